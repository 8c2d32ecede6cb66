// Stand-in for Umeng share (com.umeng.socialize): holds the application context, filled by UMShareAPI.get.
package com.umeng.socialize.utils;

import android.content.Context;

public class DeviceConfig {
    public static Context context;
}
