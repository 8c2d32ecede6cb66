/*
 * Converts dp to pixels with the current display density and uses that to size a row of square
 * images to the screen width.
 */
package com.obveria.live114.community.utils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 按屏幕宽度设置动态图片的大小
 */
public class DensityUtil {

    /** 图片区左右两边的留白，dp */
    private static final int SIDE_MARGIN_DP = 15;
    /** 同一行图片之间的间距，dp */
    private static final int SPACING_DP = 5;

    /**
     * Adding 0.5 before the int cast rounds to nearest: 5 dp at density 1.5 is 7.5, plus 0.5 gives
     * 8.
     */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 一行放 perRow 张、中间有 spaceCount 个间距时，把图片设为正方形：
     * 边长 = (屏幕宽 - 两边留白 - 间距) / perRow
     */
    public static void setImageWH(Context context, ImageView imageView, int perRow, int spaceCount) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // At 1080 px wide and density 3, margins are 90 px and two gaps are 30 px, so three per
        // row gives (1080 - 90 - 30) / 3 = 320 px; integer division drops any remainder, and
        // perRow 0 throws ArithmeticException.
        int size = (screenWidth - dip2px(context, SIDE_MARGIN_DP * 2) - dip2px(context, SPACING_DP) * spaceCount) / perRow;
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(size, size);
        }
        params.width = size;
        params.height = size;
        imageView.setLayoutParams(params);
    }
}
