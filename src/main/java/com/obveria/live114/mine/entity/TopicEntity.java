/*
 * Holder for one topic: its id, name, description, icon, banner image, topic type, resource type
 * and URL, plus a list of TopicTagEntity tags.
 */
package com.obveria.live114.mine.entity;

import java.util.List;

public class TopicEntity {
	private String topicId;
	private String topicName;
	private String topicDes;
	private String topicIcon;
	private String topicBannerImg;
	private String topicType;
	private String resourceType;
	private String resourceUrl;
	private List<TopicTagEntity> tagVoList;

	public String getTopicId() {
		return topicId;
	}

	public void setTopicId(String topicId) {
		this.topicId = topicId;
	}

	public String getTopicName() {
		return topicName;
	}

	public void setTopicName(String topicName) {
		this.topicName = topicName;
	}

	public String getTopicDes() {
		return topicDes;
	}

	public void setTopicDes(String topicDes) {
		this.topicDes = topicDes;
	}

	/**
	 * From here on the getters have no matching setters: icon, banner, both types, resource URL
	 * and tag list are read-only through this class.
	 */
	public String getTopicIcon() {
		return topicIcon;
	}

	public String getTopicBannerImg() {
		return topicBannerImg;
	}

	public String getTopicType() {
		return topicType;
	}

	public String getResourceType() {
		return resourceType;
	}

	public String getResourceUrl() {
		return resourceUrl;
	}

	/**
	 * Returns the stored list reference itself, so any change to the returned list changes this
	 * topic's tags.
	 */
	public List<TopicTagEntity> getTagVoList() {
		return tagVoList;
	}
}
