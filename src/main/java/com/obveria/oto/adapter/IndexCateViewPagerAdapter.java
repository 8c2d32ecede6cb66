/*
 * Supplies an indicator view pager with ready-made GridView pages, one per list element, plus a
 * tab view for each. The page count is the size of the list given to the constructor. Pages are
 * returned as stored, without using convertView.
 */
package com.obveria.oto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.indicator.view.indicator.IndicatorViewPager;
import com.obveria.live114.R;

import java.util.List;

public class IndexCateViewPagerAdapter extends IndicatorViewPager.IndicatorViewPagerAdapter {

	/**
	 * Each GridView is built by the caller and handed over whole, and this adapter only returns
	 * them by index.
	 */
	private List<GridView> array;
	private Context context;

	public IndexCateViewPagerAdapter(Context context, List<GridView> array) {
		this.array = array;
		this.context = context;
	}

	@Override
	public int getCount() {
		return array.size();
	}

	@Override
	public View getViewForTab(int position, View convertView, ViewGroup container) {
		if (convertView==null) {
			// Every tab inflates the same layout and sets no data, whatever its position.
			convertView = LayoutInflater.from(context).inflate(R.layout.tab_index_cate, container, false);
		}
		return convertView;
	}

	@Override
	public View getViewForPage(int position, View convertView, ViewGroup container) {
		// The stored GridView is returned for that position, so the list must hold one view per
		// page index.
		View view = array.get(position);
		return view;
	}

}
