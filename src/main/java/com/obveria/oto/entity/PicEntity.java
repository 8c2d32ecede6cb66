/*
 * A Serializable pair of a picture string and its message, so a list of them can be handed between
 * screens; both fields start as null.
 */
package com.obveria.oto.entity;

import java.io.Serializable;

/**
 * 图片及说明
 */
public class PicEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	private String pic;
	private String pic_message;

	public String getPic() {
		return pic;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public String getPic_message() {
		return pic_message;
	}

	public void setPic_message(String pic_message) {
		this.pic_message = pic_message;
	}
}
