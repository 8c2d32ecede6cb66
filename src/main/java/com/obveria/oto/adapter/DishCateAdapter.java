/*
 * Renders the category column of a takeout menu, one row per DishCate with its name and a count
 * badge, and tracks one selected row. A row tap stores its position in selectPos and redraws, so
 * only that row gets the white background. It then reports the position and category id to the
 * OnItemClickLis set through setOnItemClick, if any.
 */
package com.obveria.oto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obveria.live114.R;
import com.obveria.oto.entity.DishCate;

import java.util.List;

/**
 * 外卖菜单分类：名称、已选份数，标出选中的分类
 */
public class DishCateAdapter extends BaseAdapter {
	private Context context;
	private List<DishCate> list;
	/**
	 * Starts at 0, so the first category is highlighted before any tap.
	 */
	private int selectPos = 0;// 选中的位置
	private OnItemClickLis lis;

	public interface OnItemClickLis {
		void onItemClick(int pos, String id);
	}

	public DishCateAdapter(Context context, List<DishCate> list) {
		this.context = context;
		this.list = list;
	}

	public void setOnItemClick(OnItemClickLis lis) {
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
			view = LayoutInflater.from(context).inflate(R.layout.item_dish_cate, null);
			holder.item_dish_cate_name_textview = (TextView) view
					.findViewById(R.id.item_dish_cate_name_textview);
			holder.item_dish_cate_count_textview = (TextView) view
					.findViewById(R.id.item_dish_cate_count_textview);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		final DishCate cate = list.get(position);
		// The badge below shows only for counts above zero; otherwise it is GONE and takes no
		// space in the row.
		holder.item_dish_cate_name_textview.setText(cate.getCat_name());
		// 已选份数
		if (cate.getCount() > 0) {
			holder.item_dish_cate_count_textview.setText(String.valueOf(cate.getCount()));
			holder.item_dish_cate_count_textview.setVisibility(View.VISIBLE);
		} else {
			holder.item_dish_cate_count_textview.setVisibility(View.GONE);
		}
		// 选中的为白底
		view.setBackgroundResource(position == selectPos ? R.color.white : R.color.gray_f5);
		// Set on every bind because a recycled view must report the position and category it now
		// shows, not the one it was created for.
		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				selectPos = position;
				notifyDataSetChanged();
				if (lis != null) {
					lis.onItemClick(position, cate.getCat_id());
				}
			}
		});
		return view;
	}

	private class ViewHolder {
		public TextView item_dish_cate_name_textview;
		public TextView item_dish_cate_count_textview;
	}
}
