/*
 * Plain coupon bean with ids, a price, a picture, a name, an end time and result text as strings,
 * plus is_use as a boolean. Unlike the bill beans it is not Serializable, so it cannot be put into
 * an Intent as a Serializable extra.
 */
package com.obveria.oto.entity;

/**
 * 我的秒杀券；抢购列表中的秒杀券
 */
public class MyCouponEntity {
	private String spike_id;
	private String shop_id;
	private String price;
	private String spike_pic;
	private String spike_name;
	private String use_end_time;
	private String is_result;
	/**
	 * A primitive boolean, so a missing value reads as false and never as null.
	 */
	private boolean is_use;

	public String getSpike_pic() {
		return spike_pic;
	}

	public void setSpike_pic(String spike_pic) {
		this.spike_pic = spike_pic;
	}

	public String getSpike_name() {
		return spike_name;
	}

	public void setSpike_name(String spike_name) {
		this.spike_name = spike_name;
	}

	public String getUse_end_time() {
		return use_end_time;
	}

	public void setUse_end_time(String use_end_time) {
		this.use_end_time = use_end_time;
	}

	public String getIs_result() {
		return is_result;
	}

	public void setIs_result(String is_result) {
		this.is_result = is_result;
	}

	public boolean getIs_use() {
		return is_use;
	}

	public void setIs_use(boolean is_use) {
		this.is_use = is_use;
	}

	public String getSpike_id() {
		return spike_id;
	}

	public void setSpike_id(String spike_id) {
		this.spike_id = spike_id;
	}

	public String getShop_id() {
		return shop_id;
	}

	public void setShop_id(String shop_id) {
		this.shop_id = shop_id;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}
}
