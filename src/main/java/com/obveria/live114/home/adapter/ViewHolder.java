/*
 * Holds the views of one commodity-list row, namely its layout, picture, title, description,
 * current price and old price, on the project's RecyclerView base holder. ButterKnife fills the
 * fields in the constructor, so they are ready as soon as the holder exists.
 */
package com.obveria.live114.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obveria.live114.R;
import com.obveria.live114.base.fragment.BaseRecyclerViewHolder;

class ViewHolder extends BaseRecyclerViewHolder {

    @BindView(R.id.item_commodity_list_layout)
    LinearLayout mItemCommodityListLayout;
    @BindView(R.id.item_commodity_list_img)
    ImageView mItemCommodityListImg;
    @BindView(R.id.item_commodity_list_title_tv)
    TextView mItemCommodityListTitleTv;
    @BindView(R.id.item_commodity_list_dec_tv)
    TextView mItemCommodityListDecTv;
    @BindView(R.id.item_commodity_list_now_price_tv)
    TextView mItemCommodityListNowPriceTv;
    @BindView(R.id.item_commodity_list_old_price_tv)
    TextView mItemCommodityListOldPriceTv;

    public ViewHolder(View view) {
        super(view);
        // Every id below must be present in the inflated row, or binding fails here.
        ButterKnife.bind(this, view);
    }
}
