/*
 * Mutable holder for one saved receiving address: its id, receiver name and phone, area, address
 * text and a default flag, all kept as strings.
 */
package com.obveria.live114.mine.entity;

public class MineAddressListEntity {
	private String mallHarvestAddressId;
	private String receiverName;
	private String receiverPhone;
	/**
	 * Area has a getter but no setter, unlike the other fields, so this class offers no way to
	 * change it.
	 */
	private String area;
	private String addressInfo;
	private String isDefault;//"1" 默认地址

	public String getMallHarvestAddressId() {
		return mallHarvestAddressId;
	}

	public void setMallHarvestAddressId(String mallHarvestAddressId) {
		this.mallHarvestAddressId = mallHarvestAddressId;
	}

	public String getReceiverName() {
		return receiverName;
	}

	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}

	public String getReceiverPhone() {
		return receiverPhone;
	}

	public void setReceiverPhone(String receiverPhone) {
		this.receiverPhone = receiverPhone;
	}

	public String getArea() {
		return area;
	}

	public String getAddressInfo() {
		return addressInfo;
	}

	public void setAddressInfo(String addressInfo) {
		this.addressInfo = addressInfo;
	}

	public String getIsDefault() {
		return isDefault;
	}

	public void setIsDefault(String isDefault) {
		this.isDefault = isDefault;
	}
}
