/*
 * Shows a short toast with the given text; like any Toast it must be called on a thread with a
 * Looper, usually the main thread.
 */
package com.obveria.live114.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast 工具类
 */
public class ToastUtil {

    public static void showShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
