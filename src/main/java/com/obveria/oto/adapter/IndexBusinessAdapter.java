/*
 * Shows one page of business entries, six per page, as image tiles in a grid. The constructor
 * copies only that page's slice of the full list. getView inflates a tile, sets its height to 95
 * dp, picks its width by position within the page, loads the picture and wires a click. A click
 * passes that tile's entity to a listener that can be registered at any time.
 */
package com.obveria.oto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.trinea.android.common.util.ScreenUtils;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.use.ImageLoaderUtil;
import com.obveria.live114.R;
import com.obveria.oto.entity.BusinessEntity;

import java.util.ArrayList;
import java.util.List;

public class IndexBusinessAdapter extends BaseAdapter {

	/**
	 * Page p covers list indices p*6 through p*6+5.
	 */
	public static final int CATE_PAGE_SIZE = 6;

	private Context mContext;
	/**
	 * A private copy of one page, so later changes to the caller's list do not change this
	 * adapter's contents.
	 */
	private List<BusinessEntity> mList;
	private OnBusinessListener listener;

	public IndexBusinessAdapter(Context context, List<BusinessEntity> cateList,
                                int position) {
		mContext = context;
		mList = new ArrayList<BusinessEntity>();
		// Take only the entries belonging to the given page
		for (int i = position * CATE_PAGE_SIZE, size = i + CATE_PAGE_SIZE; i < cateList.size()
				&& i < size; i++) {
			// With 14 entries, page 0 takes indices 0 to 5, page 2 takes only 12 and 13, and page
			// 3 is empty.
			mList.add(cateList.get(i));
		}
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_business_cate, parent, false);

		}
		final BusinessEntity cate = mList.get(position);
		ImageView appicon = (ImageView) convertView
				.findViewById(R.id.item_business_cate_img);
		// The ImageView's existing params object is changed in place rather than replaced.
		ViewGroup.LayoutParams layoutParams = appicon.getLayoutParams();
		// ScreenUtils.dpToPxInt converts 95 dp to pixels for the device density, so the tile
		// height scales with the screen.
		layoutParams.height = ScreenUtils.dpToPxInt(mContext, 95f);
		appicon.setLayoutParams(layoutParams);
		WindowManager wm = (WindowManager) mContext
				.getSystemService(Context.WINDOW_SERVICE);

		int width = wm.getDefaultDisplay().getWidth();
		// The position is relative to this page. Positions 0 and 3 get 300 raw pixels of width and
		// every other position gets 150.
		switch (position) {
		case 0:
			layoutParams.width = 300;
			break;
		case 3:
			layoutParams.width = 300;
			break;
		default:
			layoutParams.width = 150;

			break;
		}

		ImageLoader.getInstance().displayImage(cate.getIndex_pic(), appicon, ImageLoaderUtil.getNoBgPoints());
		// The entity is stored on the tile as its tag, alongside the click handler.
		convertView.setTag(cate);
		// A fresh listener is attached on each bind and captures this bind's entity, so a recycled
		// tile reports the entity it currently shows.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The listener is read at click time, so clicks made before setOnItemClickLis is
				// called do nothing.
				if (listener != null) {
					listener.onBusiness(cate);
				}
			}
		});
		return convertView;
	}

	public void setOnItemClickLis(OnBusinessListener listener) {
		this.listener = listener;
	}

	public interface OnBusinessListener {

		public void onBusiness(BusinessEntity entity);
	}
}
