/*
 * Bean of three strings, a picture, a name and a URL, each read and written directly with no
 * checks; unset fields stay null.
 */
package com.obveria.oto.entity;

/**
 * 首页商家推荐
 */
public class BusinessEntity {
	private String index_pic;
	private String index_name;
	private String i_url;

	public String getIndex_pic() {
		return index_pic;
	}

	public void setIndex_pic(String index_pic) {
		this.index_pic = index_pic;
	}

	public String getIndex_name() {
		return index_name;
	}

	public void setIndex_name(String index_name) {
		this.index_name = index_name;
	}

	public String getI_url() {
		return i_url;
	}

	public void setI_url(String i_url) {
		this.i_url = i_url;
	}
}
