/*
 * Bean of a goods name, a goods picture and a url, all strings kept exactly as set; unset fields
 * read back as null.
 */
package com.obveria.oto.entity;

/**
 * 首页商品
 */
public class GoodListEntitiy {
	private String goods_name;
	private String goods_pic;
	private String url;

	public String getGoods_name() {
		return goods_name;
	}

	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}

	public String getGoods_pic() {
		return goods_pic;
	}

	public void setGoods_pic(String goods_pic) {
		this.goods_pic = goods_pic;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
