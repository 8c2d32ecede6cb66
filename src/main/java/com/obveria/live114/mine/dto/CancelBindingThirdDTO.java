/*
 * Write-only request body carrying the login type of the third-party binding to cancel.
 */
package com.obveria.live114.mine.dto;

public class CancelBindingThirdDTO {
	private String loginType;

	public void setLoginType(String loginType) {
		this.loginType = loginType;
	}
}
