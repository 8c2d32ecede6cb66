/*
 * Seat reservation bill that maps its string fields onto the shared bill accessors: the shop
 * fields give pic and name, seat_status gives the status and seat_id gives the id. getCash always
 * returns null, so reservations have no payment step. Unlike the hotel bill, time joins two parts
 * of a single moment, and count is a head count.
 */
package com.obveria.oto.entity;

/**
 * 我的订座订单：ri 为日期，fen 为时间
 */
public class MyPlaceBillEntity extends MyBillBaseEntity {
	private static final long serialVersionUID = 1L;
	private String seat_id;
	private String shop_id;
	private String shop_name;
	private String shop_pic;
	private String ri;
	private String fen;
	private String seat_num;
	private String use_name;
	private String seat_tel;
	private String seat_status;
	private String rate;

	public String getSeat_id() {
		return seat_id;
	}

	public void setSeat_id(String seat_id) {
		this.seat_id = seat_id;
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

	public String getRi() {
		return ri;
	}

	public void setRi(String ri) {
		this.ri = ri;
	}

	public String getFen() {
		return fen;
	}

	public void setFen(String fen) {
		this.fen = fen;
	}

	public String getSeat_num() {
		return seat_num;
	}

	public void setSeat_num(String seat_num) {
		this.seat_num = seat_num;
	}

	public String getUse_name() {
		return use_name;
	}

	public void setUse_name(String use_name) {
		this.use_name = use_name;
	}

	public String getSeat_tel() {
		return seat_tel;
	}

	public void setSeat_tel(String seat_tel) {
		this.seat_tel = seat_tel;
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
		// Puts the date first, then a space, then the time; if either is null, the text contains
		// "null".
		return ri + " " + fen;
	}

	@Override
	public String getCount() {
		// Appends 人 to the seat count, e.g. seat_num "4" gives "4人"; nothing is parsed, so a value
		// that is not a number passes through as it is.
		return seat_num + "人";
	}

	@Override
	public String getStatus() {
		return seat_status;
	}

	@Override
	public String getCash() {
		return null;
	}


	@Override
	public String getId() {
		return seat_id;
	}

	@Override
	public String getShopId() {
		return shop_id;
	}
}
