/*
 * Carries one lastOrderNumber String, stored as text without parsing and null until set.
 */
package com.obveria.live114.mine.dto;

public class MineFollowDTO {
	private String lastOrderNumber;

	public String getLastOrderNumber() {
		return lastOrderNumber;
	}

	public void setLastOrderNumber(String lastOrderNumber) {
		this.lastOrderNumber = lastOrderNumber;
	}

}
