/*
 * Write-only feedback request body holding the user's description and a way to contact them.
 */
package com.obveria.live114.mine.dto;

public class UserFeedBackDTO {
	private String description;
	private String contactWay;

	public void setDescription(String description) {
		this.description = description;
	}

	public void setContactWay(String contactWay) {
		this.contactWay = contactWay;
	}
}
