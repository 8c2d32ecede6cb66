/*
 * Lists a commodity's norms options as text cells, using the same row layout and text view id as
 * the color list. The cell at the stored index gets a black background and the others white. Taps
 * go to an OnMyGgOnClick listener with the tapped view, its position and that entry's norms id.
 * The listener must be set through setOnMyGgOnClick before any tap, because the handler calls it
 * directly. setSeclection only records the index, and the caller redraws the list to show it.
 */
package com.obveria.live114.shopping.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obveria.live114.R;
import com.obveria.live114.shopping.entity.CommodityNormsEntity;

import java.util.List;

public class CommodityDetailJHLAdapter extends BaseAdapter {
	private List<CommodityNormsEntity> mallCommodityNormsVo;
	private Context context;
	/**
	 * Defaults to 0, so the first norms entry is highlighted until setSeclection is called.
	 */
	private int locationPosition;

	public CommodityDetailJHLAdapter(Context context,
			List<CommodityNormsEntity> mallCommodityNormsVo) {
		super();
		this.mallCommodityNormsVo = mallCommodityNormsVo;
		this.context = context;
	}

	@Override
	public int getCount() {
		return mallCommodityNormsVo.size();
	}

	@Override
	public Object getItem(int position) {
		return mallCommodityNormsVo.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder mViewHolder;
		if (convertView == null) {
			mViewHolder = new ViewHolder();
			convertView = View.inflate(context,
					R.layout.item_commodity_detail_color, null);
			mViewHolder.mItemDetailGgTv = (TextView) convertView
					.findViewById(R.id.item_commodity_detail_color_tv);
			convertView.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) convertView.getTag();
		}

		// Both branches set the background so that reused cells drop any highlight from an earlier
		// position.
		if (locationPosition == position) {
			mViewHolder.mItemDetailGgTv.setBackgroundColor(context
					.getResources().getColor(R.color.black));
		} else {
			mViewHolder.mItemDetailGgTv.setBackgroundColor(context
					.getResources().getColor(R.color.white));
		}

		mViewHolder.mItemDetailGgTv.setText(mallCommodityNormsVo.get(position)
				.getNormsName());

		// A final copy of the holder lets the anonymous listener reach the same TextView it is
		// attached to.
		final ViewHolder holder = mViewHolder;

		mViewHolder.mItemDetailGgTv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The norms id is read from the list when the tap happens, not when the cell was
				// bound.
				onMyGgOnClick.onMyGgOnClick(holder.mItemDetailGgTv, position,
						mallCommodityNormsVo.get(position).getNormsId());
			}
		});

		return convertView;
	}

	private OnMyGgOnClick onMyGgOnClick;

	public interface OnMyGgOnClick {
		void onMyGgOnClick(TextView mItemDetailGgTv, int position, String id);
	}

	public void setOnMyGgOnClick(OnMyGgOnClick onMyGgOnClick) {
		this.onMyGgOnClick = onMyGgOnClick;
	}

	class ViewHolder {
		TextView mItemDetailGgTv;
	}

	/**
	 * Records the index without redrawing. The highlight follows after the list is redrawn.
	 */
	public void setSeclection(int position) {
		locationPosition = position;
	}
}
