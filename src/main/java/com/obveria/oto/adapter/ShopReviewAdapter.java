/*
 * Binds ShopReviewEntity items to rows with reviewer name, star rating, content and add time,
 * recycling row views through a ViewHolder kept in the tag.
 */
package com.obveria.oto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.trinea.android.common.util.ParseUtils;

import com.obveria.live114.R;
import com.obveria.oto.entity.ShopReviewEntity;

import java.util.List;

/**
 * 商家评价：用户、评分、内容、时间
 */
public class ShopReviewAdapter extends ArrayAdapter<ShopReviewEntity> {

	public ShopReviewAdapter(Context context, List<ShopReviewEntity> data) {
		super(context, 0, data);
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder();
			// A new row is inflated only when the list offers no view to reuse. The holder then
			// caches the four child views, so rebinding skips findViewById.
			view = LayoutInflater.from(getContext()).inflate(R.layout.item_shop_review, null);
			holder.item_review_user_textview = (TextView) view
					.findViewById(R.id.item_review_user_textview);
			holder.item_review_rating_bar = (RatingBar) view
					.findViewById(R.id.item_review_rating_bar);
			holder.item_review_content_textview = (TextView) view
					.findViewById(R.id.item_review_content_textview);
			holder.item_review_time_textview = (TextView) view
					.findViewById(R.id.item_review_time_textview);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		ShopReviewEntity item = getItem(position);
		holder.item_review_user_textview.setText(item.getUser_name());
		// The score is text, so ParseUtils converts it to a float before the RatingBar can show
		// it; 0 is passed alongside as the fallback value.
		holder.item_review_rating_bar.setRating(ParseUtils.ParseToFloat(item.getScore(), 0));
		holder.item_review_content_textview.setText(item.getContent());
		holder.item_review_time_textview.setText(item.getAdd_time());
		return view;
	}

	private class ViewHolder {
		public TextView item_review_user_textview;
		public RatingBar item_review_rating_bar;
		public TextView item_review_content_textview;
		public TextView item_review_time_textview;
	}
}
