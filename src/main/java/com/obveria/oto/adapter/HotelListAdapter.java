/*
 * Builds hotel list rows from shop entries, showing an image, a name, an address, a review count,
 * a hotel type and a star rating. A ViewHolder cached in each row's tag avoids repeated view
 * lookups. Every bind rewrites all six views, so recycled rows show only the current entry. The
 * loader and its display options are created once per adapter and shared by all rows.
 */
package com.obveria.oto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.trinea.android.common.util.ParseUtils;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.use.ImageLoaderUtil;
import com.obveria.live114.R;
import com.obveria.oto.entity.ShopItemEntity;

import java.util.List;

public class HotelListAdapter extends ArrayAdapter<ShopItemEntity> {

	private ImageLoader loader = ImageLoader.getInstance();
	/**
	 * Display options are built once and reused for every row image.
	 */
	private DisplayImageOptions option=ImageLoaderUtil.getPoints();

	public HotelListAdapter(Context context, List<ShopItemEntity> data) {

		super(context, 0, data);

	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder();
			view = LayoutInflater.from(getContext()).inflate(
					R.layout.item_hotel_list, null);
			holder.item_hotel_img = (ImageView) view
					.findViewById(R.id.item_hotel_img);
			holder.item_hotel_name_textview = (TextView) view
					.findViewById(R.id.item_hotel_name_textview);
			holder.item_hotel_address_textview = (TextView) view
					.findViewById(R.id.item_hotel_address_textview);
			holder.item_hotel_review_textview = (TextView) view
					.findViewById(R.id.item_hotel_review_textview);
			holder.item_hotel_type_textview = (TextView) view
					.findViewById(R.id.item_hotel_type_textview);
			holder.item_hotel_rating_bar = (RatingBar) view
					.findViewById(R.id.item_hotel_rating_bar);
			// The tag holds the holder so reused rows skip the six findViewById calls.
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		ShopItemEntity item = getItem(position);

		holder.item_hotel_name_textview.setText(item.getShop_name());
		holder.item_hotel_address_textview.setText(item.getShop_address());
		// The review count is followed by a fixed suffix, so 12 shows as "12评价".
		holder.item_hotel_review_textview.setText(item.getRev_num() + "评价");
		holder.item_hotel_type_textview.setText(item.getHotel_type());
		// ParseUtils.ParseToFloat returns the given default of 0 when the score string cannot be
		// parsed, so a bad score shows an empty rating rather than throwing.
		holder.item_hotel_rating_bar.setRating(ParseUtils.ParseToFloat(item.getScore(), 0));
		// The image request is issued after the text fields are set, on every bind, so a reused
		// row's ImageView is given the new URL.
		loader.displayImage(item.getShop_pic(), holder.item_hotel_img,option);
		
		
		return view;
	}
	 

	private class ViewHolder {
		public ImageView item_hotel_img;
		public TextView item_hotel_name_textview;
		public TextView item_hotel_address_textview;
		public TextView item_hotel_review_textview;
		public TextView item_hotel_type_textview;
		public RatingBar item_hotel_rating_bar;
	}

}
