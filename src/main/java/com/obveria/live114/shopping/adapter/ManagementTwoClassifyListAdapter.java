/*
 * Shows second-level classifications as rows, each with an optional title and an embedded
 * CustomGridView listing that row's third-level entries. On each bind, the title is shown with the
 * classify name only when the entity's level is the string "2"; otherwise it is hidden. A new
 * ManagementThreeAdapter built from getLevel3List() is then set on the row's grid, so a recycled
 * row never keeps the previous row's grid content. The selected index is kept through
 * getSelectItem and setSelectItem.
 */
package com.obveria.live114.shopping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obveria.live114.R;
import com.obveria.live114.shopping.entity.ManagementTwoClassificationEntity;
import com.obveria.live114.utils.CustomGridView;

import java.util.List;

public class ManagementTwoClassifyListAdapter extends BaseAdapter {

	private List<ManagementTwoClassificationEntity> mtcEntity;
	private Context context;
	/**
	 * Holds only the adapter created in the most recent getView call. Each row's grid keeps its
	 * own adapter.
	 */
	private ManagementThreeAdapter managementThreeAdapter;
	private int selectItem = 0;

	public ManagementTwoClassifyListAdapter(
			List<ManagementTwoClassificationEntity> mtcEntity, Context context) {
		super();
		this.mtcEntity = mtcEntity;
		this.context = context;
	}

	public int getSelectItem() {
		return selectItem;
	}

	public void setSelectItem(int selectItem) {
		this.selectItem = selectItem;
	}

	@Override
	public int getCount() {
		return mtcEntity.size();
	}

	@Override
	public Object getItem(int position) {
		return mtcEntity.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder mViewHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_management_classify_right, null);
			mViewHolder = new ViewHolder();

			mViewHolder.mItemClassifyRightNameTv = (TextView) convertView
					.findViewById(R.id.item_classify_right_name_tv);
			// The grid is a CustomGridView, so the layout entry with this id must be that type or
			// the cast fails.
			mViewHolder.mItemClassifyRightGv = (CustomGridView) convertView
					.findViewById(R.id.item_classify_right_gv);

			convertView.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) convertView.getTag();
		}

		// Calling equals on the literal means a null level hides the title instead of throwing.
		if ("2".equals(mtcEntity.get(position).getLevel())) {
			// a recycled row may have had its title hidden
			mViewHolder.mItemClassifyRightNameTv.setVisibility(View.VISIBLE);
			mViewHolder.mItemClassifyRightNameTv.setText(mtcEntity
					.get(position).getClassifyName());
		} else {
			// Any level other than "2", null included, hides the title, and the grid alone fills
			// the row.
			mViewHolder.mItemClassifyRightNameTv.setVisibility(View.GONE);
		}

		// A fresh adapter is built on every bind. getLevel3List() must not return null, because
		// the child adapter's getCount calls size on it.
		managementThreeAdapter = new ManagementThreeAdapter(context,
				mtcEntity.get(position).getLevel3List());
		mViewHolder.mItemClassifyRightGv.setAdapter(managementThreeAdapter);

		return convertView;
	}

	public class ViewHolder {
		private TextView mItemClassifyRightNameTv;
		private CustomGridView mItemClassifyRightGv;
	}

}
