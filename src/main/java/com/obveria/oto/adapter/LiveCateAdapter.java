/*
 * Lists live categories as an icon and a name, reusing row views through a holder stored in each
 * row's tag. Images are loaded through the shared ImageLoader with the no-background display
 * options.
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
import com.obveria.oto.entity.LiveCateEntity;

import java.util.List;

public class LiveCateAdapter extends ArrayAdapter<LiveCateEntity> {
	private ImageLoader loader = null;
	public LiveCateAdapter(Context context, List<LiveCateEntity> objects) {
		// Resource 0 is passed because getView inflates its own layout and never falls back to
		// ArrayAdapter's default view.
		super(context, 0, objects);
		loader = ImageLoader.getInstance();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_live_cate, null);
			holder.live_cate_img = (ImageView) convertView.findViewById(R.id.live_cate_img);
			holder.live_cate_textview =  (TextView) convertView.findViewById(R.id.live_cate_textview);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		LiveCateEntity cate = getItem(position);
		// A null or empty picture URL skips loading, and the ImageView is cleared instead.
		if (cate.getCat_pic()!= null&&!cate.getCat_pic().equals("")) {
			loader.displayImage(cate.getCat_pic(), holder.live_cate_img,
					ImageLoaderUtil.getNoBgPoints());
		} else {
			// Cancelling first stops an earlier load started for a recycled view from later
			// filling this row's image.
			loader.cancelDisplayTask(holder.live_cate_img);
			holder.live_cate_img.setImageDrawable(null);
		}
		holder.live_cate_textview.setText(cate.getCat_name());
		return convertView;
	}

	private class ViewHolder {
		public ImageView live_cate_img;
		public TextView live_cate_textview;
	}
}
