/*
 * Carries one snowTicketId String, which stays null until setSnowTicketId assigns it and is not
 * validated.
 */
package com.obveria.live114.mine.dto;

public class MineTicketDetailDTO {
	private String snowTicketId;

	public String getSnowTicketId() {
		return snowTicketId;
	}

	public void setSnowTicketId(String snowTicketId) {
		this.snowTicketId = snowTicketId;
	}

}
