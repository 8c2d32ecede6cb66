/*
 * Immutable pair of the data's JSON text and the server message, both set only in the constructor.
 */
package com.obveria.network.entity;

/**
 * 服务器应答：obj 为数据部分的 JSON 文本，message 为服务器的提示
 */
public class BaseJsonEntity {
	private String obj;
	private String message;

	public BaseJsonEntity(String obj, String message) {
		this.obj = obj;
		this.message = message;
	}

	public String getObj() {
		return obj;
	}

	public String getMessage() {
		return message;
	}
}
