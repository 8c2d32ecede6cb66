/*
 * Serializable tag of a topic, with a settable id and a read-only name, so it can be passed
 * wherever Serializable is required.
 */
package com.obveria.live114.mine.entity;

import java.io.Serializable;

public class TopicTagEntity implements Serializable {
	private String tagId;
	private String tagName;

	public String getTagId() {
		return tagId;
	}

	public void setTagId(String tagId) {
		this.tagId = tagId;
	}

	public String getTagName() {
		return tagName;
	}
}
