/*
 * Extends Result with a List of TopicEntity plus a separate bingChengQuanTopicId String kept
 * alongside it. Nothing here checks that the id matches any entry in topicVoList.
 */
package com.obveria.live114.mine.entity;

import com.obveria.live114.api.entity.Result;

import java.util.List;

public class TopicListResult extends Result {
	private String bingChengQuanTopicId;
	private List<TopicEntity> topicVoList;

	public String getBingChengQuanTopicId() {
		return bingChengQuanTopicId;
	}

	public void setBingChengQuanTopicId(String bingChengQuanTopicId) {
		this.bingChengQuanTopicId = bingChengQuanTopicId;
	}

	public List<TopicEntity> getTopicVoList() {
		return topicVoList;
	}

	public void setTopicVoList(List<TopicEntity> topicVoList) {
		this.topicVoList = topicVoList;
	}

}
