/*
 * Pairs an orderSonId with a free-text refundReason. Both are plain Strings that the setters store
 * unchecked, and both are null until set.
 */
package com.obveria.live114.mine.dto;

public class MineWaitSendGoodsRefundDTO {
	private String orderSonId;
	private String refundReason;

	public String getOrderSonId() {
		return orderSonId;
	}

	public void setOrderSonId(String orderSonId) {
		this.orderSonId = orderSonId;
	}

	public String getRefundReason() {
		return refundReason;
	}

	public void setRefundReason(String refundReason) {
		this.refundReason = refundReason;
	}

}
