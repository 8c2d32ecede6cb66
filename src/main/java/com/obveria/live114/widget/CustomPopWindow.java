/*
 * Wraps a focusable PopupWindow whose settings are gathered in PopupWindowBuilder and applied in
 * create. With dimming on, showAtLocation sets the host activity's window alpha to 0.7, and the
 * internal dismiss listener sets it back to 1 before calling the user's listener. As a result
 * every dismissal, whether by outside touch, the back key or dissmiss, undoes the dimming. Dimming
 * only happens when the context is an Activity.
 */
package com.obveria.live114.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow 的封装，用 PopupWindowBuilder 链式创建
 */
public class CustomPopWindow {

    /**
     * Window alpha while the popup is showing; 1 is restored on dismiss.
     */
    private static final float DARK_ALPHA = 0.7f;

    private final Context mContext;
    private final PopupWindow mPopupWindow;
    private boolean mIsBackgroundDark;
    private PopupWindow.OnDismissListener mOnDismissListener;

    private CustomPopWindow(Context context, View contentView, int width, int height) {
        mContext = context;
        // true makes the popup focusable, so it receives the back key and outside touches.
        mPopupWindow = new PopupWindow(contentView, width, height, true);
        // A transparent background; older Android versions need a background for an outside touch
        // to close a PopupWindow.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setOutsideTouchable(true);
        // mOnDismissListener is read at dismiss time, so setting it after construction still
        // works, and it always runs after the alpha is restored.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismiss();
                }
            }
        });
    }

    /**
     * 在 parent 所在窗口的指定位置显示
     */
    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        // Dims before showing, so the popup never appears over an undimmed window.
        if (mIsBackgroundDark) {
            setWindowAlpha(DARK_ALPHA);
        }
        mPopupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    /**
     * Goes through the same dismiss listener as an outside touch, so the alpha is restored here
     * too.
     */
    public void dissmiss() {
        mPopupWindow.dismiss();
    }

    /**
     * 弹出时背景变暗：调整所在 Activity 窗口的透明度
     */
    private void setWindowAlpha(float alpha) {
        // Checks mIsBackgroundDark again, so the restore on dismiss does nothing when dimming was
        // off.
        if (mIsBackgroundDark && mContext instanceof Activity) {
            Window window = ((Activity) mContext).getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = alpha;
            window.setAttributes(params);
        }
    }

    /**
     * Collects size, view, dimming, dismiss listener and animation; each create call makes a new
     * popup with its own PopupWindow.
     */
    public static class PopupWindowBuilder {
        private final Context mContext;
        private View mContentView;
        /**
         * Size defaults to wrap_content in both directions.
         */
        private int mWidth = WindowManager.LayoutParams.WRAP_CONTENT;
        private int mHeight = WindowManager.LayoutParams.WRAP_CONTENT;
        private boolean mIsBackgroundDark;
        private PopupWindow.OnDismissListener mOnDismissListener;
        /**
         * -1 means unset, so the PopupWindow keeps its default animation.
         */
        private int mAnimationStyle = -1;

        public PopupWindowBuilder(Context context) {
            mContext = context;
        }

        public PopupWindowBuilder size(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        public PopupWindowBuilder setView(View contentView) {
            mContentView = contentView;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean isDark) {
            mIsBackgroundDark = isDark;
            return this;
        }

        public PopupWindowBuilder setOnDissmissListener(PopupWindow.OnDismissListener onDismissListener) {
            mOnDismissListener = onDismissListener;
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int animationStyle) {
            mAnimationStyle = animationStyle;
            return this;
        }

        public CustomPopWindow create() {
            CustomPopWindow popWindow = new CustomPopWindow(mContext, mContentView, mWidth, mHeight);
            // Set after the constructor; they are first read when the popup shows or is dismissed.
            popWindow.mIsBackgroundDark = mIsBackgroundDark;
            popWindow.mOnDismissListener = mOnDismissListener;
            if (mAnimationStyle != -1) {
                popWindow.mPopupWindow.setAnimationStyle(mAnimationStyle);
            }
            return popWindow;
        }
    }
}
