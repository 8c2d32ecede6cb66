/*
 * Holder for one official news item: its order number, cover image, title, summary and creation
 * time, all as strings.
 */
package com.obveria.live114.mine.entity;

public class OfficeNewsEntity {
	private String orderNumber;
	private String coverImg;
	private String title;
	private String summarize;
	private String createTime;

	public String getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	/**
	 * Cover image and summary have getters only, so this class offers no way to set them.
	 */
	public String getCoverImg() {
		return coverImg;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSummarize() {
		return summarize;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
}
