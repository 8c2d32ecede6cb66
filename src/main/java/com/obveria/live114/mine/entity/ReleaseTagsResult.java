/*
 * Extends Result with one TopicEntity under topicVo, the same element type that TopicListResult
 * holds in a list.
 */
package com.obveria.live114.mine.entity;

import com.obveria.live114.api.entity.Result;

public class ReleaseTagsResult extends Result {
	private TopicEntity topicVo;

	public TopicEntity getTopicVo() {
		return topicVo;
	}

	public void setTopicVo(TopicEntity topicVo) {
		this.topicVo = topicVo;
	}
	
}
