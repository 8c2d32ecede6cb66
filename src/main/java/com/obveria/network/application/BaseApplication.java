/*
 * Runs once when the process starts, before any activity. It stores itself and the base
 * preferences in static fields, then initializes the preference helper, Universal Image Loader
 * with default settings, and the share SDK.
 */
package com.obveria.network.application;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.obveria.live114.utils.PrefUtils;
import com.umeng.socialize.UMShareAPI;

/**
 * 应用入口：初始化图片加载、偏好设置和分享
 */
public class BaseApplication extends Application {
    public static BaseApplication INSTANCE;
    public static BaseSharePreference BASE_SHAREPREFERENCE;

    @Override
    public void onCreate() {
        super.onCreate();
        // Reading these static fields is only valid after this method has run.
        INSTANCE = this;
        BASE_SHAREPREFERENCE = new BaseSharePreference(this);
        PrefUtils.getInstance(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        UMShareAPI.get(this);
    }
}
