/*
 * Carries one backgroundImg String, null until set, which the setter stores without checking.
 */
package com.obveria.live114.mine.dto;

public class SendBcImageDTO {
	private String backgroundImg;

	public String getBackgroundImg() {
		return backgroundImg;
	}

	public void setBackgroundImg(String backgroundImg) {
		this.backgroundImg = backgroundImg;
	}

}
