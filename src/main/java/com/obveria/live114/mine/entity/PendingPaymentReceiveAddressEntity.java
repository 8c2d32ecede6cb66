/*
 * Mutable receiving address for an unpaid order, reduced to receiver name, phone and a single
 * address text; unlike MineAddressListEntity, it has no id, area or default flag.
 */
package com.obveria.live114.mine.entity;

public class PendingPaymentReceiveAddressEntity {
	private String receiverName;
	private String receiverPhone;
	private String addressInfo;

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

	public String getAddressInfo() {
		return addressInfo;
	}

	public void setAddressInfo(String addressInfo) {
		this.addressInfo = addressInfo;
	}
}
