/*
 * Extends Result with one ReleasePostEntity under the property response, the same single-payload
 * shape as LoginResult.
 */
package com.obveria.live114.mine.entity;

import com.obveria.live114.api.entity.Result;

public class ReleaseGetPostResult extends Result {
	private ReleasePostEntity response;

	public ReleasePostEntity getResponse() {
		return response;
	}

	public void setResponse(ReleasePostEntity response) {
		this.response = response;
	}

}
