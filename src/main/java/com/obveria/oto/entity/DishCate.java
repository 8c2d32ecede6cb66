/*
 * Serializable, so a category can be put into an Intent or Bundle; count is a plain int that
 * starts at 0 and changes only through setCount, with no bound either way.
 */
package com.obveria.oto.entity;

import java.io.Serializable;

/**
 * 外卖菜品分类，count 为该类已点份数
 */
public class DishCate implements Serializable {
	private static final long serialVersionUID = 1L;
	private String cat_id;
	private String cat_name;
	private int count;

	public String getCat_id() {
		return cat_id;
	}

	public void setCat_id(String cat_id) {
		this.cat_id = cat_id;
	}

	public String getCat_name() {
		return cat_name;
	}

	public void setCat_name(String cat_name) {
		this.cat_name = cat_name;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
