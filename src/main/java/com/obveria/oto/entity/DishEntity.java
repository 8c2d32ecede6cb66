/*
 * Serializable dish bean read by the order confirmation adapter, which shows dish_name and joins
 * num with take_price. take_price stays a String, so any arithmetic must parse it first; num is an
 * int that defaults to 0, and setNum accepts any value, negatives included.
 */
package com.obveria.oto.entity;

import java.io.Serializable;

/**
 * 外卖菜品，num 为点的份数
 */
public class DishEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	private String dish_id;
	private String dish_name;
	private String dish_pic;
	private String take_price;
	private int num;

	public String getDish_id() {
		return dish_id;
	}

	public void setDish_id(String dish_id) {
		this.dish_id = dish_id;
	}

	public String getDish_name() {
		return dish_name;
	}

	public void setDish_name(String dish_name) {
		this.dish_name = dish_name;
	}

	public String getDish_pic() {
		return dish_pic;
	}

	public void setDish_pic(String dish_pic) {
		this.dish_pic = dish_pic;
	}

	public String getTake_price() {
		return take_price;
	}

	public void setTake_price(String take_price) {
		this.take_price = take_price;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}
}
