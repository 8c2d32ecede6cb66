/*
 * Eagerly created singleton whose only lookup delegates to the utils AppManager; it keeps no state
 * of its own.
 */
package com.obveria.oto.app;

import android.app.Activity;

/**
 * Activity 管理：与应用的 AppManager 共用一个堆栈
 */
public class AppManager {
	private static final AppManager instance = new AppManager();

	private AppManager() {
	}

	/** 单一实例 */
	public static AppManager getAppManager() {
		return instance;
	}

	/** 取得该类还在的 Activity，最近打开的优先；没有则为 null */
	public Activity getActivity(Class<?> cls) {
		return com.obveria.live114.utils.AppManager.getAppManager().getActivity(cls);
	}
}
