/*
 * Result subclass whose payload is a plain list of strings, read and replaced through getResponse
 * and setResponse.
 */
package com.obveria.live114.mine.entity;

import com.obveria.live114.api.entity.Result;
import java.util.List;

public class MinePersonalityListResult extends Result {
	private List<String> response;

	public List<String> getResponse() {
		return response;
	}

	public void setResponse(List<String> response) {
		this.response = response;
	}
}
