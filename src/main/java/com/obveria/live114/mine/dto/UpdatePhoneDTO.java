/*
 * Write-only request body for changing the phone number, holding the new number and its
 * verification code.
 */
package com.obveria.live114.mine.dto;

public class UpdatePhoneDTO {
	private String newPhone;
	private String lastOrderNumber;//短信验证码

	public void setNewPhone(String newPhone) {
		this.newPhone = newPhone;
	}

	public void setLastOrderNumber(String lastOrderNumber) {
		this.lastOrderNumber = lastOrderNumber;
	}
}
