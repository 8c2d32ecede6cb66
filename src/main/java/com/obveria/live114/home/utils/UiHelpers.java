/*
 * Puts a drawable resource on one side of a TextView at a size read from two dimension resources.
 */
package com.obveria.live114.home.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * 界面辅助方法
 */
public class UiHelpers {

    /**
     * 给 TextView 设置指定大小的图标，position：1 左，2 右，3 上，4 下
     */
    public static void setTextViewIcon(Context context, TextView textView, int drawableId, int widthDimenId, int heightDimenId, int position) {
        Drawable drawable = context.getResources().getDrawable(drawableId);
        // setCompoundDrawables uses the drawable's bounds as they are, so they must be set first
        // or the icon has no size.
        drawable.setBounds(0, 0, context.getResources().getDimensionPixelSize(widthDimenId),
                context.getResources().getDimensionPixelSize(heightDimenId));
        switch (position) {
            case 1:
                textView.setCompoundDrawables(drawable, null, null, null);
                break;
            case 2:
                textView.setCompoundDrawables(null, null, drawable, null);
                break;
            case 3:
                textView.setCompoundDrawables(null, drawable, null, null);
                break;
            // Any position other than 1 to 3, 4 included, puts the icon at the bottom; every call
            // also clears the other three sides.
            default:
                textView.setCompoundDrawables(null, null, null, drawable);
                break;
        }
    }
}
