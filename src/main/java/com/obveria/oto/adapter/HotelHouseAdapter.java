/*
 * Shows hotel room entries as text-only rows holding a category, a description and a price. Views
 * are inflated once per row and cached in a ViewHolder tag. On every bind all three texts are
 * rewritten from the entry at that position.
 */
package com.obveria.oto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.obveria.live114.R;
import com.obveria.oto.entity.HotelHouseEntity;

import java.util.List;

public class HotelHouseAdapter extends ArrayAdapter<HotelHouseEntity> {

	public HotelHouseAdapter(Context context, List<HotelHouseEntity> data) {

		super(context, 0, data);

	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder();
			// A null parent means the root's layout parameters from the XML are not applied
			// against the list.
			view = LayoutInflater.from(getContext()).inflate(
					R.layout.item_hotel_house, null);

			holder.item_house_name_textview = (TextView) view
					.findViewById(R.id.item_house_name_textview);
			holder.item_house_info_textview = (TextView) view
					.findViewById(R.id.item_house_info_textview);
			holder.item_hose_price_textview = (TextView) view
					.findViewById(R.id.item_hose_price_textview);
			// The holder is saved as the tag so the reuse branch can get the same three views back
			// without new lookups.
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		HotelHouseEntity item = getItem(position);
		holder.item_house_name_textview.setText(item.getGoods_cate());
		holder.item_house_info_textview.setText(item.getGoods_desc());
		// The price gets a "￥" prefix, so 300 becomes "￥300".
		holder.item_hose_price_textview.setText("￥" + item.getGoods_price());

		return view;
	}

	private class ViewHolder {
		public TextView item_house_name_textview;
		public TextView item_house_info_textview;
		public TextView item_hose_price_textview;
	}

}
