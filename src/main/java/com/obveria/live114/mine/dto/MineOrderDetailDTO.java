/*
 * Write-only request body naming the order whose details are requested.
 */
package com.obveria.live114.mine.dto;

public class MineOrderDetailDTO {
	private String orderId;

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
}
