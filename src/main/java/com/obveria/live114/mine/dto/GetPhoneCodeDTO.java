/*
 * Write-only request body carrying the phone number that a code is requested for.
 */
package com.obveria.live114.mine.dto;

public class GetPhoneCodeDTO {
	private String phone;

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
