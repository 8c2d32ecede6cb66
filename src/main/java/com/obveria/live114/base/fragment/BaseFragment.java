/*
 * Base fragment built on TakePhotoFragment. EventBus registration spans onCreate to onDestroy,
 * while view binding spans onCreateView to onDestroyView, so a fragment can lose and rebuild its
 * view and stay registered the whole time. initView and initData run again on every view creation.
 */
package com.obveria.live114.base.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jph.takephoto.app.TakePhotoFragment;
import com.obveria.live114.base.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment 基类：加载布局、绑定控件，再依次调用 initView、initData；有 @Subscribe 方法的注册 EventBus。
 */
public abstract class BaseFragment extends TakePhotoFragment implements View.OnClickListener {
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (BaseActivity.hasSubscriber(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        // Kept so onDestroyView can release the bindings made for this view.
        unbinder = ButterKnife.bind(this, view);
        // Receives the inflated view directly, since getView is not yet set inside onCreateView.
        initView(view);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields once the view is gone.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    protected abstract int getLayoutResId();

    public abstract void initView(View view);

    public abstract void initData();

    @Override
    public void onClick(View v) {
    }

    /**
     * Assumes the host activity is a BaseActivity; any other host makes this cast throw.
     */
    public void showMsg(String msg) {
        ((BaseActivity) getActivity()).showMsg(msg);
    }

    public void showDialogLoading() {
        ((BaseActivity) getActivity()).showDialogLoading();
    }

    public void hideDialogLoading() {
        ((BaseActivity) getActivity()).hideDialogLoading();
    }
}
