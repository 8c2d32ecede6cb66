/*
 * Extends Result with one RegisteEntity payload under the property response, null until
 * setResponse runs.
 */
package com.obveria.live114.mine.entity;

import com.obveria.live114.api.entity.Result;

public class RegistResult extends Result {
	private RegisteEntity response;

	public RegisteEntity getResponse() {
		return response;
	}

	public void setResponse(RegisteEntity response) {
		this.response = response;
	}

}
