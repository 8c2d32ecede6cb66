/*
 * Message bean of four strings: an id, a title, the content and an add time. All values are kept
 * as received; add_time is text, not a parsed time, and unset fields stay null.
 */
package com.obveria.oto.entity;

/**
 * 消息
 */
public class NewMsgEntity {
	private String com_id;
	private String title;
	private String content;
	private String add_time;

	public String getCom_id() {
		return com_id;
	}

	public void setCom_id(String com_id) {
		this.com_id = com_id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getAdd_time() {
		return add_time;
	}

	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}
}
