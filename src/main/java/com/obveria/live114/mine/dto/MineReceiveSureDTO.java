/*
 * Carries one orderSonId String, which stays null until the setter runs.
 */
package com.obveria.live114.mine.dto;

public class MineReceiveSureDTO {
	private String orderSonId;

	public String getOrderSonId() {
		return orderSonId;
	}

	public void setOrderSonId(String orderSonId) {
		this.orderSonId = orderSonId;
	}

}
