/*
 * Write-only third-party registration body. It combines the outside account's open id and login
 * type with a phone number and identifying code, each set through its own setter.
 */
package com.obveria.live114.mine.dto;

public class ThirdRegisteDTO {
	private String loginType;
	private String openId;
	private String phone;
	private String identifyingCode;

	public void setLoginType(String loginType) {
		this.loginType = loginType;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setIdentifyingCode(String identifyingCode) {
		this.identifyingCode = identifyingCode;
	}
}
