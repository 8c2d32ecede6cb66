/*
 * Reports no pages at all, and treats a page as matching a view only when both are the same
 * object.
 */
package com.obveria.oto.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;

/**
 * 首页服务分页（首页未使用）
 */
public class IndexServerPagerAdapter extends PagerAdapter {

	@Override
	public int getCount() {
		return 0;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
