/*
 * Supplies a list of image address strings to an AdapterView, one ImageView row per entry, and
 * loads each image with GlideUtils. Each row stores its ViewHolder as the view tag and reuses it,
 * so a layout is inflated only when convertView is null.
 */
package com.obveria.live114.shopping.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.obveria.live114.R;
import com.obveria.live114.utils.GlideUtils;

import java.util.List;

/**
 * 商品详情图片，每个地址一行
 */
public class CommodityDetailImgInfoAdapter extends BaseAdapter {
    private Context context;
    /**
     * Kept by reference and must be non-null, because getCount reads its size directly.
     */
    private List<String> detailImgList;

    public CommodityDetailImgInfoAdapter(Context context, List<String> detailImgList) {
        this.context = context;
        this.detailImgList = detailImgList;
    }

    @Override
    public int getCount() {
        return detailImgList.size();
    }

    @Override
    public Object getItem(int position) {
        return detailImgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        if (convertView == null) {
            // Inflated with a null parent, so the layout params of the row's root are not resolved
            // against the list.
            convertView = View.inflate(context, R.layout.item_detail_img_info, null);
            mViewHolder = new ViewHolder();
            mViewHolder.mDetailImgInfoImg = (ImageView) convertView.findViewById(R.id.item_detail_img_info_img);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        // Runs on every bind, including reused rows, so a recycled ImageView is given the address
        // for the current position.
        GlideUtils.loadImageView(context, detailImgList.get(position), mViewHolder.mDetailImgInfoImg);
        return convertView;
    }

    class ViewHolder {
        ImageView mDetailImgInfoImg;
    }
}
