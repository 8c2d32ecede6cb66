/*
 * Extends Result with one AppUpdateEntity payload under the property name response, null until
 * set.
 */
package com.obveria.live114.mine.entity;

import com.obveria.live114.api.entity.Result;

public class AppUpdateResult extends Result {
	private AppUpdateEntity response;

	public AppUpdateEntity getResponse() {
		return response;
	}

	public void setResponse(AppUpdateEntity response) {
		this.response = response;
	}

}
