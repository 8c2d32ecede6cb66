/*
 * Write-only registration body pairing a phone number with its identifying code, the same two
 * fields as LoginDTO.
 */
package com.obveria.live114.mine.dto;

public class RegisterDTO {
	private String phone;
	private String identifyingCode;

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setIdentifyingCode(String identifyingCode) {
		this.identifyingCode = identifyingCode;
	}
}
