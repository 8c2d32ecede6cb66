/*
 * Write-only request body naming the user whose home page is requested.
 */
package com.obveria.live114.mine.dto;

public class OtherHomePageDTO {
	private String userId;

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
