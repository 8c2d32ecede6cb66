/*
 * Renders category tiles laid out in two columns, each showing a name, a description and an image,
 * with the title coloured by the entity's colour string. A background drawable is picked from the
 * tile's position so that borders are drawn only between tiles. Child views are looked up once per
 * inflated row and cached in a holder kept in the row's tag.
 */
package com.obveria.oto.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.use.ImageLoaderUtil;
import com.obveria.live114.R;
import com.obveria.oto.entity.TypeEntity;

import java.util.List;

public class IndexTypeAdapter extends ArrayAdapter<TypeEntity> {

	private ImageLoader loader = ImageLoader.getInstance();

	public IndexTypeAdapter(Context context, List<TypeEntity> objects,
			int resource) {
		super(context, resource, objects);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.item_index_type, null);
			holder = new ViewHolder();
			holder.item_index_type_layout = (RelativeLayout) convertView
					.findViewById(R.id.item_index_type_layout);
			holder.item_index_type_title = (TextView) convertView
					.findViewById(R.id.item_index_type_title);
			holder.item_index_type_info = (TextView) convertView
					.findViewById(R.id.item_index_type_info);
			holder.item_index_type_img = (ImageView) convertView
					.findViewById(R.id.item_index_type_img);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		TypeEntity entity = getItem(position);
		holder.item_index_type_title.setText(entity.getCat_name());
		holder.item_index_type_info.setText(entity.getCat_description());
		loader.displayImage(entity.getCat_img(), holder.item_index_type_img,
				ImageLoaderUtil.getNoBgPoints());

		// Color.parseColor throws IllegalArgumentException when the string is not a colour it
		// recognises, so back_color must be a valid colour string.
		int color = Color.parseColor(entity.getBack_color());
		holder.item_index_type_title.setTextColor(color);

		// 根据位置决定这个view的背景边框
		int type = 0;
		// Odd positions form the right column and get a bottom border (type 2), except that the
		// very last item gets type 0.
		if (position % 2 == 1) {
			// 表示是第二个view布局
			type = 2;

			if (position == getCount() - 1) {
				// 表示为最后一个
				type = 0;
			}
		} else {
			// 第一个布局
			type = 1;
			// Left-column tiles in the last row get only a right border (type 3). With 5 items
			// position 4 matches 5 - 1; with 4 items position 2 matches 4 - 2, while positions 0
			// and 1 keep types 1 and 2 and position 3 gets 0.
			if (position == getCount()) {
				type = 3;
			} else if (position == getCount()
					- (getCount() % 2 == 0 ? 2 : 1)) {
				type = 3;
			}
		}

		int resId = 0;
		switch (type) {
		case 1:
			resId = R.drawable.index_type_bottom_right;
			break;
		case 2:
			resId = R.drawable.index_type_bottom;
			break;
		case 3:
			resId = R.drawable.index_type_right;
			break;
		default:
			break;
		}

		// Type 0 makes no call, so the layout keeps whatever background it already had.
		if (resId != 0) {
			holder.item_index_type_layout.setBackgroundResource(resId);
		}

		return convertView;
	}

	private class ViewHolder {
		public RelativeLayout item_index_type_layout;
		public TextView item_index_type_title;
		public TextView item_index_type_info;
		public ImageView item_index_type_img;
	}
}
