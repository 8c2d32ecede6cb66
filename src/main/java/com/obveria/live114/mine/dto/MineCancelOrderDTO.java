/*
 * Write-only request body naming the order to cancel.
 */
package com.obveria.live114.mine.dto;

public class MineCancelOrderDTO {
	private String orderId;

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
}
