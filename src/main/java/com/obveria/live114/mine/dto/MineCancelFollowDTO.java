/*
 * Write-only request body naming the user to stop following.
 */
package com.obveria.live114.mine.dto;

public class MineCancelFollowDTO {
	private String userId;

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
