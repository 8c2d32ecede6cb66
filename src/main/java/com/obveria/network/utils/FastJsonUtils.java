/*
 * Static fastjson helpers that parse a list, an object, or the value under one key.
 */
package com.obveria.network.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * fastjson 解析
 */
public class FastJsonUtils {

	/** 对象列表，空文本为空列表 */
	public static <T> List<T> getObjectsList(String json, Class<T> cls) {
		// Null input and a null parse result both become a new empty list, so callers never
		// receive null.
		List<T> list = json == null || json.isEmpty() ? null : JSON.parseArray(json, cls);
		return list == null ? new ArrayList<T>() : list;
	}

	public static <T> T parseObject(String json, Class<T> cls) {
		return JSON.parseObject(json, cls);
	}

	/** 对象中一个键的值的文本，对象与数组为其 JSON 文本 */
	public static String getStr(String json, String key) {
		JSONObject object = JSON.parseObject(json);
		// Null when the text parses to no object; a missing key also gives null.
		return object == null ? null : object.getString(key);
	}
}
