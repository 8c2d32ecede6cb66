/*
 * Binds DishEntity items to rows showing the dish picture and name. Row views are reused through a
 * ViewHolder in the tag, and pictures load through the shared ImageLoader with the options from
 * ImageLoaderUtil.getPoints.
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
import com.obveria.oto.entity.DishEntity;

import java.util.List;

/**
 * 待评价的菜品：图片、名称
 */
public class ReviewDishAdapter extends ArrayAdapter<DishEntity> {
	/**
	 * One loader and one options object per adapter, shared by every row it binds.
	 */
	private ImageLoader loader = ImageLoader.getInstance();
	private DisplayImageOptions options = ImageLoaderUtil.getPoints();

	public ReviewDishAdapter(Context context, List<DishEntity> data) {
		super(context, 0, data);
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder();
			view = LayoutInflater.from(getContext()).inflate(R.layout.item_review_dish, null);
			holder.item_review_dish_img = (ImageView) view.findViewById(R.id.item_review_dish_img);
			holder.item_review_dish_name_textview = (TextView) view
					.findViewById(R.id.item_review_dish_name_textview);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		DishEntity item = getItem(position);
		// Runs on every bind, so a reused row is switched to this dish's picture.
		loader.displayImage(item.getDish_pic(), holder.item_review_dish_img, options);
		holder.item_review_dish_name_textview.setText(item.getDish_name());
		return view;
	}

	private class ViewHolder {
		public ImageView item_review_dish_img;
		public TextView item_review_dish_name_textview;
	}
}
