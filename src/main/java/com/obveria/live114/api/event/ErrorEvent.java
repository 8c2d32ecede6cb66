/*
 * Event carrying a failure code, the request tag and a Context, all fixed at construction.
 */
package com.obveria.live114.api.event;

import android.content.Context;

/**
 * 请求失败（如无网络）时发出的事件
 */
public class ErrorEvent {
    private final int code;
    private final Object tag;
    private final Context context;

    public ErrorEvent(int code, Object tag, Context context) {
        this.code = code;
        this.tag = tag;
        this.context = context;
    }
}
