/*
 * Only declares three setup hooks for subclasses; nothing here calls them, so each subclass
 * decides when they run.
 */
package com.obveria.oto.base;

import android.support.v4.app.Fragment;
import android.view.View;

/**
 * 基础 Fragment：初始化控件、数据和监听
 */
public abstract class BaseFragment extends Fragment {

	protected abstract void initView(View view);

	protected abstract void initInfo(View view);

	protected abstract void initLis(View view);
}
