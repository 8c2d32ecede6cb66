/*
 * Shows first-level classification names as a selectable list. The row at the selected index gets
 * a white background, a visible red marker and color_ee text. All other rows get a gray_f5
 * background, a hidden marker and gray_33 text. Rows are reused through a ViewHolder stored in the
 * view tag, so each bind resets all three properties. setSelectItem only records the index, and
 * the owning screen redraws the list to apply it.
 */
package com.obveria.live114.shopping.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obveria.live114.R;
import com.obveria.live114.shopping.entity.ManagementOneClassificationEntity;

import java.util.List;

public class ManagementOneClassifyListAdapter extends BaseAdapter {

	private List<ManagementOneClassificationEntity> mocEntity;
	private Context context;
	/**
	 * Starts at 0, so the first classification appears selected before the user picks one.
	 */
	private int selectItem = 0;

	public ManagementOneClassifyListAdapter(
			List<ManagementOneClassificationEntity> mocEntity, Context context) {
		super();
		this.mocEntity = mocEntity;
		this.context = context;
	}

	public int getSelectItem() {
		return selectItem;
	}

	/**
	 * No redraw is requested here, so callers must refresh the list after changing the index.
	 */
	public void setSelectItem(int selectItem) {
		this.selectItem = selectItem;
	}

	@Override
	public int getCount() {
		return mocEntity.size();
	}

	@Override
	public Object getItem(int position) {
		return mocEntity.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so they change if entries are inserted or removed.
		return position;
	}

	@SuppressLint("ResourceType")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder mViewHolder;
		// Views are inflated and looked up only for new rows; recycled rows take their holder from
		// the tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_management_classify_left, null);
			mViewHolder = new ViewHolder();

			mViewHolder.mItemClassifyLeftNameTv = (TextView) convertView
					.findViewById(R.id.item_classify_left_name_tv);
			mViewHolder.mItemClassifyLeftRedTv = (TextView) convertView
					.findViewById(R.id.item_classify_left_red_tv);
			convertView.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) convertView.getTag();
		}

		// The name comes from getClassifyName on every bind, so reused rows show the current
		// entity.
		mViewHolder.mItemClassifyLeftNameTv.setText(mocEntity.get(position)
				.getClassifyName());

		//设置选中和默认显示样式
		if (position ==selectItem) {//选中
			// Setting all three properties in both branches keeps a recycled row from showing
			// another row's selected state.
			mViewHolder.mItemClassifyLeftNameTv.setBackgroundColor(context
					.getResources().getColor(R.color.white));
			mViewHolder.mItemClassifyLeftRedTv.setVisibility(View.VISIBLE);
			mViewHolder.mItemClassifyLeftNameTv.setTextColor(context.getResources().getColor(R.color.color_ee));
		} else {//默认不被选中
			mViewHolder.mItemClassifyLeftNameTv.setBackgroundColor(context
					.getResources().getColor(R.color.gray_f5));
			mViewHolder.mItemClassifyLeftRedTv
					.setVisibility(View.GONE);
			mViewHolder.mItemClassifyLeftNameTv.setTextColor(context.getResources().getColor(R.color.gray_33));
		}
		return convertView;
	}

	/**
	 * Holds the name view and the red marker view for one row.
	 */
	public class ViewHolder {
		private TextView mItemClassifyLeftNameTv;
		private TextView mItemClassifyLeftRedTv;
	}

}
