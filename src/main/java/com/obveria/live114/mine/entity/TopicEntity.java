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

	public String getTopicIcon() {
		return topicIcon;
	}

	public void setTopicIcon(String topicIcon) {
		this.topicIcon = topicIcon;
	}

	public String getTopicBannerImg() {
		return topicBannerImg;
	}

	public void setTopicBannerImg(String topicBannerImg) {
		this.topicBannerImg = topicBannerImg;
	}

	public String getTopicType() {
		return topicType;
	}

	public void setTopicType(String topicType) {
		this.topicType = topicType;
	}

	public String getResourceType() {
		return resourceType;
	}

	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;
	}

	public String getResourceUrl() {
		return resourceUrl;
	}

	public void setResourceUrl(String resourceUrl) {
		this.resourceUrl = resourceUrl;
	}

	public List<TopicTagEntity> getTagVoList() {
		return tagVoList;
	}

	public void setTagVoList(List<TopicTagEntity> tagVoList) {
		this.tagVoList = tagVoList;
	}
}
