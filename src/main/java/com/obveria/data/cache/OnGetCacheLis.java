/*
 * Callback for a cache read, reporting either the stored reply or a miss.
 */
package com.obveria.data.cache;

import com.obveria.network.entity.BaseJsonEntity;

/**
 * 缓存应答回调
 */
public interface OnGetCacheLis {
	void onGetCacheSuccess(long updateTime, BaseJsonEntity baseJson);

	void onGetCacheFail(boolean hasCache);
}
