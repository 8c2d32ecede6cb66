/*
 * Read-only adapter for order confirmation rows: each ShopGotoInfoEntity is bound into an
 * item_shop_sure view with its image, name, color, norms, an "x" count and a "￥" price. Views are
 * recycled through a ViewHolder kept in the view tag. There are no click handlers, callbacks or
 * mode flags, so the rows only change when the list is rebound.
 */
package com.obveria.live114.shopping.adapter;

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
import com.obveria.live114.shopping.entity.ShopGotoInfoEntity;

import java.util.List;

public class ShopSureOrderListAdapter extends BaseAdapter {

    private Context context;

    /**
     * Held by reference and package-private, so edits to the caller's list show after
     * notifyDataSetChanged.
     */
    List<ShopGotoInfoEntity> shopGotoInfoEntityList;

    public ShopSureOrderListAdapter(Context context, List<ShopGotoInfoEntity> shopGotoInfoEntityList) {
        this.context = context;
        this.shopGotoInfoEntityList = shopGotoInfoEntityList;
    }

    @Override
    public int getCount() {
        return shopGotoInfoEntityList.size();
    }

    @Override
    public Object getItem(int position) {
        return shopGotoInfoEntityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it is not tied to a particular entity.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {

            viewHolder = new ViewHolder();

            convertView = LayoutInflater.from(context).inflate(R.layout.item_shop_sure, null);
            viewHolder.mItemSureShopImg = convertView.findViewById(R.id.item_sure_shop_img);
            viewHolder.mItemSureShopTitleTv = convertView.findViewById(R.id.item_sure_shop_title_tv);
            viewHolder.mItemSureShopColorTv = convertView.findViewById(R.id.item_sure_shop_color_tv);
            viewHolder.mItemSureShopGgTv = convertView.findViewById(R.id.item_sure_shop_gg_tv);
            viewHolder.mItemSureShopCountTv = convertView.findViewById(R.id.item_sure_shop_count_tv);
            viewHolder.mItemSureShopPriceTv = convertView.findViewById(R.id.item_sure_shop_price_tv);

            // Storing the holder lets recycled views skip the findViewById calls.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ImageLoader.getInstance().displayImage(shopGotoInfoEntityList.get(position).getImgUrl(), viewHolder.mItemSureShopImg,
                ImageOptions.getDefaultOptions());
        viewHolder.mItemSureShopTitleTv.setText(shopGotoInfoEntityList.get(position).getCommodityName());
        viewHolder.mItemSureShopColorTv.setText(shopGotoInfoEntityList.get(position).getColorName());
        viewHolder.mItemSureShopGgTv.setText(shopGotoInfoEntityList.get(position).getNormsName());
        // A buy count of 2 shows as "x2", and a current price of 59.00 shows as "￥59.00".
        viewHolder.mItemSureShopCountTv.setText("x" + shopGotoInfoEntityList.get(position).getBuyCount());
        viewHolder.mItemSureShopPriceTv.setText("￥" + shopGotoInfoEntityList.get(position).getCurrentPrice());

        return convertView;
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    static class ViewHolder {

        private ImageView mItemSureShopImg;
        private TextView mItemSureShopTitleTv;
        private TextView mItemSureShopColorTv;
        private TextView mItemSureShopGgTv;
        private TextView mItemSureShopCountTv;
        private TextView mItemSureShopPriceTv;

    }
}
