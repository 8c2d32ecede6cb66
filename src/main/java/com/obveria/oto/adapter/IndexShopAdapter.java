/*
 * Builds home-page shop rows with a picture, a name, an address, a category, a review count, a
 * star rating and a set of badge icons. Views are cached in a ViewHolder tag on first inflation.
 * Every bind resets each badge from substring checks on the shop action string, then fills the
 * text and rating. Each badge is set to either VISIBLE or GONE on every call, so recycled rows
 * never keep an earlier item's badges.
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

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.use.ImageLoaderUtil;
import com.obveria.live114.R;
import com.obveria.oto.entity.ShopItemEntity;

import java.util.List;

public class IndexShopAdapter extends ArrayAdapter<ShopItemEntity> {

	/**
	 * One loader instance is shared by all rows.
	 */
	private ImageLoader loader = ImageLoader.getInstance();

	/**
	 * The rows here always inflate item_index_shop_list, whatever resourceId is passed.
	 */
	public IndexShopAdapter(Context context, List<ShopItemEntity> data,
			int resourceId) {
                super(context, resourceId, data);

	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if (view == null) {
			// The layout is inflated with a null parent, so the list's layout parameters are not
			// applied at inflation.
			view = LayoutInflater.from(getContext()).inflate(
					R.layout.item_index_shop_list, null);
			holder = new ViewHolder();
			holder.item_index_huo_img = (ImageView) view
					.findViewById(R.id.item_index_huo_img);
			holder.item_index_you_img = (ImageView) view
					.findViewById(R.id.item_index_you_img);
			holder.item_index_shop_img = (ImageView) view
					.findViewById(R.id.item_index_shop_img);
			holder.item_index_tuan_img = (ImageView) view
					.findViewById(R.id.item_index_tuan_img);
			holder.item_index_wai_img = (ImageView) view
					.findViewById(R.id.item_index_wai_img);
			holder.item_index_ding_img = (ImageView) view
					.findViewById(R.id.item_index_ding_img);
			holder.item_index_evaluate_textview = (TextView) view
					.findViewById(R.id.item_index_evaluate_textview);

			holder.item_index_address_textview = (TextView) view
					.findViewById(R.id.item_index_address_textview);
			holder.item_index_dish_type_textview = (TextView) view
					.findViewById(R.id.item_index_dish_type_textview);
			holder.item_index_shop_name = (TextView) view
					.findViewById(R.id.item_index_shop_name);
			holder.item_index_rating_bar = (RatingBar) view
					.findViewById(R.id.item_index_rating_bar);
			holder.item_index_v_img = (ImageView) view
					.findViewById(R.id.item_index_v_img);
			holder.item_index_zheng_img = (ImageView) view
					.findViewById(R.id.item_index_zheng_img);
			// The holder is saved on the row so the reuse branch can skip the lookups.
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		ShopItemEntity item = getItem(position);
		// The shop picture uses the same getPoints() display options as the other list adapters.
		loader.displayImage(item.getShop_pic(), holder.item_index_shop_img, ImageLoaderUtil.getPoints());
		// 团
		if (item.getShop_action().contains("group")) {
			// getShop_action() must not be null, since each check calls contains on it. Matching
			// is by plain substring, so "group" is found anywhere in the string.
			holder.item_index_tuan_img.setVisibility(View.VISIBLE);
		} else {
			holder.item_index_tuan_img.setVisibility(View.GONE);
		}
		// 外
		if (item.getShop_action().contains("takeout")) {
			// Each check tests for its own key word independently, so several badges can show at
			// once, for example for an action string containing both "group" and "takeout".
			holder.item_index_wai_img.setVisibility(View.VISIBLE);
		} else {
			holder.item_index_wai_img.setVisibility(View.GONE);
		}
		// 订
		if (item.getShop_action().contains("seat")||item.getShop_action().contains("hotel")) {
			// This one badge covers two key words, and it shows if either "seat" or "hotel"
			// appears.
			holder.item_index_ding_img.setVisibility(View.VISIBLE);
		} else {
			holder.item_index_ding_img.setVisibility(View.GONE);
		}
		// 活
		if (item.getShop_action().contains("activity")) {
			// An else branch sets GONE explicitly because the row may be a reused one that showed
			// this badge before.
			holder.item_index_huo_img.setVisibility(View.VISIBLE);
		} else {
			holder.item_index_huo_img.setVisibility(View.GONE);
		}
		// 优
		if (item.getShop_action().contains("spike")) {
			// The key word "spike" drives this badge.
			holder.item_index_you_img.setVisibility(View.VISIBLE);
		} else {
			holder.item_index_you_img.setVisibility(View.GONE);
		}
		// VIP
		if (item.getShop_action().contains("vip")) {
			// As a substring test, "vip" also matches inside any longer word that contains it.
			holder.item_index_v_img.setVisibility(View.VISIBLE);
		} else {
			holder.item_index_v_img.setVisibility(View.GONE);
		}
		// 实
		if (item.getShop_action().contains("rz")) {
			// The key word "rz" controls this badge. Being only two letters, it matches wherever
			// that pair appears in the action string.
			holder.item_index_zheng_img.setVisibility(View.VISIBLE);
		} else {
			holder.item_index_zheng_img.setVisibility(View.GONE);
		}
		// The count is concatenated with a fixed suffix, so 8 shows as "8评价".
		holder.item_index_evaluate_textview
				.setText(item.getNum() + "评价");
		holder.item_index_address_textview.setText(item.getShop_address());
		holder.item_index_dish_type_textview.setText(item.getCat_name());
		holder.item_index_shop_name.setText(item.getShop_name());
		// An unparseable score falls back to 0 through ParseToFloat's default, which leaves the
		// rating bar empty.
		holder.item_index_rating_bar.setRating(ParseUtils.ParseToFloat(item
				.getScore(), 0));

		return view;
	}

	private class ViewHolder {
		public ImageView item_index_huo_img;
		public ImageView item_index_you_img;
		public ImageView item_index_shop_img;
		public ImageView item_index_ding_img;
		public ImageView item_index_wai_img;
		public ImageView item_index_tuan_img;
		public TextView item_index_evaluate_textview;
		public TextView item_index_address_textview;
		public TextView item_index_dish_type_textview;
		public TextView item_index_shop_name;
		public RatingBar item_index_rating_bar;
		public ImageView item_index_v_img;
		public ImageView item_index_zheng_img;
	}

}
