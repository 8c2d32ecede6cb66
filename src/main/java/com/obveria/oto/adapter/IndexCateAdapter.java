/*
 * Shows one page of shop categories, eight per page, as icon-and-name cells. The constructor
 * copies that page's slice of the full list, and getItem returns the entity. Each bind sets the
 * icon and name and tags the cell with its entity. A click hands the cell view itself to a plain
 * View.OnClickListener, which can get the entity back through getTag().
 */
package com.obveria.oto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.use.ImageLoaderUtil;
import com.obveria.live114.R;
import com.obveria.oto.entity.ShopCateEntity;

import java.util.ArrayList;
import java.util.List;

public class IndexCateAdapter extends BaseAdapter {

	/**
	 * Page p holds indices p*8 through p*8+7 of the full list.
	 */
	public static final int CATE_PAGE_SIZE = 8;

	private Context mContext;
	private List<ShopCateEntity> mList;
	private View.OnClickListener listener;

	public IndexCateAdapter(Context context, List<ShopCateEntity> cateList,
                            int position) {
		mContext = context;
		mList = new ArrayList<ShopCateEntity>();
		// Take only the entries belonging to the given page
		for (int i = position * CATE_PAGE_SIZE, size = i + CATE_PAGE_SIZE; i < cateList.size()
				&& i < size; i++) {
			// With 10 categories, page 0 holds indices 0 to 7 and page 1 holds only 8 and 9.
			mList.add(cateList.get(i));
		}
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_index_cate, parent, false);
		}
		ShopCateEntity cate = mList.get(position);
		ImageView appicon = (ImageView) convertView
				.findViewById(R.id.item_index_cate_img);
		TextView name = (TextView) convertView
				.findViewById(R.id.item_index_cate_textview);
		ImageLoader.getInstance().displayImage(cate.getCat_img(), appicon, ImageLoaderUtil.getNoBgPoints());
		name.setText(cate.getCat_name());
		// The tag must be the entity, because the click callback receives only the view and reads
		// the entity from it.
		convertView.setTag(cate);
		// A new listener is set on each bind. The field is read only when a click happens, so
		// registering it later still takes effect.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onClick(v);
				}
			}
		});
		return convertView;
	}

	public void setOnItemClickLis(View.OnClickListener listener) {
		this.listener = listener;
	}
}
