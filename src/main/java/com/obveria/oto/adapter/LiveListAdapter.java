/*
 * Builds one row per live entry, showing its picture, title, description, time and price. Row
 * views are reused through a holder kept in each row's tag, and pictures go through the shared
 * ImageLoader.
 */
package com.obveria.oto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.use.ImageLoaderUtil;
import com.obveria.live114.R;
import com.obveria.oto.entity.LiveEntity;

import java.util.List;

public class LiveListAdapter extends ArrayAdapter<LiveEntity> {

	private ImageLoader loader = ImageLoader.getInstance();

	public LiveListAdapter(Context context, List<LiveEntity> objects) {
		// Resource 0 is passed because getView always inflates item_live_list itself.
		super(context, 0, objects);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			// With a null parent, layout parameters set on the item layout's root are not applied
			// when it is inflated.
			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.item_live_list, null);
			holder.item_live_img = (ImageView) convertView
					.findViewById(R.id.item_live_img);
			holder.item_live_title = (TextView) convertView
					.findViewById(R.id.item_live_title);
			holder.item_live_info = (TextView) convertView
					.findViewById(R.id.item_live_info);
			holder.item_live_time = (TextView) convertView
					.findViewById(R.id.item_live_time);
			holder.item_live_price = (TextView) convertView
					.findViewById(R.id.item_live_price);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// getItem reads from the list passed to the constructor, so that list's changes appear
		// after notifyDataSetChanged.
		LiveEntity live = getItem(position);
		loader.displayImage(
				live.getMessage_pic(),
				holder.item_live_img,
				ImageLoaderUtil
						.getPoints());
		holder.item_live_title.setText(live.getMessage_name());
		holder.item_live_info.setText(live.getM_desc());
		holder.item_live_time.setText(live.getAdd_time());
		// The currency suffix is appended by string concatenation, so a null price would show as
		// "null元".
		holder.item_live_price.setText(live.getPrice() + "元");
		return convertView;
	}

	private class ViewHolder {
		public ImageView item_live_img;
		public TextView item_live_title;
		public TextView item_live_info;
		public TextView item_live_time;
		public TextView item_live_price;
	}

}
