/*
 * Lists a commodity's color options as text cells, paints the cell at the stored index black and
 * all others white, and reports taps to a caller-supplied listener. The listener is registered
 * with setOnMyColorOnClick and must be in place before any tap, because the click handler calls it
 * directly. setSeclection only records the index, so the caller refreshes the list afterwards for
 * the highlight to move. The adapter never changes the selection on its own when a cell is tapped.
 */
package com.obveria.live114.shopping.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obveria.live114.R;
import com.obveria.live114.shopping.entity.CommodityColorEntity;

import java.util.List;

public class CommodityDetailColorListAdapter extends BaseAdapter {
	private List<CommodityColorEntity> mallCommodityColorVoList;
	private Context context;
	/**
	 * Defaults to 0, so the first color is highlighted until setSeclection is called. A negative
	 * or out-of-range index highlights no cell.
	 */
	private int locationPosition;

	public CommodityDetailColorListAdapter(Context context,
			List<CommodityColorEntity> mallCommodityColorVoList) {
		super();
		this.mallCommodityColorVoList = mallCommodityColorVoList;
		this.context = context;
	}

	@Override
	public int getCount() {
		return mallCommodityColorVoList.size();
	}

	@Override
	public Object getItem(int position) {
		return mallCommodityColorVoList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder mViewHolder;
		if (convertView == null) {
			mViewHolder = new ViewHolder();
			convertView = View.inflate(context,
					R.layout.item_commodity_detail_color, null);
			mViewHolder.mItemDetailColorTv = (TextView) convertView
					.findViewById(R.id.item_commodity_detail_color_tv);
			convertView.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) convertView.getTag();
		}

		// Both branches set the background, so a recycled cell does not keep the black highlight
		// of a different position.
		if (locationPosition == position) {
			mViewHolder.mItemDetailColorTv.setBackgroundColor(context
					.getResources().getColor(R.color.black));
		} else {
			mViewHolder.mItemDetailColorTv.setBackgroundColor(context
					.getResources().getColor(R.color.white));
		}

		mViewHolder.mItemDetailColorTv.setText(mallCommodityColorVoList.get(
				position).getColorName());

		// The holder is copied into a final local so the listener can capture it. It belongs to
		// this view, so it names the same TextView the listener is attached to.
		final ViewHolder holder = mViewHolder;
		mViewHolder.mItemDetailColorTv
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Passes the tapped TextView, its position and the color id read at tap
						// time. The listener decides whether to call setSeclection.
						onMyColorOnClick.onMyColorOnClick(
								holder.mItemDetailColorTv, position,
								mallCommodityColorVoList.get(position)
										.getColorId());
					}
				});

		return convertView;
	}

	/**
	 * Public, so it can be assigned directly as well as through setOnMyColorOnClick.
	 */
	public OnMyColorOnClick onMyColorOnClick;

	public interface OnMyColorOnClick {
		void onMyColorOnClick(TextView mItemDetailColorTv, int position,
				String id);
	}

	public void setOnMyColorOnClick(OnMyColorOnClick onMyColorOnClick) {
		this.onMyColorOnClick = onMyColorOnClick;
	}

	class ViewHolder {
		TextView mItemDetailColorTv;
	}

	/**
	 * Stores the index only. The change shows once the list is redrawn.
	 */
	public void setSeclection(int position) {
		locationPosition = position;
	}
}
