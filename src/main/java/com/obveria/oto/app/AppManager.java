package com.obveria.oto.app;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity 管理：BaseActivity 创建时加入，销毁时移除
 */
public class AppManager {
	private static AppManager instance;
	private final Stack<Activity> activityStack = new Stack<Activity>();

	private AppManager() {
	}

	/** 单一实例 */
	public static synchronized AppManager getAppManager() {
		if (instance == null) {
			instance = new AppManager();
		}
		return instance;
	}

	public void addActivity(Activity activity) {
		activityStack.add(activity);
	}

	public void removeActivity(Activity activity) {
		activityStack.remove(activity);
	}

	/** 取得该类还在的 Activity，最近打开的优先；没有则为 null */
	public Activity getActivity(Class<?> cls) {
		for (int i = activityStack.size() - 1; i >= 0; i--) {
			Activity activity = activityStack.get(i);
			if (activity.getClass().equals(cls) && !activity.isFinishing()) {
				return activity;
			}
		}
		return null;
	}
}
