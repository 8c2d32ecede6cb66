/*
 * Renders shop entries as group-offer rows with an image, a name, an address-and-category line and
 * a price. Each row is inflated once and its views are cached in a ViewHolder tag for reuse. Every
 * bind refreshes all four views from the entry at that position. One image loader and one set of
 * display options are shared by all rows.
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
import com.obveria.oto.entity.ShopItemEntity;

import java.util.List;

public class GroupAdapter extends ArrayAdapter<ShopItemEntity> {


	/**
	 * Fetched once per adapter, so getView does not look up the loader or build options for each
	 * row.
	 */
	private ImageLoader loader = ImageLoader.getInstance();
	private DisplayImageOptions options = ImageLoaderUtil.getPoints();

	public GroupAdapter(Context context, List<ShopItemEntity> data) {

		super(context, 0, data);

	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder();
			view = LayoutInflater.from(getContext()).inflate(
					R.layout.item_group_list, null);
			holder.item_group_img = (ImageView) view
					.findViewById(R.id.item_group_img);
			holder.item_group_name_textview = (TextView) view
					.findViewById(R.id.item_group_name_textview);
			holder.item_group_info_textview = (TextView) view
					.findViewById(R.id.item_group_info_textview);
			holder.item_group_price_textview = (TextView) view
					.findViewById(R.id.item_group_price_textview);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		// The entry is read after the holder is ready, and all fields below are set on every call,
		// whether the row is new or reused.
		ShopItemEntity item = getItem(position);
		loader.displayImage(item.getPic(), holder.item_group_img, options);
		holder.item_group_name_textview.setText(item.getGroup_name());
		
		// The address is wrapped in 【】 and followed by the category, so address "A" and category
		// "B" give "【A】B".
		holder.item_group_info_textview.setText("【"+item.getShop_address()+"】"+item.getGroup_cate());
		// The price is prefixed with "￥", so 25 shows as "￥25".
		holder.item_group_price_textview.setText("￥" + item.getNow_price());

		return view;
	}

	private class ViewHolder {
		public ImageView item_group_img;
		public TextView item_group_name_textview;
		public TextView item_group_info_textview;
		public TextView item_group_price_textview;
	}

}
