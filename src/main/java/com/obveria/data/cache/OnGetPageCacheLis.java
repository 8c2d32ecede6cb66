/*
 * Adds getPage so a paged cache read knows which page's reply to look up.
 */
package com.obveria.data.cache;

/**
 * 分页请求的缓存应答回调：缓存按页存取
 */
public interface OnGetPageCacheLis extends OnGetCacheLis {
	int getPage();
}
