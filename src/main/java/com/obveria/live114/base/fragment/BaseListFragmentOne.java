/*
 * Replaces the default single-column layout manager with a two-column grid; everything else comes
 * from BaseListFragment.
 */
package com.obveria.live114.base.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 两列网格的列表 Fragment（商品卡片）
 */
public abstract class BaseListFragmentOne extends BaseListFragment {
    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getActivity(), 2);
    }
}
