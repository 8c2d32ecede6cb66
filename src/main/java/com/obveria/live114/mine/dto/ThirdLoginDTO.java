/*
 * Write-only third-party login body holding the open id and the login type.
 */
package com.obveria.live114.mine.dto;

public class ThirdLoginDTO {
	private String openId;
	private String loginType;

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public void setLoginType(String loginType) {
		this.loginType = loginType;
	}
}
