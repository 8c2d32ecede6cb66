/*
 * Shows one image per brand entity and opens a commodity screen when that image is tapped. Each
 * bind loads the entity's image URL into the row's ImageView through the shared Universal Image
 * Loader instance. It also attaches a new click listener that passes the entity's id, the "brand"
 * tag and an empty string to HomeUiGoto.gotoCommodityActivity. Views are reused through a
 * ViewHolder kept in the view's tag.
 */
package com.obveria.live114.shopping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obveria.live114.R;
import com.obveria.live114.community.utils.ImageOptions;
import com.obveria.live114.home.utils.HomeUiGoto;
import com.obveria.live114.shopping.entity.BrandTwoClassificationEntity;

import java.util.List;

public class BrandTwoClassifyListAdapter extends BaseAdapter {

	private List<BrandTwoClassificationEntity> btcEntities;
	private Context context;
	private int selectItem = 0;

	public BrandTwoClassifyListAdapter(
			List<BrandTwoClassificationEntity> btcEntities, Context context) {
		super();
		this.btcEntities = btcEntities;
		this.context = context;
	}

	@Override
	public int getCount() {
		return btcEntities.size();
	}

	@Override
	public Object getItem(int position) {
		return btcEntities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * position is final so that the anonymous click listener below can capture it.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder mViewHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_brand_classify_right, null);
			mViewHolder = new ViewHolder();

			mViewHolder.mItemBrandClassifyRightImg = (ImageView) convertView
					.findViewById(R.id.item_brand_classify_right_img);

			convertView.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) convertView.getTag();
		}

		// The image is requested again on every bind, so a recycled ImageView is pointed at the
		// current entity's URL and stops showing the old one.
		ImageLoader.getInstance()
				.displayImage(
						btcEntities.get(position).getImgUrl(),
						mViewHolder.mItemBrandClassifyRightImg,
						ImageOptions.getDefaultOptions());

		// Each bind replaces the previous listener, so a recycled view opens the entity at its
		// current position and not the one it was created for.
		mViewHolder.mItemBrandClassifyRightImg
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The id is read from the list at tap time, so if the list changes after
						// binding, the entry now at that index is the one opened.
						HomeUiGoto.gotoCommodityActivity(context, btcEntities.get(position).getId(),
								"brand", "");
					}
				});

		return convertView;
	}

	public class ViewHolder {
		private ImageView mItemBrandClassifyRightImg;
	}

}
