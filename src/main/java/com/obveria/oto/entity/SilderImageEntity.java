/*
 * Holds one slide's data as a bean with no checks; each field keeps its default until set.
 */
package com.obveria.oto.entity;

/**
 * 首页幻灯片
 */
public class SilderImageEntity {
	/**
	 * The only int field, so it reads 0 rather than null when never set.
	 */
	private int type;
	private String top_pic;
	private String top_desc;
	private String goods_id;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getTop_pic() {
		return top_pic;
	}

	public void setTop_pic(String top_pic) {
		this.top_pic = top_pic;
	}

	public String getTop_desc() {
		return top_desc;
	}

	public void setTop_desc(String top_desc) {
		this.top_desc = top_desc;
	}

	public String getGoods_id() {
		return goods_id;
	}

	public void setGoods_id(String goods_id) {
		this.goods_id = goods_id;
	}
}
