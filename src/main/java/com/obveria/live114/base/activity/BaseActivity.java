/*
 * Base screen that fixes the start-up order: register with AppManager, set the layout from
 * getLayoutResId, bind views, register for EventBus when a @Subscribe method exists, then run
 * initView and initData. onDestroy undoes the registrations and dismisses the loading dialog. The
 * loading dialog is created on its first show and reused after that.
 */
package com.obveria.live114.base.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import butterknife.ButterKnife;

import com.obveria.live114.utils.AppManager;
import com.obveria.live114.utils.ToastUtil;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * 页面基类：设置布局、绑定控件，再依次调用 initView、initData；有 @Subscribe 方法的页面注册 EventBus。
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {
    private ZLoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        setContentView(getLayoutResId());
        // Needs the layout set above, and must come before initView so the bound fields are filled
        // there.
        ButterKnife.bind(this);
        if (hasSubscriber(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checked because only screens with subscriber methods were registered in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Dismisses a dialog that is still showing, so it does not outlive the screen.
        hideDialogLoading();
        AppManager.getAppManager().removeActivity(this);
    }

    protected abstract int getLayoutResId();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onClick(View v) {
    }

    public void showMsg(String msg) {
        ToastUtil.showShort(this, msg);
    }

    public void showDialogLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ZLoadingDialog(this);
            loadingDialog.setLoadingBuilder(Z_TYPE.ROTATE_CIRCLE)
                    .setLoadingColor(Color.RED)
                    .setHintText("Loading...");
        }
        loadingDialog.show();
    }

    public void hideDialogLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * EventBus 只接受带 @Subscribe 方法的对象
     */
    public static boolean hasSubscriber(Object subscriber) {
        // Walks up the class chain, because getDeclaredMethods lists only one class's own methods;
        // the loop stops after Object. Example: a subclass with no handlers whose parent declares
        // one still returns true.
        for (Class<?> c = subscriber.getClass(); c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
