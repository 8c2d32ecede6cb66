/*
 * Mutable holder for one like notice: the liked article's id and order number, plus the liker's
 * avatar, nickname and creation time, all as strings.
 */
package com.obveria.live114.mine.entity;

public class NewsThumbsEntity {
	private String articleId;
	private String orderNumber;
	private String headImg;
	private String nickName;
	/**
	 * The creation time is kept as an unparsed string; no date handling happens in this class.
	 */
	private String createTime;

	public String getArticleId() {
		return articleId;
	}

	public void setArticleId(String articleId) {
		this.articleId = articleId;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public String getHeadImg() {
		return headImg;
	}

	public void setHeadImg(String headImg) {
		this.headImg = headImg;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
}
