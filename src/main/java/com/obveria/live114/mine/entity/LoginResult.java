/*
 * Extends Result with one LoginEntity payload under the property response, null until setResponse
 * runs.
 */
package com.obveria.live114.mine.entity;

import com.obveria.live114.api.entity.Result;

public class LoginResult extends Result {
	private LoginEntity response;

	public LoginEntity getResponse() {
		return response;
	}

	public void setResponse(LoginEntity response) {
		this.response = response;
	}

}
