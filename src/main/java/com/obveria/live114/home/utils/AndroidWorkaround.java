/*
 * assistActivity attaches a global layout listener to the first child of the given content view.
 * On each layout pass the listener reads the window's visible frame and sets the child's height to
 * that frame's bottom edge when the value has changed. The listener keeps the instance alive, so
 * callers need not hold it.
 */
package com.obveria.live114.home.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * 解决底部虚拟导航栏遮挡内容：让内容的高度跟随窗口可见区域
 */
public class AndroidWorkaround {

    private final View mChildOfContent;
    private int usableHeightPrevious;

    private AndroidWorkaround(View content) {
        // content must be a ViewGroup with at least one child; otherwise the cast or the listener
        // registration fails.
        mChildOfContent = ((ViewGroup) content).getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    /**
     * content 为 android.R.id.content，调整它的第一个子布局
     */
    public static void assistActivity(View content) {
        new AndroidWorkaround(content);
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom;
        // On a 1920 px screen with a 126 px navigation bar, r.bottom is 1794, so the child becomes
        // 1794 px tall; an unchanged or zero value skips the resize, so requestLayout is not
        // repeated on every pass.
        if (usableHeightNow != usableHeightPrevious && usableHeightNow > 0) {
            mChildOfContent.getLayoutParams().height = usableHeightNow;
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    /**
     * 设备是否有虚拟导航栏
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the framework has no such bool, and then the method answers
        // false.
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && resources.getBoolean(id);
    }
}
