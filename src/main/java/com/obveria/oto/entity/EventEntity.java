/*
 * Bean of four strings for one shop event: a name, a picture, an add time and a message URL.
 * add_time is kept as text exactly as given; nothing here parses or formats it.
 */
package com.obveria.oto.entity;

/**
 * 商铺活动
 */
public class EventEntity {
	private String event_name;
	private String event_pic;
	private String add_time;
	private String message_url;

	public String getEvent_name() {
		return event_name;
	}

	public void setEvent_name(String event_name) {
		this.event_name = event_name;
	}

	public String getEvent_pic() {
		return event_pic;
	}

	public void setEvent_pic(String event_pic) {
		this.event_pic = event_pic;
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
}
