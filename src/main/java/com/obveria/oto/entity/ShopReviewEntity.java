/*
 * Holds one review as four strings; it is Serializable so it can travel inside ShopItemEntity's
 * review_index list.
 */
package com.obveria.oto.entity;

import java.io.Serializable;

/**
 * 商铺评论
 */
public class ShopReviewEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	private String user_name;
	/**
	 * score and add_time are text; nothing checks their range or format, so callers must parse
	 * them.
	 */
	private String score;
	private String content;
	private String add_time;

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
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
