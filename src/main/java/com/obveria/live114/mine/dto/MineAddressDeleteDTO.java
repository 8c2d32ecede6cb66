/*
 * Write-only request body naming, by id, the address to delete.
 */
package com.obveria.live114.mine.dto;

public class MineAddressDeleteDTO {
	private String addressId;

	public void setAddressId(String addressId) {
		this.addressId = addressId;
	}
}
