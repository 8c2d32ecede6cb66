/*
 * Abstract accessors only; each bill subclass maps its own fields onto them, so one list can show
 * hotel, seat and takeout orders alike. Because the class is Serializable, the fields its
 * subclasses add must be serializable too.
 */
package com.obveria.oto.entity;

import java.io.Serializable;

/**
 * 我的订单（酒店、订座、外卖）在列表中的共同显示：time 显示在价格栏，cash 为 null 时不涉及支付，
 * 为 "0" 时未支付；status 为 NO_REVIEW（待评价）、OVER（已评价）、6（退款中）、7（退款成功）或状态文字
 */
public abstract class MyBillBaseEntity implements Serializable {
	private static final long serialVersionUID = 1L;

	public abstract String getPic();

	public abstract String getName();

	public abstract String getTime();

	public abstract String getCount();

	public abstract String getStatus();

	public abstract String getCash();

	public abstract String getRate();

	public abstract String getId();

	public abstract String getShopId();
}
