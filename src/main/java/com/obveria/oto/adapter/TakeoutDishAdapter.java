/*
 * Renders takeout dishes with picture, name, price and an ordered quantity, and lets the user
 * change that quantity with add and reduce buttons. The quantity lives on each DishEntity in the
 * list passed in, so the caller's list sees every change directly. After each change the adapter
 * redraws. If an OnSizeChangeLis was set, it is told the dish id, position, clicked button view,
 * new quantity and whether the quantity went up.
 */
package com.obveria.oto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.use.ImageLoaderUtil;
import com.obveria.live114.R;
import com.obveria.oto.entity.DishEntity;

import java.util.List;

/**
 * 外卖菜品：图片、名称、价格，加减份数
 */
public class TakeoutDishAdapter extends BaseAdapter {
	private Context context;
	private List<DishEntity> list;
	private ImageLoader loader = ImageLoader.getInstance();
	private DisplayImageOptions options = ImageLoaderUtil.getPoints();
	/**
	 * Optional; when null the quantity still changes but no one is told.
	 */
	private OnSizeChangeLis lis;

	/** 份数变化，increased 为 true 时是增加 */
	public interface OnSizeChangeLis {
		/**
		 * num is the quantity after the change, e.g. tapping add on a dish at 2 reports 3 with
		 * increased true.
		 */
		void onSizeChange(String id, int position, View v, int num, boolean increased);
	}

	public TakeoutDishAdapter(Context context, List<DishEntity> list) {
		this.context = context;
		this.list = list;
	}

	public void setOnSizeChangeLis(OnSizeChangeLis lis) {
		this.lis = lis;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder();
			view = LayoutInflater.from(context).inflate(R.layout.item_takeout_dish, null);
			holder.item_dish_img = (ImageView) view.findViewById(R.id.item_dish_img);
			holder.item_dish_name_textview = (TextView) view
					.findViewById(R.id.item_dish_name_textview);
			holder.item_dish_price_textview = (TextView) view
					.findViewById(R.id.item_dish_price_textview);
			holder.item_dish_num_textview = (TextView) view
					.findViewById(R.id.item_dish_num_textview);
			holder.item_dish_add_btn = (Button) view.findViewById(R.id.item_dish_add_btn);
			holder.item_dish_reduce_btn = (Button) view.findViewById(R.id.item_dish_reduce_btn);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		final DishEntity dish = list.get(position);
		loader.displayImage(dish.getDish_pic(), holder.item_dish_img, options);
		holder.item_dish_name_textview.setText(dish.getDish_name());
		holder.item_dish_price_textview.setText("￥" + dish.getTake_price());
		holder.item_dish_num_textview.setText(String.valueOf(dish.getNum()));
		// 没有选时不显示减号和份数
		int show = dish.getNum() > 0 ? View.VISIBLE : View.INVISIBLE;
		// At quantity 0 the count and reduce button are INVISIBLE rather than GONE, so they keep
		// their space and the row does not shift when the first portion is added.
		holder.item_dish_num_textview.setVisibility(show);
		holder.item_dish_reduce_btn.setVisibility(show);

		// Listeners are set on each bind, so a recycled row acts on the dish and position it now
		// shows, captured as finals.
		holder.item_dish_add_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The quantity is raised before the redraw and the callback, so both see the new
				// value.
				dish.setNum(dish.getNum() + 1);
				notifyDataSetChanged();
				if (lis != null) {
					lis.onSizeChange(dish.getDish_id(), position, v, dish.getNum(), true);
				}
			}
		});
		holder.item_dish_reduce_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 不少于 0 份
				if (dish.getNum() <= 0) {
					// A tap at 0 changes nothing and sends no callback, and the button is hidden
					// at 0 anyway.
					return;
				}
				dish.setNum(dish.getNum() - 1);
				notifyDataSetChanged();
				if (lis != null) {
					lis.onSizeChange(dish.getDish_id(), position, v, dish.getNum(), false);
				}
			}
		});
		return view;
	}

	private class ViewHolder {
		public ImageView item_dish_img;
		public TextView item_dish_name_textview;
		public TextView item_dish_price_textview;
		public TextView item_dish_num_textview;
		public Button item_dish_add_btn;
		public Button item_dish_reduce_btn;
	}
}
