/*
 * Holds one entry of type data as five strings with plain getters and setters and no checks or
 * defaults beyond null.
 */
package com.obveria.oto.entity;

/**
 * 首页类型（团购、外卖、秒杀、订座、酒店、活动）
 */
public class TypeEntity {
	private String cat_name;
	private String cat_description;
	private String cat_img;
	/**
	 * back_color is text; whatever turns it into a color must cope with null and malformed values.
	 */
	private String back_color;
	/**
	 * cate_type is a String, so comparisons against it must use equals rather than ==.
	 */
	private String cate_type;

	public String getCat_name() {
		return cat_name;
	}

	public void setCat_name(String cat_name) {
		this.cat_name = cat_name;
	}

	public String getCat_description() {
		return cat_description;
	}

	public void setCat_description(String cat_description) {
		this.cat_description = cat_description;
	}

	public String getCat_img() {
		return cat_img;
	}

	public void setCat_img(String cat_img) {
		this.cat_img = cat_img;
	}

	public String getBack_color() {
		return back_color;
	}

	public void setBack_color(String back_color) {
		this.back_color = back_color;
	}

	public String getCate_type() {
		return cate_type;
	}

	public void setCate_type(String cate_type) {
		this.cate_type = cate_type;
	}
}
