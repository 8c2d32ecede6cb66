/*
 * Serializable room-type bean with an id, a category, a description and a price, all held as
 * strings. Being Serializable lets it be passed between screens in an Intent; goods_price stays
 * text, so callers must parse it before adding prices. No setter validates its input.
 */
package com.obveria.oto.entity;

import java.io.Serializable;

/**
 * 酒店房型
 */
public class HotelHouseEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	private String goods_id;
	private String goods_cate;
	private String goods_desc;
	private String goods_price;

	public String getGoods_id() {
		return goods_id;
	}

	public void setGoods_id(String goods_id) {
		this.goods_id = goods_id;
	}

	public String getGoods_cate() {
		return goods_cate;
	}

	public void setGoods_cate(String goods_cate) {
		this.goods_cate = goods_cate;
	}

	public String getGoods_desc() {
		return goods_desc;
	}

	public void setGoods_desc(String goods_desc) {
		this.goods_desc = goods_desc;
	}

	public String getGoods_price() {
		return goods_price;
	}

	public void setGoods_price(String goods_price) {
		this.goods_price = goods_price;
	}
}
