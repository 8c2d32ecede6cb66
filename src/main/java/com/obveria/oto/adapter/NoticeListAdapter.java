/*
 * Binds NoticeEntity items to rows with title, add time and picture, and greys out the title of
 * notices marked as read. Rows are recycled through a ViewHolder in the tag. Pictures go through
 * the shared ImageLoader with the getPoints options.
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
import com.obveria.oto.entity.NoticeEntity;

import java.util.List;

/**
 * 通知：标题、时间、图片，已读的标题为灰色
 */
public class NoticeListAdapter extends ArrayAdapter<NoticeEntity> {
	private ImageLoader loader = ImageLoader.getInstance();
	private DisplayImageOptions options = ImageLoaderUtil.getPoints();

	public NoticeListAdapter(Context context, List<NoticeEntity> data) {
		super(context, 0, data);
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder();
			view = LayoutInflater.from(getContext()).inflate(R.layout.item_notice, null);
			holder.item_notice_title = (TextView) view.findViewById(R.id.item_notice_title);
			holder.item_notice_daytime = (TextView) view.findViewById(R.id.item_notice_daytime);
			holder.item_notice_image = (ImageView) view.findViewById(R.id.item_notice_image);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		NoticeEntity item = getItem(position);
		// The title color below is set on every bind, unread rows included, because a recycled row
		// may still carry the read grey. Any value other than "1", null included, counts as
		// unread, since equals is called on the constant.
		holder.item_notice_title.setText(item.getTitle());
		// 已读为 "1"
		holder.item_notice_title.setTextColor(getContext().getResources().getColor(
				"1".equals(item.getIs_read()) ? R.color.gray_ad : R.color.gray_33));
		holder.item_notice_daytime.setText(item.getAdd_time());
		// Each bind starts a load into the holder's image view, replacing what a recycled row
		// showed.
		loader.displayImage(item.getPic(), holder.item_notice_image, options);
		return view;
	}

	private class ViewHolder {
		public TextView item_notice_title;
		public TextView item_notice_daytime;
		public ImageView item_notice_image;
	}
}
