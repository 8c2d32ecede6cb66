/*
 * Binds a list of ShopCarListEntity cart rows into recycled item_shop_car views, showing image,
 * name, norms, color, price and a selected or unselected icon. The isCompleteFlag mode switches
 * every row between a read-only "x" count and an editable AmountView. getView reads that flag only
 * while binding, so rows already drawn change only after the list is rebound. Taps on the select
 * icon and amount changes go to two listener interfaces the host registers. The adapter never
 * changes an entity's checked state or count itself.
 */
package com.obveria.live114.shopping.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.obveria.live114.shopping.entity.ShopCarListEntity;
import com.obveria.live114.shopping.utils.AmountView;

import java.util.List;

/**
 * 购物车列表适配器
 */

public class ShopCarListAdapter extends BaseAdapter {

    private OnMyNumChangedOnClick onMyNumChangedOnClick;
    /**
     * Held by reference, so the host's later edits to this list appear after a rebind; positions
     * passed to both callbacks index into it.
     */
    private List<ShopCarListEntity> shopCarListEntities;
    private Context context;
    /**
     * True shows the AmountView editor on every row, false shows the plain count text instead.
     */
    private boolean isCompleteFlag;
    private boolean isFinishFlag;
    private int selectItem = 0;
    private ShopCarListAdapter.OnMyItemOnClick onMyItemOnClick;

    /**
     * The list is not copied, and the context is later cast to Activity in getView, so it must be
     * an Activity.
     */
    public ShopCarListAdapter(List<ShopCarListEntity> shopCarListEntities, Context context, boolean isFinishFlag) {
        this.shopCarListEntities = shopCarListEntities;
        this.context = context;
        this.isFinishFlag = isFinishFlag;
    }

    public boolean isCompleteFlag() {
        return isCompleteFlag;
    }

    /**
     * Only stores the flag; call notifyDataSetChanged afterwards so visible rows rebind in the new
     * mode.
     */
    public void setCompleteFlag(boolean completeFlag) {
        isCompleteFlag = completeFlag;
    }

