/*
 * Supplies the rows of an Android list from a list of plain strings, showing each string as a row
 * label and styling one row, chosen by a stored index, differently from the rest. Rows are reused
 * through a ViewHolder kept in the view's tag, so every bind sets all the styling again.
 * setSelectItem only records the index, so the owning screen has to make the list redraw before
 * the new highlight shows.
 */
package com.obveria.live114.shopping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obveria.live114.R;

import java.util.List;

public class BrandOneClassifyListAdapter extends BaseAdapter {

	private List<String> bocEntities;
	private Context context;
	/**
	 * Index of the highlighted row. It starts at 0, so the first row is highlighted before any
	 * selection is made, and an index outside the list highlights no row.
	 */
	private int selectItem = 0;

	public BrandOneClassifyListAdapter(List<String> bocEntities,
			Context context) {
		super();
		this.bocEntities = bocEntities;
		this.context = context;
	}

	public int getSelectItem() {
		return selectItem;
	}

	/**
	 * Stores the index only and asks for no redraw, so rows already on screen keep their old
	 * styling until they are bound again.
	 */
	public void setSelectItem(int selectItem) {
		this.selectItem = selectItem;
	}

	@Override
	public int getCount() {
		return bocEntities.size();
	}

	@Override
	public Object getItem(int position) {
		return bocEntities.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids follow list order rather than the strings
		// themselves.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder mViewHolder;
		// Inflation and view lookup happen only for a new row; a recycled row reuses the holder
		// saved in its tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_brand_classify_left, null);
			mViewHolder = new ViewHolder();

			mViewHolder.mItemBrandClassifyLeftNameTv = (TextView) convertView
					.findViewById(R.id.item_brand_classify_left_name_tv);
			mViewHolder.mItemBrandClassifyLeftRedTv = (TextView) convertView
					.findViewById(R.id.item_brand_classify_left_red_tv);
			convertView.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) convertView.getTag();
		}

		// The label is set on every bind because a recycled view still holds the text of the
		// position it showed before.
		mViewHolder.mItemBrandClassifyLeftNameTv.setText(bocEntities
				.get(position));

		//设置选中和默认显示样式
		if (position ==selectItem) {//选中
			// Both branches set the background, the marker visibility and the text color, so a
			// reused view never keeps the selected look from an earlier position.
			mViewHolder.mItemBrandClassifyLeftNameTv.setBackgroundColor(context
					.getResources().getColor(R.color.white));
			mViewHolder.mItemBrandClassifyLeftRedTv.setVisibility(View.VISIBLE);
			mViewHolder.mItemBrandClassifyLeftNameTv.setTextColor(context.getResources().getColor(R.color.color_ee));
		} else {//默认不被选中
			mViewHolder.mItemBrandClassifyLeftNameTv.setBackgroundColor(context
					.getResources().getColor(R.color.gray_f5));
			mViewHolder.mItemBrandClassifyLeftRedTv
					.setVisibility(View.GONE);
			mViewHolder.mItemBrandClassifyLeftNameTv.setTextColor(context.getResources().getColor(R.color.gray_33));
		}
		return convertView;
	}

	/**
	 * Caches the label and the red marker views so that getView skips findViewById on reused rows.
	 */
	public class ViewHolder {
		private TextView mItemBrandClassifyLeftNameTv;
		private TextView mItemBrandClassifyLeftRedTv;
	}

}
