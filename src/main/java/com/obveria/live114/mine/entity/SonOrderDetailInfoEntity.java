/*
 * Mutable detail of one sub-order: its id, order number, total amount, refund status code and
 * creation time.
 */
package com.obveria.live114.mine.entity;

public class SonOrderDetailInfoEntity {
	private String orderSonId;
	private String orderNo;
	private String allAmount;
	private String refundStatus;//"-1" 未申请退款, "0" 退款待确认, "1" 同意退款, "2" 退款成功, "3" 拒绝退款
	private String createTime;

	public String getOrderSonId() {
		return orderSonId;
	}

	public void setOrderSonId(String orderSonId) {
		this.orderSonId = orderSonId;
	}

	/**
	 * The order number has no setter, unlike the other fields.
	 */
	public String getOrderNo() {
		return orderNo;
	}

	public String getAllAmount() {
		return allAmount;
	}

	public void setAllAmount(String allAmount) {
		this.allAmount = allAmount;
	}

	/**
	 * Returns the raw code string; compare it with the codes listed on the field instead of
	 * parsing it as a number.
	 */
	public String getRefundStatus() {
		return refundStatus;
	}

	public void setRefundStatus(String refundStatus) {
		this.refundStatus = refundStatus;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
}
