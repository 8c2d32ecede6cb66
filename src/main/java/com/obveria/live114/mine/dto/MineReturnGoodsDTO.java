/*
 * Groups one order-son color/norms line id with a reason, count, amount, description and up to
 * three image URLs. Every field is a String with no default and no check in its setter, so any of
 * them may be null.
 */
package com.obveria.live114.mine.dto;

/**
 * 我是买家，我已收到货->申请售后
 */
public class MineReturnGoodsDTO {
	private String orderSonColorNormsId;
	private String returnReason;
	/**
	 * Count and amount are kept as text, so a reader must parse them and handle a null or
	 * non-numeric value itself.
	 */
	private String returnCount;
	private String returnAmount;
	private String refundDescription;
	/**
	 * The three fixed slots A, B and C allow at most three images, and an unused slot stays null.
	 */
	private String imgUrlA;
	private String imgUrlB;
	private String imgUrlC;

	public String getOrderSonColorNormsId() {
		return orderSonColorNormsId;
	}

	public void setOrderSonColorNormsId(String orderSonColorNormsId) {
		this.orderSonColorNormsId = orderSonColorNormsId;
	}

	public String getReturnReason() {
		return returnReason;
	}

	public void setReturnReason(String returnReason) {
		this.returnReason = returnReason;
	}

	public String getReturnCount() {
		return returnCount;
	}

	public void setReturnCount(String returnCount) {
		this.returnCount = returnCount;
	}

	public String getReturnAmount() {
		return returnAmount;
	}

	public void setReturnAmount(String returnAmount) {
		this.returnAmount = returnAmount;
	}

	public String getRefundDescription() {
		return refundDescription;
	}

	public void setRefundDescription(String refundDescription) {
		this.refundDescription = refundDescription;
	}

	public String getImgUrlA() {
		return imgUrlA;
	}

	public void setImgUrlA(String imgUrlA) {
		this.imgUrlA = imgUrlA;
	}

	public String getImgUrlB() {
		return imgUrlB;
	}

	public void setImgUrlB(String imgUrlB) {
		this.imgUrlB = imgUrlB;
	}

	public String getImgUrlC() {
		return imgUrlC;
	}

	public void setImgUrlC(String imgUrlC) {
		this.imgUrlC = imgUrlC;
	}

}
