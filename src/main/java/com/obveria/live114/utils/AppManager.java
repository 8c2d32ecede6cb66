/*
 * Lazily created singleton that keeps a stack of open activities in the order they were added.
 * Screens can look up the newest live instance of a class or close everything at exit. Activities
 * are expected to register when created and unregister when destroyed. finishAllActivity finishes
 * whatever is still running and empties the stack, and AppExit can also kill the process.
 */
package com.obveria.live114.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 应用程序Activity管理类：用于Activity管理和应用程序退出
 */
public class AppManager {

    private static AppManager instance;
    /**
     * Holds strong references, so an activity that is never passed to removeActivity stays here.
     */
    private final Stack<Activity> activityStack = new Stack<Activity>();

    private AppManager() {
    }

    /**
     * 单一实例
     */
    public static synchronized AppManager getAppManager() {
        // synchronized, so two threads cannot each create an instance.
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 从堆栈移除Activity（Activity销毁时调用）
     */
    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 取得该类还在的Activity，最近打开的优先；没有则为 null
     */
    public Activity getActivity(Class<?> cls) {
        // Walks from the top down so the most recently added instance is returned, skipping any
        // that are finishing.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (activity.getClass().equals(cls) && !activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        // Iterates over a copy so that a removeActivity call made during the loop cannot disturb
        // the iteration.
        for (Activity activity : new ArrayList<Activity>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    /**
     * 退出应用程序：结束所有Activity，isBackground 为 false 时再结束进程
     */
    public void AppExit(Context context, boolean isBackground) {
        finishAllActivity();
        // Also finishes the calling activity in case it was never added to the stack.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            ((Activity) context).finish();
        }
        if (!isBackground) {
            // Kills the current process at once; with isBackground true the process keeps running
            // after the activities close.
            Process.killProcess(Process.myPid());
        }
    }
}
