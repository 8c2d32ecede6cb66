/*
 * Write-only request body for editing a receiving address. It carries the same five fields as the
 * add body, plus the addressId of the entry being changed. All six are strings, each set through
 * its own setter.
 */
package com.obveria.live114.mine.dto;

public class MineAddressEditDTO {
	private String addressId;
	private String receiverName;
	private String receiverPhone;
	private String receiverArea;
	private String address;
	private String isDefault;

	public void setAddressId(String addressId) {
		this.addressId = addressId;
	}

	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}

	public void setReceiverPhone(String receiverPhone) {
		this.receiverPhone = receiverPhone;
	}

	public void setReceiverArea(String receiverArea) {
		this.receiverArea = receiverArea;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setIsDefault(String isDefault) {
		this.isDefault = isDefault;
	}
}
