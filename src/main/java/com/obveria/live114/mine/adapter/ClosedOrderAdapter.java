/*
 * Shows closed mall orders in a recycler list built on the project's BaseAdapter. createView
 * inflates a row and records the parent's context, createViewHolder wraps the row in a
 * ButterKnife-bound ViewHolder, and showData fills it. For each non-null order, showData sets a
 * fixed closed label and fills a non-scrolling nested list with the order's items through a new
 * PendingPaymentInfoAdapter. It also writes the item count and the total amount. mContext is set
 * only in createView, so showData relies on createView having run first.
 */
package com.obveria.live114.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obveria.live114.R;
import com.obveria.live114.base.fragment.BaseAdapter;
import com.obveria.live114.base.fragment.BaseRecyclerViewHolder;
import com.obveria.live114.mine.entity.WaitSendGoodsOrderListEntity;
import com.obveria.live114.utils.NoScrollListView;

public class ClosedOrderAdapter extends BaseAdapter<WaitSendGoodsOrderListEntity> {
    private Context mContext;
    private PendingPaymentInfoAdapter pendingPaymentInfoAdapter;

    @Override
    public View createView(ViewGroup viewGroup, int i) {
        // Captured here because showData has no other source for a context to build the nested
        // adapter.
        mContext=viewGroup.getContext();
        // attachToRoot is false because the recycler view attaches rows itself.
        View view=LayoutInflater.from(mContext).inflate(R.layout.item_order_closed,viewGroup,false);
        return view;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showData(BaseRecyclerViewHolder baseRecyclerViewHolder, int i, WaitSendGoodsOrderListEntity waitSendGoodsOrderListEntity) {
        ViewHolder mViewHolder=(ViewHolder)baseRecyclerViewHolder;
        // A null order leaves the row showing whatever a recycled holder last held.
        if (waitSendGoodsOrderListEntity!=null){
            mViewHolder.mItemOrderClosedTv.setText("已关闭");
            // A new nested adapter is built on every bind; the field only ever keeps the most
            // recent one.
            pendingPaymentInfoAdapter=new PendingPaymentInfoAdapter(mContext,waitSendGoodsOrderListEntity.getAppMallOrderSonColorNormsVoList());
            mViewHolder.mItemOrderClosedLv.setAdapter(pendingPaymentInfoAdapter);
            pendingPaymentInfoAdapter.notifyDataSetChanged();
            // The count is the size of the item list, so an order with three entries shows 共3件.
            mViewHolder.mItemOrderClosedCountTv.setText("共"+waitSendGoodsOrderListEntity.getAppMallOrderSonColorNormsVoList().size()+"件");
            // The total amount is appended as returned, without any formatting.
            mViewHolder.mItemOrderClosedAllPriceTv.setText("￥"+waitSendGoodsOrderListEntity.getAllAmount());
        }
    }

    class ViewHolder extends BaseRecyclerViewHolder{
        @BindView(R.id.item_order_closed_tv)
        TextView mItemOrderClosedTv;
        @BindView(R.id.item_order_closed_lv)
        NoScrollListView mItemOrderClosedLv;
        @BindView(R.id.item_order_closed_count_tv)
        TextView mItemOrderClosedCountTv;
        @BindView(R.id.item_order_closed_all_price_tv)
        TextView mItemOrderClosedAllPriceTv;
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated binding class for this holder.
            ButterKnife.bind(this,itemView);
        }
    }
}
