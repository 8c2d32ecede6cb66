/*
 * Lists live categories by name for selection, showing an indicator image only when a category has
 * a non-empty son list. Row views are reused through a holder kept in the row's tag.
 */
package com.obveria.oto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obveria.live114.R;
import com.obveria.oto.entity.LiveCateEntity;

import java.util.List;

public class LiveSelectCateAdapter extends ArrayAdapter<LiveCateEntity> {

	public LiveSelectCateAdapter(Context context, List<LiveCateEntity> objects) {
		super(context, 0, objects);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			// Uses the same row layout as the area selector.
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_live_cate_select, null);
			holder.itme_select_cate_textview = (TextView) convertView.findViewById(R.id.itme_select_cate_textview);
			holder.item_select_cate_img = (ImageView) convertView.findViewById(R.id.item_select_cate_img);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		LiveCateEntity cate = getItem(position);
		holder.itme_select_cate_textview.setText(cate.getCat_name());

		// Both branches set the visibility, so a recycled row never keeps the indicator state of
		// the category it showed before.
		if (cate.getSon() != null && cate.getSon().size() > 0) {
			holder.item_select_cate_img.setVisibility(View.VISIBLE);
		} else {
			holder.item_select_cate_img.setVisibility(View.GONE);
		}
		return convertView;
	}

	private class ViewHolder {
		public TextView itme_select_cate_textview;
		public ImageView item_select_cate_img;
	}
}
