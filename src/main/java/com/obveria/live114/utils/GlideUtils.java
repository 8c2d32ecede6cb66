/*
 * Single Glide call that loads a URL or path into an ImageView, showing default_image while it
 * loads and when it fails.
 */
package com.obveria.live114.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obveria.live114.R;

/**
 * Glide 图片加载
 */
public class GlideUtils {

    /**
     * 加载网络地址或本地路径的图片，加载中和失败时显示默认图
     */
    public static void loadImageView(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .placeholder(R.drawable.default_image)
                .error(R.drawable.default_image)
                .into(imageView);
    }
}