    public int getSelectItem() {
        return selectItem;
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    @Override
    public int getCount() {
        return shopCarListEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return shopCarListEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an id does not follow an entity when the list is
        // reordered or shortened.
        return position;
    }
    @SuppressLint({"SetTextI18n", "WrongConstant"})
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder mViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shop_car, null);
            mViewHolder = new ViewHolder();
            mViewHolder.mShopCarSelectImg = convertView.findViewById(R.id.item_shop_car_select_img);
            mViewHolder.mShopCarImg  = convertView.findViewById(R.id.item_shop_car_img);
            mViewHolder.mShopCarTitleTv = convertView.findViewById(R.id.item_shop_car_title_tv);
            mViewHolder.mShopCarGgTv = convertView.findViewById(R.id.item_shop_car_gg_tv);
            mViewHolder.mShopCarSizeTv = convertView.findViewById(R.id.item_shop_car_size_tv);
            mViewHolder.mShopCarCountTv = convertView.findViewById(R.id.item_shop_car_count_tv);
            mViewHolder.mShopCarPriceTv = convertView.findViewById(R.id.item_shop_car_price_tv);
            mViewHolder.mShopCarEditNumAv = convertView.findViewById(R.id.item_shop_car_edit_num_av);
            // Keeping the holder in the tag lets reused views skip the findViewById lookups.
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        ImageLoader.getInstance().displayImage(shopCarListEntities.get(position).getCommodityImg(),mViewHolder.mShopCarImg,
                ImageOptions.getDefaultOptions());
        mViewHolder.mShopCarTitleTv.setText(shopCarListEntities.get(position).getCommodityName());
        mViewHolder.mShopCarGgTv.setText(shopCarListEntities.get(position).getCommodityNorms());
        mViewHolder.mShopCarSizeTv.setText(shopCarListEntities.get(position).getCommodityColor());
        // Both branches set a background so a recycled row never keeps the previous row's icon.
        if (shopCarListEntities.get(position).isChecked()) {
            mViewHolder.mShopCarSelectImg.setBackgroundResource(R.mipmap.order_xz);
        }else{
            mViewHolder.mShopCarSelectImg.setBackgroundResource(R.mipmap.order_wxz);
        }
        // In edit mode the editor is shown; otherwise it is hidden and a count of 3 reads as "x3".
        if (isCompleteFlag){
            mViewHolder.mShopCarEditNumAv.setVisibility(View.VISIBLE);
        }else{
            mViewHolder.mShopCarEditNumAv.setVisibility(View.GONE);
            mViewHolder.mShopCarCountTv.setText("x"+shopCarListEntities.get(position).getCommodityCount());
        }
        mViewHolder.mShopCarPriceTv.setText(shopCarListEntities.get(position).getCommodityPrice());
        // A new listener is set on each bind, capturing this call's position so a tap reports the
        // entity now shown in the row.
        mViewHolder.mShopCarSelectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMyItemOnClick.onItemClick(shopCarListEntities.get(position));
            }
        });

        final ViewHolder finalMViewHolder = mViewHolder;

        // Integer.valueOf converts the commodity number into the editor's upper limit; a text
        // value that is not a whole number throws NumberFormatException while binding.
        mViewHolder.mShopCarEditNumAv.setGoods_storage(Integer.valueOf(shopCarListEntities.get(position).getCommodityNumber()));
        // The context cast makes a non-Activity context fail here with ClassCastException.
        mViewHolder.mShopCarEditNumAv.setCount((Activity) context, Integer.valueOf(shopCarListEntities.get(position).getCommodityCount()));
        mViewHolder.mShopCarEditNumAv.setAmount(Integer.valueOf(shopCarListEntities.get(position).getCommodityCount()));
                // Replacing the listener on every bind keeps a reused AmountView reporting the
                // current row's position rather than an old one.
                mViewHolder.mShopCarEditNumAv.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
                    @Override
                    public void onAmountChange(View view, int amount) {
                        // The new amount is passed in the interface's second parameter, together
                        // with this row's AmountView.
                        onMyNumChangedOnClick.OnNumChangedClick(position, amount, finalMViewHolder.mShopCarEditNumAv);
                    }
                });
        return convertView;
    }

    /**
     * Caches the child views of one row so rebinding does not search the layout again.
     */
    public class ViewHolder {

        private ImageView mShopCarSelectImg;
        private ImageView mShopCarImg;
        private TextView mShopCarTitleTv;
        private TextView mShopCarGgTv;
        private TextView mShopCarSizeTv;
        private TextView mShopCarCountTv;
        private TextView mShopCarPriceTv;
        private AmountView mShopCarEditNumAv;

    }

    /**
     * Receives the entity whose select icon was tapped; the icon changes only once the host
     * updates that entity and the row is rebound.
     */
    public interface OnMyItemOnClick {
        void onItemClick(ShopCarListEntity shopCarListEntity);
    }

    public ShopCarListAdapter.OnMyItemOnClick getOnMyItemOnClick() {
        return onMyItemOnClick;
    }

    public void setOnMyItemOnClick(ShopCarListAdapter.OnMyItemOnClick onMyItemOnClick) {
        this.onMyItemOnClick = onMyItemOnClick;
    }


    /**
     * item receives the row position and type receives the new amount from AmountView.
     */
    public interface OnMyNumChangedOnClick {
        void OnNumChangedClick(int item, int type,AmountView mAmountView);
    }

    public OnMyNumChangedOnClick getOnMyNumChangedOnClick() {
        return onMyNumChangedOnClick;
    }

    public void setOnMyNumChangedOnClick(OnMyNumChangedOnClick onMyNumChangedOnClick) {
        this.onMyNumChangedOnClick = onMyNumChangedOnClick;
    }
}
