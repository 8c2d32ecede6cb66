/*
 * Lists a user's coupons with a picture, name, end time and status text, coloured by whether the
 * coupon is used. Row views are reused through a holder kept in the row's tag, and pictures load
 * through the shared ImageLoader with options taken once in the constructor.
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
import com.obveria.oto.entity.MyCouponEntity;

import java.util.List;

public class MyCouponAdapter extends ArrayAdapter<MyCouponEntity> {
	private DisplayImageOptions options = null;
	private ImageLoader loader = null;

	public MyCouponAdapter(Context context, List<MyCouponEntity> objects) {
		super(context, 0, objects);
		// One options object is shared by every row instead of being fetched on each bind.
		options = ImageLoaderUtil.getPoints();
		loader = ImageLoader.getInstance();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_my_coupon_list, null);
			holder.item_my_img = (ImageView) convertView.findViewById(R.id.item_my_img);
			holder.item_my_shop_name_textview = (TextView) convertView.findViewById(R.id.item_my_shop_name_textview);
			holder.item_my_status_textview = (TextView) convertView.findViewById(R.id.item_my_status_textview);
			holder.item_my_time_textview = (TextView) convertView.findViewById(R.id.item_my_time_textview);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		MyCouponEntity coupon = getItem(position);
		loader.displayImage(coupon.getSpike_pic(), holder.item_my_img, options);
		holder.item_my_shop_name_textview.setText(coupon.getSpike_name());

		// The end time is shown after a fixed label; a null value would appear as "null" after the
		// label.
		holder.item_my_time_textview.setText("结束时间：" + coupon.getUse_end_time());
		// The status text shown is the coupon's is_result string, not text built from the used
		// flag.
		holder.item_my_status_textview.setText(coupon.getIs_result());
		// When getIs_use is true the text uses coupon_no_use, and when it is false it uses
		// coupon_is_use. Both branches set a colour, so recycled rows never keep an old one.
		if (coupon.getIs_use()) {
			holder.item_my_status_textview.setTextColor(getContext().getResources().getColor(R.color.coupon_no_use));
		} else {
			holder.item_my_status_textview.setTextColor(getContext().getResources().getColor(R.color.coupon_is_use));
		}

		return convertView;
	}

	private class ViewHolder {
		public ImageView item_my_img;
		public TextView item_my_shop_name_textview;
		public TextView item_my_status_textview;
		public TextView item_my_time_textview;
	}
}
