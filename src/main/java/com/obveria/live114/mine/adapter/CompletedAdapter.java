/*
 * Shows completed mall orders in a recycler list built on the project's BaseAdapter. createView
 * inflates a row and stores the parent's context in mContext. createViewHolder binds the row's
 * views through ButterKnife and remembers the status label's original colors. showData then fills
 * the row from one order line. The return-goods status string picks the status label, its color
 * and whether the return button shows. After that, the image, names, prices and count are written,
 * and click listeners are set for the logistics and return screens. mContext is set only in
 * createView, and both showData and the click listeners read it.
 */
package com.obveria.live114.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obveria.live114.R;
import com.obveria.live114.base.fragment.BaseAdapter;
import com.obveria.live114.base.fragment.BaseRecyclerViewHolder;
import com.obveria.live114.community.utils.ImageOptions;
import com.obveria.live114.mine.entity.MineOrderListInfoEntity;
import com.obveria.live114.mine.utils.UserUiGoto;
import com.obveria.live114.shopping.utils.ShopUiGoto;

public class CompletedAdapter extends BaseAdapter<MineOrderListInfoEntity> {


    /**
     * Set in createView and read during binding and later inside click handlers, so it is the
     * context of the last parent that created a row.
     */
    private Context mContext;

    @Override
    public View createView(ViewGroup viewGroup, int i) {
        // Needed before any showData call, since the gray color lookups and the screen navigation
        // use it.
        mContext = viewGroup.getContext();
        // attachToRoot is false because the recycler view attaches rows itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_completed, viewGroup, false);
        return view;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showData(BaseRecyclerViewHolder baseRecyclerViewHolder, int i,
                         MineOrderListInfoEntity mineOrderListInfoEntity) {
        ViewHolder mViewHodler = (ViewHolder) baseRecyclerViewHolder;
        // A null entry leaves the recycled row with the previous item's contents and listeners.
        if (mineOrderListInfoEntity != null) {
            // Comparing with the literal first keeps a null status from throwing; a null or
            // unlisted value skips every branch and leaves text, color and return button as last
            // bound.
            if ("-1".equals(mineOrderListInfoEntity.getReturnGoodsStatusStr())) {
                mViewHodler.mOrderCompletedStatusTv.setText("已完成");
                // Restores the color captured in the ViewHolder constructor, undoing the gray that
                // statuses 0 to 4 set on a recycled row.
                mViewHodler.mOrderCompletedStatusTv.setTextColor(mViewHodler.mDefaultStatusColors);
                // recycled rows may have hidden the return button for an earlier item
                mViewHodler.mOrderCompletedReturnGoodsTv.setVisibility(View.VISIBLE);
            } else if ("0".equals(mineOrderListInfoEntity.getReturnGoodsStatusStr())) {
                // Codes 0 to 4 all use gray_33 and hide the return button, so only the plain
                // completed state offers a return.
                mViewHodler.mOrderCompletedStatusTv.setText("退货待确认");
                mViewHodler.mOrderCompletedStatusTv.setTextColor(mContext.getResources().getColor(R.color.gray_33));
                mViewHodler.mOrderCompletedReturnGoodsTv.setVisibility(View.GONE);
            } else if ("1".equals(mineOrderListInfoEntity.getReturnGoodsStatusStr())) {
                mViewHodler.mOrderCompletedStatusTv.setText("同意退货");
                mViewHodler.mOrderCompletedStatusTv.setTextColor(mContext.getResources().getColor(R.color.gray_33));
                mViewHodler.mOrderCompletedReturnGoodsTv.setVisibility(View.GONE);
            } else if ("2".equals(mineOrderListInfoEntity.getReturnGoodsStatusStr())) {
                mViewHodler.mOrderCompletedStatusTv.setText("退货成功");
                mViewHodler.mOrderCompletedStatusTv.setTextColor(mContext.getResources().getColor(R.color.gray_33));
                mViewHodler.mOrderCompletedReturnGoodsTv.setVisibility(View.GONE);
            } else if ("3".equals(mineOrderListInfoEntity.getReturnGoodsStatusStr())) {
                mViewHodler.mOrderCompletedStatusTv.setText("拒绝退货");
                mViewHodler.mOrderCompletedStatusTv.setTextColor(mContext.getResources().getColor(R.color.gray_33));
                mViewHodler.mOrderCompletedReturnGoodsTv.setVisibility(View.GONE);
            } else if ("4".equals(mineOrderListInfoEntity.getReturnGoodsStatusStr())) {
                mViewHodler.mOrderCompletedStatusTv.setText("退货完成");
                mViewHodler.mOrderCompletedStatusTv.setTextColor(mContext.getResources().getColor(R.color.gray_33));
                mViewHodler.mOrderCompletedReturnGoodsTv.setVisibility(View.GONE);
            }
            // Universal Image Loader fetches the image asynchronously with the shared default
            // options; a recycled image view is rebound to the new URL.
            ImageLoader.getInstance().displayImage(mineOrderListInfoEntity.getImgUrl(), mViewHodler.mOrderCompletedImg,
                    ImageOptions.getDefaultOptions());
            mViewHodler.mOrderCompletedTitleTv.setText(mineOrderListInfoEntity.getCommodityName());
            mViewHodler.mOrderCompletedPriceTv.setText("￥" + mineOrderListInfoEntity.getCurrentPrice());
            // The description line reuses the commodity name, the same value as the title.
            mViewHodler.mOrderCompletedDecTv.setText(mineOrderListInfoEntity.getCommodityName());
            mViewHodler.mOrderCompletedColorTv.setText(mineOrderListInfoEntity.getColorName());
            mViewHodler.mOrderCompletedSizeTv.setText(mineOrderListInfoEntity.getNormsName());
            // The buy count is prefixed with x, so a count of 2 shows x2.
            mViewHodler.mOrderCompletedCountTv.setText("x" + mineOrderListInfoEntity.getBuyCount());
            // The total amount is appended as returned after the yuan sign, without formatting.
            mViewHodler.mOrderCompletedAllPriceTv.setText("￥" + mineOrderListInfoEntity.getAllAmount());
            // Both listeners are set again on every bind, so a recycled row opens the item it now
            // shows, not the one it was first built for. Logistics takes the sub-order id, the
            // return screen the order line id.
            mViewHodler.mOrderCompletedLogisticsTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures the bound entry, which works because the parameter is
                    // never reassigned in this method.
                    UserUiGoto.gotoLogistics(mContext, mineOrderListInfoEntity.getOrderSonId());
                }
            });
            mViewHodler.mOrderCompletedReturnGoodsTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShopUiGoto.gotoReturnGoods(mContext, mineOrderListInfoEntity.getOrderSonColorNormsId());
                }
            });
        }
    }

    class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.item_order_completed_status_tv)
        TextView mOrderCompletedStatusTv;
        @BindView(R.id.item_order_completed_img)
        ImageView mOrderCompletedImg;
        @BindView(R.id.item_order_completed_title_tv)
        TextView mOrderCompletedTitleTv;
        @BindView(R.id.item_order_completed_price_tv)
        TextView mOrderCompletedPriceTv;
        @BindView(R.id.item_order_completed_dec_tv)
        TextView mOrderCompletedDecTv;
        @BindView(R.id.item_order_completed_color_tv)
        TextView mOrderCompletedColorTv;
        @BindView(R.id.item_order_completed_size_tv)
        TextView mOrderCompletedSizeTv;
        @BindView(R.id.item_order_completed_count_tv)
        TextView mOrderCompletedCountTv;
        @BindView(R.id.item_order_completed_all_price_tv)
        TextView mOrderCompletedAllPriceTv;
        @BindView(R.id.item_order_completed_logistics_tv)
        TextView mOrderCompletedLogisticsTv;
        @BindView(R.id.item_order_completed_return_goods_tv)
        TextView mOrderCompletedReturnGoodsTv;
        /**
         * Holds the status label's colors from the inflated layout, which none of the branches
         * above can recover otherwise.
         */
        ColorStateList mDefaultStatusColors;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding and before any showData call, so it reflects the layout's
            // own color and not a gray set by a status branch.
            mDefaultStatusColors = mOrderCompletedStatusTv.getTextColors();
        }
    }
}
