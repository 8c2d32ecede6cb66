/*
 * Holds one category as three strings with plain getters and setters; nothing is checked or
 * converted, and each field stays null until its setter is called.
 */
package com.obveria.oto.entity;

/**
 * 首页分类
 */
public class ShopCateEntity {
	private String cat_id;
	private String cat_img;
	private String cat_name;

	public String getCat_id() {
		return cat_id;
	}

	public void setCat_id(String cat_id) {
		this.cat_id = cat_id;
	}

	public String getCat_img() {
		return cat_img;
	}

	public void setCat_img(String cat_img) {
		this.cat_img = cat_img;
	}

	public String getCat_name() {
		return cat_name;
	}

	public void setCat_name(String cat_name) {
		this.cat_name = cat_name;
	}
}
