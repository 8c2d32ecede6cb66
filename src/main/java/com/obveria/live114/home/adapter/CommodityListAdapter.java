/*
 * Binds commodity entries to list rows. createView inflates the row layout and createViewHolder
 * wraps the row in a ViewHolder. showData then fills the image, brand name, commodity name and
 * current price for one entry, and it hides the old-price view on every row. All three methods
 * override hooks declared by the BaseAdapter base class.
 */
package com.obveria.live114.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obveria.live114.R;
import com.obveria.live114.base.fragment.BaseAdapter;
import com.obveria.live114.base.fragment.BaseRecyclerViewHolder;
import com.obveria.live114.community.utils.ImageOptions;
import com.obveria.live114.shopping.entity.CommodityListEntity;

public class CommodityListAdapter extends BaseAdapter<CommodityListEntity> {

    /**
     * Taken from the parent in createView, so it is null until the first row has been inflated.
     */
    private Context mContext;

    @Override
    public View createView(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // attachToRoot is false, so the row gets the parent's layout params but is not added to
        // the parent here.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_commodity_list, parent, false);
        return view;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, CommodityListEntity bean) {
        // The cast holds only for holders built by createViewHolder above.
        ViewHolder mViewHolder = (ViewHolder) holder;

        // A null bean leaves the row's views as an earlier bind left them.
        if (bean != null) {
            //图片
            ImageLoader.getInstance().displayImage(bean.getListImgUrl(), mViewHolder.mItemCommodityListImg, ImageOptions.getDefaultOptions());
            //标题
            mViewHolder.mItemCommodityListTitleTv.setText(bean.getBrandName());
            //描述
            mViewHolder.mItemCommodityListDecTv.setText(bean.getCommodityName());
            //现在价格
            mViewHolder.mItemCommodityListNowPriceTv.setText("￥" + bean.getCurrentPrice());
            //原来价格
            mViewHolder.mItemCommodityListOldPriceTv.setVisibility(View.GONE);

        }
    }
}
