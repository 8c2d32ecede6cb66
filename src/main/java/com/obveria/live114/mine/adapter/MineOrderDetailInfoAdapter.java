/*
 * Binds an order's item list to AdapterView rows. getCount and getItem read straight from the list
 * passed to the constructor. getView fills one row with the item's image, name, price, color, spec
 * and buy count. Rows are recycled through a ViewHolder kept as the view's tag, so child views are
 * looked up only when a row is first inflated.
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
 * 我的订单详情列表
 */
public class MineOrderDetailInfoAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, not copied, so the caller's later edits show on the next redraw; a null
     * list makes getCount throw.
     */
    private List<MineOrderListInfoEntity> mineOrderListInfoEntities;

    public MineOrderDetailInfoAdapter(Context context, List<MineOrderListInfoEntity> mineOrderListInfoEntities) {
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
        // The position doubles as the id, so an id follows the slot, not the item, when the list
        // is reordered.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means there is no row to recycle, so a new row is inflated and its
        // child views are found once and cached in a ViewHolder.
        if (convertView == null) {

            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pending_payment_info, null);

            viewHolder.mPendingInfoImg = (ImageView) convertView.findViewById(R.id.item_pending_info_img);
            viewHolder.mPendingInfoTitleTv = (TextView) convertView.findViewById(R.id.item_pending_info_title_tv);
            viewHolder.mPendingInfoUnitPriceTv = (TextView) convertView.findViewById(R.id.item_pending_info_unit_price_tv);
            viewHolder.mPendingInfoDecTv = (TextView) convertView.findViewById(R.id.item_pending_info_dec_tv);
            viewHolder.mPendingInfoColorTv = (TextView) convertView.findViewById(R.id.item_pending_info_color_tv);
            viewHolder.mPendingInfoSizeTv = (TextView) convertView.findViewById(R.id.item_pending_info_size_tv);
            viewHolder.mPendingInfoCountTv = (TextView) convertView.findViewById(R.id.item_pending_info_count_tv);

            // Storing the holder as the tag is what lets a later call with this recycled row take
            // the else branch and skip findViewById.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Every field is set on each call, recycled rows included, so nothing from the item the
        // row showed before stays visible; ImageLoader loads the URL into the ImageView with the
        // shared default options.
        ImageLoader.getInstance().displayImage(mineOrderListInfoEntities.get(position).getImgUrl(), viewHolder.mPendingInfoImg, ImageOptions.getDefaultOptions());
        viewHolder.mPendingInfoTitleTv.setText(mineOrderListInfoEntities.get(position).getCommodityName());
        viewHolder.mPendingInfoUnitPriceTv.setText(mineOrderListInfoEntities.get(position).getCurrentPrice());
        viewHolder.mPendingInfoDecTv.setText(mineOrderListInfoEntities.get(position).getCommodityName());
        viewHolder.mPendingInfoColorTv.setText(mineOrderListInfoEntities.get(position).getColorName());
        viewHolder.mPendingInfoSizeTv.setText(mineOrderListInfoEntities.get(position).getNormsName());
        viewHolder.mPendingInfoCountTv.setText(mineOrderListInfoEntities.get(position).getBuyCount());

        return convertView;
    }

    /**
     * Caches a row's child views so binding does not search the view tree each time.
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
