/*
 * Base callback with empty or logging defaults; subclasses override only the cases they need.
 */
package com.obveria.network.action;

import android.util.Log;

import com.obveria.network.entity.BaseJsonEntity;

/**
 * 网络请求回调，均在主线程：成功 onResponeseSucess；服务器拒绝 onResponeseFail(BaseJsonEntity)，
 * 默认按网络失败处理其提示；网络失败 onResponeseFail(Throwable, String)；最后 onResponesefinish
 */
public class HttpResponseHandler {

	public void onResponeseSucess(int code, BaseJsonEntity baseJson) {
	}

	public void onResponeseFail(BaseJsonEntity baseJson) {
		// Passes a null reason, so overrides of the two-argument form must allow a null Throwable;
		// Log.w accepts it.
		onResponeseFail(null, baseJson.getMessage());
	}

	public void onResponeseFail(Throwable reason, String message) {
		// Only logs at warning level; a subclass that wants the message shown must override this.
		Log.w("HttpResponseHandler", message, reason);
	}

	public void onResponesefinish() {
	}
}
