/*
 * Wraps a caller-supplied View in a dialog with no title and a transparent window background, then
 * sizes and places it when shown. The setters only store the width and height percentages and the
 * gravity; showDiyDialog applies them after show. Values set after showing therefore take effect
 * on the next showDiyDialog call.
 */
package com.obveria.live114.mine.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 包装任意内容 View 的对话框，宽高按屏幕百分比设置
 */
public class DiyDialog {

    public enum DiyDialogGravity {
        GRAVITY_CENTER, GRAVITY_BOTTOM
    }

    private final Context mContext;
    private final Dialog mDialog;
    private int mWidthPercent;
    private int mHeightPercent;
    private DiyDialogGravity mGravity = DiyDialogGravity.GRAVITY_CENTER;

    public DiyDialog(Context context, View contentView) {
        mContext = context;
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(contentView);
        // The transparent background lets the content view's own shape show instead of the default
        // dialog frame.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 宽度占屏幕宽的百分比
     */
    public void setDiyDialogWidth(int percent) {
        mWidthPercent = percent;
    }

    /**
     * 高度占屏幕高的百分比
     */
    public void setDiyDialogHeight(int percent) {
        mHeightPercent = percent;
    }

    public void setDiyDialogGravity(DiyDialogGravity gravity) {
        mGravity = gravity;
    }

    public void showDiyDialog() {
        mDialog.show();
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Example: 80 percent of a screen 1080 pixels wide is 1080 * 80 / 100 = 864 pixels. Zero
        // or a negative percent falls back to WRAP_CONTENT.
        params.width = mWidthPercent > 0 ? metrics.widthPixels * mWidthPercent / 100 : WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = mHeightPercent > 0 ? metrics.heightPixels * mHeightPercent / 100 : WindowManager.LayoutParams.WRAP_CONTENT;
        // Any value other than GRAVITY_BOTTOM centers the dialog.
        params.gravity = mGravity == DiyDialogGravity.GRAVITY_BOTTOM ? Gravity.BOTTOM : Gravity.CENTER;
        window.setAttributes(params);
    }

    public void closeDiyDialog() {
        mDialog.dismiss();
    }
}
