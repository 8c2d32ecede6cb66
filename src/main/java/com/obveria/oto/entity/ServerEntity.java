/*
 * Home service bean of five strings. index_type is a String, and the choice between i_tel and
 * i_url is left to the caller; this class neither checks the type nor checks that the matching
 * field is set.
 */
package com.obveria.oto.entity;

/**
 * 首页服务：index_type 为 1 时拨打 i_tel，否则打开 i_url
 */
public class ServerEntity {
	private String index_type;
	private String i_tel;
	private String index_name;
	private String i_url;
	private String index_pic;

	public String getIndex_type() {
		return index_type;
	}

	public void setIndex_type(String index_type) {
		this.index_type = index_type;
	}

	public String getI_tel() {
		return i_tel;
	}

	public void setI_tel(String i_tel) {
		this.i_tel = i_tel;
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

	public String getIndex_pic() {
		return index_pic;
	}

	public void setIndex_pic(String index_pic) {
		this.index_pic = index_pic;
	}
}
