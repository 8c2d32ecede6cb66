/*
 * Bean for one listing with a picture, a name, a description, an add time and a price, all
 * strings. Price and time are kept as the given text and never parsed here, so a missing field
 * reads back as null rather than zero or an empty string.
 */
package com.obveria.oto.entity;

/**
 * 分类信息
 */
public class LiveEntity {
	private String message_pic;
	private String message_name;
	private String m_desc;
	private String add_time;
	private String price;

	public String getMessage_pic() {
		return message_pic;
	}

	public void setMessage_pic(String message_pic) {
		this.message_pic = message_pic;
	}

	public String getMessage_name() {
		return message_name;
	}

	public void setMessage_name(String message_name) {
		this.message_name = message_name;
	}

	public String getM_desc() {
		return m_desc;
	}

	public void setM_desc(String m_desc) {
		this.m_desc = m_desc;
	}

	public String getAdd_time() {
		return add_time;
	}

	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}
}
