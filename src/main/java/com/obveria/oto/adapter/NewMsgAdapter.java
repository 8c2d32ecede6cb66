/*
 * Binds NewMsgEntity items to rows with title, content and add time, recycling row views through a
 * ViewHolder stored in the tag.
 */
package com.obveria.oto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.obveria.live114.R;
import com.obveria.oto.entity.NewMsgEntity;

import java.util.List;

/**
 * 消息：标题、内容、时间
 */
public class NewMsgAdapter extends ArrayAdapter<NewMsgEntity> {

	/**
	 * The resource id goes to ArrayAdapter, but getView inflates item_new_msg for each new row, so
	 * it does not choose the row layout here.
	 */
	public NewMsgAdapter(Context context, int resource, List<NewMsgEntity> data) {
		super(context, resource, data);
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder();
			// Inflating only when no view is offered lets the list reuse rows, and the holder
			// saves repeated findViewById calls.
			view = LayoutInflater.from(getContext()).inflate(R.layout.item_new_msg, null);
			holder.item_msg_title_textview = (TextView) view
					.findViewById(R.id.item_msg_title_textview);
			holder.item_msg_content_textview = (TextView) view
					.findViewById(R.id.item_msg_content_textview);
			holder.item_msg_time_textview = (TextView) view
					.findViewById(R.id.item_msg_time_textview);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		NewMsgEntity item = getItem(position);
		holder.item_msg_title_textview.setText(item.getTitle());
		holder.item_msg_content_textview.setText(item.getContent());
		holder.item_msg_time_textview.setText(item.getAdd_time());
		return view;
	}

	private class ViewHolder {
		public TextView item_msg_title_textview;
		public TextView item_msg_content_textview;
		public TextView item_msg_time_textview;
	}
}
