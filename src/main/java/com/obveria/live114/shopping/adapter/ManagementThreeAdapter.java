/*
 * Fills a grid with third-level classifications, where each cell shows an image loaded from the
 * entity's URL and the entity's name. Tapping the image calls HomeUiGoto.gotoCommodityActivity
 * with an empty string first, the "classify" tag, and the entity's id in the last argument. The
 * brand adapter puts its id first instead. ManagementTwoClassifyListAdapter creates one of these
 * adapters for each second-level row's level-3 list.
 */
package com.obveria.live114.shopping.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obveria.live114.R;
import com.obveria.live114.community.utils.ImageOptions;
import com.obveria.live114.home.utils.HomeUiGoto;
import com.obveria.live114.shopping.entity.ManagementTwoThreeClassificationEntity;

import java.util.List;

public class ManagementThreeAdapter extends BaseAdapter {

	/**
	 * The list is used as given and must not be null, because getCount calls size on it.
	 */
	private List<ManagementTwoThreeClassificationEntity> mttcEntity;
	private Context context;

	public ManagementThreeAdapter(Context context,
			List<ManagementTwoThreeClassificationEntity> mttcEntity) {
		super();
		this.mttcEntity = mttcEntity;
		this.context = context;
	}

	@Override
	public int getCount() {
		return mttcEntity.size();
	}

	@Override
	public Object getItem(int position) {
		return mttcEntity.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * position is final because the image's click listener captures it.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder mViewHolder;
		if (convertView == null) {
			mViewHolder = new ViewHolder();
			convertView = View.inflate(context,
					R.layout.item_three_classify_right, null);
			mViewHolder.mItemThreeRightNameImg = (ImageView) convertView
					.findViewById(R.id.item_three_right_name_img);
			mViewHolder.mItemThreeRightNameTv = (TextView) convertView
					.findViewById(R.id.item_three_right_name_tv);
			convertView.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) convertView.getTag();
		}

		// The image is requested on every bind, so a reused ImageView is pointed at the current
		// cell's URL.
		ImageLoader.getInstance().displayImage(
				mttcEntity.get(position).getImgUrl(),
				mViewHolder.mItemThreeRightNameImg,
				ImageOptions.getDefaultOptions());
		mViewHolder.mItemThreeRightNameTv.setText(mttcEntity.get(position)
				.getClassifyName());

		// Only the image is made clickable, so tapping the name text does nothing here.
		mViewHolder.mItemThreeRightNameImg
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The id is read from the list at tap time and passed in the last
						// argument, with an empty string in the first.
						HomeUiGoto
								.gotoCommodityActivity(context, "", "classify",
										mttcEntity.get(position).getId());
					}
				});

		return convertView;
	}

	class ViewHolder {
		ImageView mItemThreeRightNameImg;
		TextView mItemThreeRightNameTv;
	}

}
