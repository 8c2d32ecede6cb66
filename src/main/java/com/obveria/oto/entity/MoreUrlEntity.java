/*
 * Single-field bean wrapping one message_url string, null until set.
 */
package com.obveria.oto.entity;

/**
 * 更多推荐页
 */
public class MoreUrlEntity {
	private String message_url;

	public String getMessage_url() {
		return message_url;
	}

	public void setMessage_url(String message_url) {
		this.message_url = message_url;
	}
}
