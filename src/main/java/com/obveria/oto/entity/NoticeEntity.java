/*
 * Notice bean with a title, a picture, an add time, a URL and is_read, all strings. Because
 * is_read is text, a read check compares it with "1"; any other value, null included, does not
 * match.
 */
package com.obveria.oto.entity;

/**
 * 通知，is_read 为 1 时已读
 */
public class NoticeEntity {
	private String title;
	private String pic;
	private String add_time;
	private String message_url;
	private String is_read;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPic() {
		return pic;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public String getAdd_time() {
		return add_time;
	}

	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}

	public String getMessage_url() {
		return message_url;
	}

	public void setMessage_url(String message_url) {
		this.message_url = message_url;
	}

	public String getIs_read() {
		return is_read;
	}

	public void setIs_read(String is_read) {
		this.is_read = is_read;
	}
}
