/*
 * Runs the same setup sequence as the other fragment base, but on top of TakePhotoFragment and
 * with a required initInfo step after initWidget. The Unbinder returned by binding is kept so
 * onDestroyView can release the views. After that, the onDestroyViewFrg hook runs for subclass
 * cleanup.
 */
package com.obveria.live114.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaeger.library.StatusBarUtil;
import com.jph.takephoto.app.TakePhotoFragment;

public abstract class BaseFragmentNew extends TakePhotoFragment {
    protected Context mContextBase;
    Unbinder unbinder;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(getLayout(), null);
        unbinder = ButterKnife.bind(this, inflate);
        mContextBase = getActivity();
        setStatusBar();
        initView(inflate);
        initWidget();
        initInfo();
        return inflate;
    }

    protected  void setStatusBar(){
        // Makes the status bar translucent for the host activity with alpha 0 and no view to
        // offset below it.
        StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), 0, null);
    }

    protected void  initWidget(){}
    protected abstract void initView(View inflate);
    protected  abstract  void  initInfo();

    protected abstract int getLayout();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        onDestroyViewFrg();
    }

    protected  void  onDestroyViewFrg(){}
}
