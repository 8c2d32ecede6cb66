/*
 * Supplies three Universal Image Loader display configurations, each built on its first request
 * and then kept in a static field and reused. All three start from the same builder, which sets
 * one placeholder for loading, failure and empty URIs and turns on memory cache, disk cache and
 * EXIF handling. The ad and avatar variants then add their own settings.
 */
package com.obveria.live114.community.utils;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.obveria.live114.R;

/**
 * universal-image-loader 的显示配置
 */
public class ImageOptions {

    private static DisplayImageOptions defaultOptions;
    private static DisplayImageOptions adImgOptions;
    private static DisplayImageOptions avatarOptions;

    /**
     * 普通图片：加载中、失败、空地址都显示默认图，内存和磁盘缓存
     */
    public static DisplayImageOptions getDefaultOptions() {
        if (defaultOptions == null) {
            defaultOptions = builder(R.drawable.default_image).build();
        }
        return defaultOptions;
    }

    /**
     * 广告图、背景图：加载前清掉旧图，按 565 解码省内存
     */
    public static DisplayImageOptions getAdImgOptions() {
        if (adImgOptions == null) {
            // RGB_565 stores 2 bytes per pixel instead of 4, so a 1000 x 1000 image takes about 2
            // MB instead of 4 MB.
            adImgOptions = builder(R.drawable.default_image)
                    .resetViewBeforeLoading(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        }
        return adImgOptions;
    }

    /**
     * 头像：圆形显示
     */
    public static DisplayImageOptions getAvatarOptions() {
        if (avatarOptions == null) {
            // Uses default_avatar as its placeholder instead of default_image.
            avatarOptions = builder(R.drawable.default_avatar)
                    .displayer(new CircleBitmapDisplayer())
                    .build();
        }
        return avatarOptions;
    }

    /**
     * considerExifParams makes the loader honour EXIF orientation, so photos taken sideways show
     * upright.
     */
    private static DisplayImageOptions.Builder builder(int placeholder) {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(placeholder)
                .showImageOnFail(placeholder)
                .showImageForEmptyUri(placeholder)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true);
    }
}
