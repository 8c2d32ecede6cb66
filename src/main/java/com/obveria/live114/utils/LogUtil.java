/*
 * Writes error-level log lines under one fixed tag.
 */
package com.obveria.live114.utils;

import android.util.Log;

/**
 * 日志工具类
 */
public class LogUtil {

    private static final String TAG = "live114";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
