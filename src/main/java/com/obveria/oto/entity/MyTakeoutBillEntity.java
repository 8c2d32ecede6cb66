/*
 * Takeout order bill. Of these three bills it is the only one that returns a real cash value, so
 * it is the one that can show as unpaid, and it adds share and takeout URLs. time and count are
 * built from money and dish_num, which have setters but no getters of their own; order_id is the
 * same and is read only through getId.
 */
package com.obveria.oto.entity;

/**
 * 我的外卖订单：cash 为 "0" 时未支付
 */
public class MyTakeoutBillEntity extends MyBillBaseEntity {
	private static final long serialVersionUID = 1L;
	private String order_id;
	private String shop_id;
	private String shop_name;
	private String shop_pic;
	private String money;
	private String dish_num;
	private String cash;
	private String status;
	private String rate;
	private String share_url;
	private String takeout_url;

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}

	public String getShop_id() {
		return shop_id;
	}

	public void setShop_id(String shop_id) {
		this.shop_id = shop_id;
	}

	public String getShop_name() {
		return shop_name;
	}

	public void setShop_name(String shop_name) {
		this.shop_name = shop_name;
	}

	public String getShop_pic() {
		return shop_pic;
	}

	public void setShop_pic(String shop_pic) {
		this.shop_pic = shop_pic;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public void setDish_num(String dish_num) {
		this.dish_num = dish_num;
	}

	@Override
	public String getCash() {
		return cash;
	}

	public void setCash(String cash) {
		this.cash = cash;
	}

	@Override
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Override
	public String getRate() {
		return rate;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	public String getShare_url() {
		return share_url;
	}

	public void setShare_url(String share_url) {
		this.share_url = share_url;
	}

	public String getTakeout_url() {
		return takeout_url;
	}

	public void setTakeout_url(String takeout_url) {
		this.takeout_url = takeout_url;
	}

	@Override
	public String getPic() {
		return shop_pic;
	}

	@Override
	public String getName() {
		return shop_name;
	}

	@Override
	public String getTime() {
		// Shows the total where the other bills show a time, e.g. money "36" gives "总价：36".
		return "总价：" + money;
	}

	@Override
	public String getCount() {
		// Appends 份, e.g. dish_num "3" gives "3份".
		return dish_num + "份";
	}




	@Override
	public String getId() {
		return order_id;
	}

	@Override
	public String getShopId() {
		return shop_id;
	}
}
