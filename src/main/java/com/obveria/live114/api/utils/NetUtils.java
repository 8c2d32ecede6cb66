/*
 * Maps the active network to one of three codes: no network when there is no active or connected
 * network, Wi-Fi when its type is Wi-Fi, and mobile for any other connected type.
 */
package com.obveria.live114.api.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetUtils {
    public static final int NET_MOBILE = 0;
    public static final int NET_WIFI = 1;
    public static final int NET_NONE = 2;

    /**
     * 当前网络状态：0 移动网络，1 WiFi，2 无网络
     */
    public static int getNetStatus(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service is treated as no network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NET_NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NET_WIFI : NET_MOBILE;
    }
}
