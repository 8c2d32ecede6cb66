/*
 * Gives a view a rounded-rectangle background from color strings, a corner radius and a border
 * width.
 */
package com.obveria.live114.community.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 *
 *设置形状的工具类
 *
 */
public class ShapUtils {
    /**
     * 颜色设置
     * 设置View的形状
     * strokeColor：边框的颜色  bgColor：背景的颜色和strokeSize 边框的厚度
     * cornerRadiusSize 设置矩形的圆角角度
     * strokeSize：设置边框的厚度
     *
     */
    public static void setShapBg(View view, String strokeColor, String bgColor, int cornerRadiusSize, int strokeSize) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(cornerRadiusSize);
        // Color.parseColor throws IllegalArgumentException on an unknown color string, so bad
        // input fails before the view's background is changed.
        gradientDrawable.setStroke(strokeSize, Color.parseColor(strokeColor));
        gradientDrawable.setColor(Color.parseColor(bgColor));
        view.setBackgroundDrawable(gradientDrawable);
    }
}
