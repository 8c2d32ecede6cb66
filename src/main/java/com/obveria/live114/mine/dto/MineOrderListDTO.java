/*
 * Write-only request body for the order list, with lastOrderId as its only field.
 */
package com.obveria.live114.mine.dto;

public class MineOrderListDTO {
	private String lastOrderId;

	public void setLastOrderId(String lastOrderId) {
		this.lastOrderId = lastOrderId;
	}
}
