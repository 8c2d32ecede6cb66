/*
 * Mutable list row for one unpaid order. It holds the same id, amount, payment-way and
 * remaining-seconds strings as the detail entity, plus the order's item lines as
 * MineOrderListInfoEntity objects.
 */
package com.obveria.live114.mine.entity;

import java.util.List;

public class PendingPaymentOrderListEntity {
	private String mallOrderId;
	private String orderNumber;
	private String allAmount;
	private String payWay;//"1" 微信, 其他 支付宝
	private String time;//距关闭剩余秒数
	/**
	 * These are the item lines of the order. The setter stores the given list reference itself, so
	 * later changes to that list show up here as well.
	 */
	private List<MineOrderListInfoEntity> appMallOrderSonColorNormsVoList;

	public String getMallOrderId() {
		return mallOrderId;
	}

	public void setMallOrderId(String mallOrderId) {
		this.mallOrderId = mallOrderId;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public String getAllAmount() {
		return allAmount;
	}

	public void setAllAmount(String allAmount) {
		this.allAmount = allAmount;
	}

	public String getPayWay() {
		return payWay;
	}

	public void setPayWay(String payWay) {
		this.payWay = payWay;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public List<MineOrderListInfoEntity> getAppMallOrderSonColorNormsVoList() {
		return appMallOrderSonColorNormsVoList;
	}

	public void setAppMallOrderSonColorNormsVoList(List<MineOrderListInfoEntity> appMallOrderSonColorNormsVoList) {
		this.appMallOrderSonColorNormsVoList = appMallOrderSonColorNormsVoList;
	}
}
