/*
 * Describes one purchased item line: its color/norms id and parent orderSonId, quantity, total,
 * pay status, image, color and norms names, commodity id, name, brand and price, plus a return
 * status and a can-return flag. It is the row type shared by CompletedListResult,
 * PendingPaymentOrderDetailResult and SonOrderDetailResult. It implements Serializable with no
 * declared serialVersionUID, so a change to its fields changes the computed serial identity.
 */
package com.obveria.live114.mine.entity;

import java.io.Serializable;

public class MineOrderListInfoEntity implements Serializable {
	/**
	 * MineReturnGoodsDTO names its target line with a field of this same name.
	 */
	private String orderSonColorNormsId;
	private String orderSonId;
	/**
	 * Quantities and money are kept as Strings, so comparing them as text puts them in the wrong
	 * order: "10" sorts before "9". Parse them before sorting or doing arithmetic.
	 */
	private String buyCount;
	private String allAmount;
	private String payStatus;
	private String imgUrl;
	private String colorName;
	private String normsName;
	private String commodityId;
	private String currentPrice;
	private String commodityName;
	private String brandName;
	private String returnGoodsStatusStr;
	/**
	 * This is a String flag rather than a boolean, its values are not checked here, and it is set
	 * independently of returnGoodsStatusStr.
	 */
	private String canReturn;

	public String getOrderSonColorNormsId() {
		return orderSonColorNormsId;
	}

	public String getOrderSonId() {
		return orderSonId;
	}

	public void setOrderSonId(String orderSonId) {
		this.orderSonId = orderSonId;
	}

	public void setOrderSonColorNormsId(String orderSonColorNormsId) {
		this.orderSonColorNormsId = orderSonColorNormsId;
	}

	public String getBuyCount() {
		return buyCount;
	}

	public void setBuyCount(String buyCount) {
		this.buyCount = buyCount;
	}

	public String getAllAmount() {
		return allAmount;
	}

	public void setAllAmount(String allAmount) {
		this.allAmount = allAmount;
	}

	public String getPayStatus() {
		return payStatus;
	}

	public void setPayStatus(String payStatus) {
		this.payStatus = payStatus;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getColorName() {
		return colorName;
	}

	public void setColorName(String colorName) {
		this.colorName = colorName;
	}

	public String getNormsName() {
		return normsName;
	}

	public void setNormsName(String normsName) {
		this.normsName = normsName;
	}

	public String getCommodityId() {
		return commodityId;
	}

	public void setCommodityId(String commodityId) {
		this.commodityId = commodityId;
	}

	public String getCurrentPrice() {
		return currentPrice;
	}

	public void setCurrentPrice(String currentPrice) {
		this.currentPrice = currentPrice;
	}

	public String getCommodityName() {
		return commodityName;
	}

	public void setCommodityName(String commodityName) {
		this.commodityName = commodityName;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getCanReturn() {
		return canReturn;
	}

	public void setCanReturn(String canReturn) {
		this.canReturn = canReturn;
	}

	public String getReturnGoodsStatusStr() {
		return returnGoodsStatusStr;
	}

	public void setReturnGoodsStatusStr(String returnGoodsStatusStr) {
		this.returnGoodsStatusStr = returnGoodsStatusStr;
	}

}
