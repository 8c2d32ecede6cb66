/*
 * Plain bean with two string fields and their getters and setters; there are no checks or
 * defaults, so unset fields read back as null.
 */
package com.obveria.oto.entity;

/**
 * 广告
 */
public class AdvertisementEntity {
	private String a_pic;
	private String a_url;

	public String getA_pic() {
		return a_pic;
	}

	public void setA_pic(String a_pic) {
		this.a_pic = a_pic;
	}

	public String getA_url() {
		return a_url;
	}

	public void setA_url(String a_url) {
		this.a_url = a_url;
	}
}
