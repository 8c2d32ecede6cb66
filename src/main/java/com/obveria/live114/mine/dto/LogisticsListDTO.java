/*
 * Carries one orderSonId String, null until setOrderSonId assigns it.
 */
package com.obveria.live114.mine.dto;

public class LogisticsListDTO {
	private String orderSonId;

	public String getOrderSonId() {
		return orderSonId;
	}

	public void setOrderSonId(String orderSonId) {
		this.orderSonId = orderSonId;
	}

}
