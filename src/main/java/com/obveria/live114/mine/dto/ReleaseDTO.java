/*
 * Write-only publish request filled by ReleaseActivity.releasePost. The list setters keep the
 * caller's lists by reference, so tagIdList is the activity's selectTagIds, not a copy.
 * contentNodes is typed Object so it can hold both node kinds.
 */
package com.obveria.live114.mine.dto;

import java.util.List;

/**
 * 发布文章 article/appUserPublishArticle.do 的请求体
 * articleType 1 文字，2 图文；contentNodes 先放一个文字节点（ReleaseTextEntity），再放图片节点（ReleasePicEntity）
 */
public class ReleaseDTO {
	private String topicId;
	private String articleType;
	private List<String> tagIdList;
	private List<Object> contentNodes;

	public void setTopicId(String topicId) {
		this.topicId = topicId;
	}

	public void setArticleType(String articleType) {
		this.articleType = articleType;
	}

	public void setTagIdList(List<String> tagIdList) {
		this.tagIdList = tagIdList;
	}

	public void setContentNodes(List<Object> contentNodes) {
		this.contentNodes = contentNodes;
	}
}
