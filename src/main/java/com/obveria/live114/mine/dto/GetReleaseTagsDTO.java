/*
 * Write-only; ReleaseActivity.getReleaseTags sets the topicId before sending.
 */
package com.obveria.live114.mine.dto;

/**
 * 话题详情 topic/getTopicInfo.do 的请求体
 */
public class GetReleaseTagsDTO {
	private String topicId;

	public void setTopicId(String topicId) {
		this.topicId = topicId;
	}
}
