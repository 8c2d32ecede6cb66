package com.obveria.data.cache;

/**
 * 数据来源：CACHE 取同一请求上次存下的应答，HTTP 请求服务器并存下应答
 */
public enum DataFormType {
	CACHE, HTTP
}
