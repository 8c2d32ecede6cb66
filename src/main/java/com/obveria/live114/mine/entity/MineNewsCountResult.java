/*
 * Extends Result with four unread counters, for interactive messages, fans, thumbs-up users and
 * official info.
 */
package com.obveria.live114.mine.entity;

import com.obveria.live114.api.entity.Result;

public class MineNewsCountResult extends Result{
	/**
	 * Each counter is a String, not an int, so a reader must parse it and handle null or
	 * non-numeric text before adding. For example, "3" + "5" with the + operator gives "35", not
	 * 8.
	 */
	private String noReadInteractiveMessageCount;
	private String noReadMyFansCount;//我的粉丝未读数
	private String noReadThumbsUpUserCount;//点赞用户未读数
	private String noReadOfficialInfoCount;//官方消息未读数
	
	public String getNoReadInteractiveMessageCount() {
		return noReadInteractiveMessageCount;
	}

	public void setNoReadInteractiveMessageCount(
			String noReadInteractiveMessageCount) {
		this.noReadInteractiveMessageCount = noReadInteractiveMessageCount;
	}

	public String getNoReadMyFansCount() {
		return noReadMyFansCount;
	}

	public void setNoReadMyFansCount(String noReadMyFansCount) {
		this.noReadMyFansCount = noReadMyFansCount;
	}

	public String getNoReadThumbsUpUserCount() {
		return noReadThumbsUpUserCount;
	}

	public void setNoReadThumbsUpUserCount(String noReadThumbsUpUserCount) {
		this.noReadThumbsUpUserCount = noReadThumbsUpUserCount;
	}

	public String getNoReadOfficialInfoCount() {
		return noReadOfficialInfoCount;
	}

	public void setNoReadOfficialInfoCount(String noReadOfficialInfoCount) {
		this.noReadOfficialInfoCount = noReadOfficialInfoCount;
	}
	
}
