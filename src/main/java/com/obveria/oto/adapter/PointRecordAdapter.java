/*
 * Binds PointEntity items to rows showing the entry's name, its point amount and the add time,
 * reusing row views through a ViewHolder in the tag.
 */
package com.obveria.oto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.obveria.live114.R;
import com.obveria.oto.entity.PointEntity;

import java.util.List;

/**
 * 积分记录：名目、积分、时间
 */
public class PointRecordAdapter extends ArrayAdapter<PointEntity> {

	public PointRecordAdapter(Context context, List<PointEntity> data) {
		super(context, 0, data);
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder();
			// Inflating only for a null view lets the list recycle rows, and findViewById runs
			// once per row view.
			view = LayoutInflater.from(getContext()).inflate(R.layout.item_point_record, null);
			holder.item_point_name_textview = (TextView) view
					.findViewById(R.id.item_point_name_textview);
			holder.item_point_num_textview = (TextView) view
					.findViewById(R.id.item_point_num_textview);
			holder.item_point_time_textview = (TextView) view
					.findViewById(R.id.item_point_time_textview);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		PointEntity item = getItem(position);
		holder.item_point_name_textview.setText(item.getPoint_name());
		// The amount must stay text; setText given an int would look it up as a string resource id
		// instead.
		holder.item_point_num_textview.setText(item.getPoint_num());
		holder.item_point_time_textview.setText(item.getAdd_time());
		return view;
	}

	private class ViewHolder {
		public TextView item_point_name_textview;
		public TextView item_point_num_textview;
		public TextView item_point_time_textview;
	}
}
