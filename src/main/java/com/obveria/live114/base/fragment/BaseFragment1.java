/*
 * Base for support-library fragments that inflate a subclass layout and run setup in a fixed
 * order. The order is: bind ButterKnife views, keep the activity as mContextBase, apply the status
 * bar, then call initView and initWidge. Subclasses supply the layout and view setup, and may
 * override the two hooks.
 */
package com.obveria.live114.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obveria.live114.community.utils.StatusBarUtil;

public abstract class BaseFragment1 extends Fragment{

    protected Context mContextBase;

    Unbinder unbinder;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null root means layout parameters on the layout's root element are not
        // resolved against the container.
        View inflate = inflater.inflate(getLayout(), null);
        ButterKnife.bind(this,inflate);
        mContextBase = getActivity();
        setStatusBar();
        initView(inflate);
        initWidge();
        return inflate;
    }

    protected void  initWidge(){}

    protected void setStatusBar(){
        StatusBarUtil.transparencyBar(getActivity());
    };

    protected abstract void initView(View inflate);

    protected abstract int getLayout();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
