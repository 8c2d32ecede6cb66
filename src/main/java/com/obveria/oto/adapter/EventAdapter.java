/*
 * Binds EventEntity items to rows showing the event picture, name and add time. Views are inflated
 * once and recycled through a ViewHolder kept in the view's tag. Each bind loads the picture
 * through the shared ImageLoader with the options from ImageLoaderUtil.getPoints.
 */
package com.obveria.oto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.use.ImageLoaderUtil;
import com.obveria.live114.R;
import com.obveria.oto.entity.EventEntity;

import java.util.List;

/**
 * 商家活动：图片、名称、时间
 */
public class EventAdapter extends ArrayAdapter<EventEntity> {
	/**
	 * The loader and options are read once per adapter and reused for every row.
	 */
	private ImageLoader loader = ImageLoader.getInstance();
	private DisplayImageOptions options = ImageLoaderUtil.getPoints();

	public EventAdapter(Context context, List<EventEntity> data) {
		super(context, 0, data);
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder();
			// With a null parent, the layout_ attributes on the row XML's root are not applied.
			view = LayoutInflater.from(getContext()).inflate(R.layout.item_event, null);
			holder.item_event_img = (ImageView) view.findViewById(R.id.item_event_img);
			holder.item_event_name_textview = (TextView) view
					.findViewById(R.id.item_event_name_textview);
			holder.item_event_time_textview = (TextView) view
					.findViewById(R.id.item_event_time_textview);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		EventEntity item = getItem(position);
		// Called on every bind, recycled rows included, so a reused image view is pointed at this
		// row's picture.
		loader.displayImage(item.getEvent_pic(), holder.item_event_img, options);
		holder.item_event_name_textview.setText(item.getEvent_name());
		holder.item_event_time_textview.setText(item.getAdd_time());
		return view;
	}

	private class ViewHolder {
		public ImageView item_event_img;
		public TextView item_event_name_textview;
		public TextView item_event_time_textview;
	}
}
