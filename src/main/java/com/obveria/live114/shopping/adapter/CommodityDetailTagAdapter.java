/*
 * Shows a commodity's tags, one TextView row per CommodityTagListEntity, filled with its
 * getTagName. Each row stores its ViewHolder as the view tag and reuses it, so a layout is
 * inflated only when convertView is null.
 */
package com.obveria.live114.shopping.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obveria.live114.R;
import com.obveria.live114.shopping.entity.CommodityTagListEntity;

import java.util.List;

/**
 * 商品标签
 */
public class CommodityDetailTagAdapter extends BaseAdapter {
    private Context context;
    /**
     * Kept by reference and must be non-null, because getCount reads its size directly.
     */
    private List<CommodityTagListEntity> tagList;

    public CommodityDetailTagAdapter(Context context, List<CommodityTagListEntity> tagList) {
        this.context = context;
        this.tagList = tagList;
    }

    @Override
    public int getCount() {
        return tagList.size();
    }

    @Override
    public Object getItem(int position) {
        return tagList.get(position);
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
            convertView = View.inflate(context, R.layout.item_commodity_detail_tag, null);
            mViewHolder = new ViewHolder();
            mViewHolder.mItemDetailTagTv = (TextView) convertView.findViewById(R.id.item_commodity_detail_tag_tv);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        // Set on every bind so a reused row never keeps an old tag; a null name shows as empty
        // text.
        mViewHolder.mItemDetailTagTv.setText(tagList.get(position).getTagName());
        return convertView;
    }

    class ViewHolder {
        TextView mItemDetailTagTv;
    }
}
