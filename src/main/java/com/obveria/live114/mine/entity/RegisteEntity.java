/*
 * Mutable pair of a user id string and a token string, both set and read through plain getters and
 * setters.
 */
package com.obveria.live114.mine.entity;

public class RegisteEntity {
	private String userBaseId;
	private String token;

	public String getUserBaseId() {
		return userBaseId;
	}

	public void setUserBaseId(String userBaseId) {
		this.userBaseId = userBaseId;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
