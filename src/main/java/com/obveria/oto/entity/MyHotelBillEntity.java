/*
 * Hotel booking bill that maps its stored strings onto the shared bill accessors: pic and name
 * come from the shop fields, status from seat_status, and time and count are each built from two
 * fields. getCash always returns null, so this bill never takes part in payment. getShopId returns
 * the same field as getShop_id, and getId returns hotel_id.
 */
package com.obveria.oto.entity;

/**
 * 我的酒店订单
 */
public class MyHotelBillEntity extends MyBillBaseEntity {
	private static final long serialVersionUID = 1L;
	private String hotel_id;
	private String shop_id;
	private String shop_name;
	private String shop_pic;
	private String goods_cate;
	private String begin_time;
	private String end_time;
	private String hotel_num;
	private String use_name;
	private String hotel_tel;
	private String seat_status;
	private String rate;

	public String getHotel_id() {
		return hotel_id;
	}

	public void setHotel_id(String hotel_id) {
		this.hotel_id = hotel_id;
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

	public String getGoods_cate() {
		return goods_cate;
	}

	public void setGoods_cate(String goods_cate) {
		this.goods_cate = goods_cate;
	}

	public String getBegin_time() {
		return begin_time;
	}

	public void setBegin_time(String begin_time) {
		this.begin_time = begin_time;
	}

	public String getEnd_time() {
		return end_time;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public String getHotel_num() {
		return hotel_num;
	}

	public void setHotel_num(String hotel_num) {
		this.hotel_num = hotel_num;
	}

	public String getUse_name() {
		return use_name;
	}

	public void setUse_name(String use_name) {
		this.use_name = use_name;
	}

	public String getHotel_tel() {
		return hotel_tel;
	}

	public void setHotel_tel(String hotel_tel) {
		this.hotel_tel = hotel_tel;
	}

	public String getSeat_status() {
		return seat_status;
	}

	public void setSeat_status(String seat_status) {
		this.seat_status = seat_status;
	}

	@Override
	public String getRate() {
		return rate;
	}

	public void setRate(String rate) {
		this.rate = rate;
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
		// Joins the stay's start and end, e.g. begin_time "a" and end_time "b" give "a至b"; a null
		// side prints as "null".
		return begin_time + "至" + end_time;
	}

	@Override
	public String getCount() {
		// Gives the room type, then the quantity, e.g. goods_cate "大床房" and hotel_num "2" give
		// "大床房 x2".
		return goods_cate + " x" + hotel_num;
	}

	@Override
	public String getStatus() {
		// Passed through unchanged; this bill keeps its status in a field named seat_status.
		return seat_status;
	}

	@Override
	public String getCash() {
		return null;
	}


	@Override
	public String getId() {
		return hotel_id;
	}

	@Override
	public String getShopId() {
		return shop_id;
	}
}
