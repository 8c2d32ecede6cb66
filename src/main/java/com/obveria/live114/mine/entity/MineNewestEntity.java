/*
 * Mutable holder for one recent interaction on an article: the article id and order number, the
 * comment text, a send-type code, and the sender's avatar and nickname kept in a nested
 * SendUserBean.
 */
package com.obveria.live114.mine.entity;

public class MineNewestEntity {
	private String articleId;
	private String orderNumber;
	private String comment;
	private String sendType;//"0" 留言, "1" 回复, 其他 @
	private SendUserBean sendUser;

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

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	/**
	 * The send type has no setter, so it can be read but not changed through this class.
	 */
	public String getSendType() {
		return sendType;
	}

	public SendUserBean getSendUser() {
		return sendUser;
	}

	public void setSendUser(SendUserBean sendUser) {
		this.sendUser = sendUser;
	}

	/**
	 * Nested holder for the sender's avatar image string and nickname; because it is static, it
	 * can be created without an outer instance.
	 */
	public static class SendUserBean {
		private String headImg;
		private String nikeName;

		public String getHeadImg() {
			return headImg;
		}

		public void setHeadImg(String headImg) {
			this.headImg = headImg;
		}

		public String getNikeName() {
			return nikeName;
		}

		public void setNikeName(String nikeName) {
			this.nikeName = nikeName;
		}
	}
}
