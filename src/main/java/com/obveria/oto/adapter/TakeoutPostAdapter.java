/*
 * Binds each ordered dish to one row of the order confirmation list, showing its name and a
 * quantity-times-price line. Rows are recycled through a ViewHolder kept in the view's tag, so the
 * two text views are looked up only when a row is first inflated.
 */
package com.obveria.oto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.obveria.live114.R;
import com.obveria.oto.entity.DishEntity;

import java.util.ArrayList;

/**
 * 订单确认的菜品：名称、份数 x 单价
 */
public class TakeoutPostAdapter extends ArrayAdapter<DishEntity> {

	public TakeoutPostAdapter(Context context, ArrayList<DishEntity> data) {
		// Resource id 0 is passed because getView inflates its own layout and never uses a default
		// one.
		super(context, 0, data);
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder();
			view = LayoutInflater.from(getContext()).inflate(R.layout.item_takeout_post, null);
			holder.item_takeout_dish_name_textview = (TextView) view
					.findViewById(R.id.item_takeout_dish_name_textview);
			holder.itme_takeout_dish_price_textview = (TextView) view
					.findViewById(R.id.itme_takeout_dish_price_textview);
			// The holder stored here is what the else branch reads back when the list hands in a
			// recycled row.
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		DishEntity item = getItem(position);
		holder.item_takeout_dish_name_textview.setText(item.getDish_name());
		// Quantity and price are only joined as text, e.g. num 2 and take_price "12.5" give "2 x
		// ￥12.5"; no total is computed.
		holder.itme_takeout_dish_price_textview.setText(item.getNum() + " x ￥" + item.getTake_price());
		return view;
	}

	private class ViewHolder {
		public TextView item_takeout_dish_name_textview;
		public TextView itme_takeout_dish_price_textview;
	}
}
