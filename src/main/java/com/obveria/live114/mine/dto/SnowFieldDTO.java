/*
 * Carries one lastOrderNumber String, the same single field MineFollowDTO holds, null until set.
 */
package com.obveria.live114.mine.dto;

public class SnowFieldDTO {
	private String lastOrderNumber;

	public String getLastOrderNumber() {
		return lastOrderNumber;
	}

	public void setLastOrderNumber(String lastOrderNumber) {
		this.lastOrderNumber = lastOrderNumber;
	}

}
