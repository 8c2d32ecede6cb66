/*
 * Registers in onCreate and unregisters in onDestroy, using the same subscriber check as
 * BaseActivity; the isRegistered test keeps onDestroy from unregistering a fragment that was never
 * registered.
 */
package com.obveria.live114.base.fragment;

import android.os.Bundle;

import com.obveria.live114.base.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 在 BaseFragmentNew 上加 EventBus 的注册与注销（只注册带 @Subscribe 方法的）
 */
public abstract class BaseEventBusFragment extends BaseFragmentNew {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (BaseActivity.hasSubscriber(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
