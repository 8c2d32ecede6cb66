/*
 * Feeds the item entries of one unpaid order into a plain list, one row per entry showing its
 * image, name, unit price, colour, size and buy count.
 */
package com.obveria.live114.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obveria.live114.R;
import com.obveria.live114.community.utils.ImageOptions;
import com.obveria.live114.mine.entity.MineOrderListInfoEntity;

import java.util.List;

/**
 * 描述： 待付款订单下的每个订单详情
 */

public class PendingPaymentInfoAdapter extends BaseAdapter {
    /**
     * Kept by reference, not copied. It must be non-null because getCount and getView read it
     * directly.
     */
    private List<MineOrderListInfoEntity> mineOrderListInfoEntities;
    private Context context;

    public PendingPaymentInfoAdapter(Context context, List<MineOrderListInfoEntity> mineOrderListInfoEntities) {
        this.context = context;
        this.mineOrderListInfoEntities = mineOrderListInfoEntities;
    }

    @Override
    public int getCount() {
        return mineOrderListInfoEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return mineOrderListInfoEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not stay with an entry if the list changes.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        // A new row is inflated and its views looked up only when no recycled view is offered; the
        // holder is kept in the view's tag so later calls skip findViewById.
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            // Inflated with no parent, so the inflater does not apply the root's layout
            // attributes.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pending_payment_info, null);
            mViewHolder.mPendingInfoImg = convertView.findViewById(R.id.item_pending_info_img);
            mViewHolder.mPendingInfoTitleTv = convertView.findViewById(R.id.item_pending_info_title_tv);
            mViewHolder.mPendingInfoUnitPriceTv = convertView.findViewById(R.id.item_pending_info_unit_price_tv);
            mViewHolder.mPendingInfoDecTv = convertView.findViewById(R.id.item_pending_info_dec_tv);
            mViewHolder.mPendingInfoColorTv = convertView.findViewById(R.id.item_pending_info_color_tv);
            mViewHolder.mPendingInfoSizeTv = convertView.findViewById(R.id.item_pending_info_size_tv);
            mViewHolder.mPendingInfoCountTv = convertView.findViewById(R.id.item_pending_info_count_tv);

            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        // Every bind rewrites all seven views from the entry at this position, so a recycled row
        // never keeps data from its previous entry; the description view also gets the commodity
        // name.
        ImageLoader.getInstance().displayImage(mineOrderListInfoEntities.get(position).getImgUrl(), mViewHolder.mPendingInfoImg, ImageOptions.getDefaultOptions());
        mViewHolder.mPendingInfoTitleTv.setText(mineOrderListInfoEntities.get(position).getCommodityName());
        mViewHolder.mPendingInfoUnitPriceTv.setText(mineOrderListInfoEntities.get(position).getCurrentPrice());
        mViewHolder.mPendingInfoDecTv.setText(mineOrderListInfoEntities.get(position).getCommodityName());
        mViewHolder.mPendingInfoColorTv.setText(mineOrderListInfoEntities.get(position).getColorName());
        mViewHolder.mPendingInfoSizeTv.setText(mineOrderListInfoEntities.get(position).getNormsName());
        mViewHolder.mPendingInfoCountTv.setText(mineOrderListInfoEntities.get(position).getBuyCount());



        return convertView;
    }

    /**
     * Static, so it holds no reference to the adapter; one instance lives in each row's tag.
     */
    static class ViewHolder {
        ImageView mPendingInfoImg;
        TextView mPendingInfoTitleTv;
        TextView mPendingInfoUnitPriceTv;
        TextView mPendingInfoDecTv;
        TextView mPendingInfoColorTv;
        TextView mPendingInfoSizeTv;
        TextView mPendingInfoCountTv;
    }

}
