/*
 * Binds orders awaiting receipt into list rows. Each row has a status label, a nested product
 * list, an item count, a total price, a logistics button and a confirm-receipt button. createView
 * stores the parent's Context, which showData and the network callback both use later. Confirming
 * receipt sends the sub-order id to the server. On a zero return code it shows a toast and posts a
 * ReceiveSuccessEvent on EventBus, so other screens can react. Otherwise it shows the server's
 * message.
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
import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.UserApiClient;
import com.obveria.live114.api.entity.Result;
import com.obveria.live114.base.fragment.BaseAdapter;
import com.obveria.live114.base.fragment.BaseRecyclerViewHolder;
import com.obveria.live114.mine.dto.MineReceiveSureDTO;
import com.obveria.live114.mine.entity.WaitSendGoodsOrderListEntity;
import com.obveria.live114.mine.event.ReceiveSuccessEvent;
import com.obveria.live114.mine.utils.UserUiGoto;
import com.obveria.live114.utils.NoScrollListView;
import com.obveria.live114.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class WaitReceiveAdapter extends BaseAdapter<WaitSendGoodsOrderListEntity> {
    /**
     * Set by each createView from the parent. It stays null until the first row is inflated, and
     * showData, the click handlers and the callback all depend on it.
     */
    private Context mContext;
    /**
     * Replaced on every showData call, so it only refers to the nested adapter of the row bound
     * most recently. Each row's list keeps its own adapter.
     */
    private PendingPaymentInfoAdapter pendingPaymentInfoAdapter;
    /**
     * Replaced on each confirm click. The request is built from a fresh instance, so earlier
     * clicks do not affect later ones.
     */
    private MineReceiveSureDTO mineReceiveSureDTO;

    class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.item_wait_receive_tv)
        TextView mItemWaitReceiveTv;
        @BindView(R.id.item_wait_receive_lv)
        NoScrollListView mItemWaitReceiveLv;
        @BindView(R.id.item_wait_receive_all_count_tv)
        TextView mItemWaitReceiveAllCountTv;
        @BindView(R.id.item_wait_receive_all_price_tv)
        TextView mItemWaitReceiveAllPriceTv;
        @BindView(R.id.item_wait_receive_logistics_tv)
        TextView mItemWaitReceiveLogisticsTv;
        @BindView(R.id.item_wait_receive_sure_tv)
        TextView mItemWaitReceiveSureTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public View createView(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // Inflated with attachToRoot false so the list's adapter can add the row itself while the
        // parent's layout params still apply.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_wait_receive, parent, false);
        return inflate;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showData(BaseRecyclerViewHolder viewHolder, int position, final WaitSendGoodsOrderListEntity waitSendGoodsOrderListEntity) {
        ViewHolder mViewHolder = (ViewHolder) viewHolder;
        // A null entity leaves a recycled holder showing its previous texts and click listeners
        // unchanged.
        if (waitSendGoodsOrderListEntity != null) {
            mViewHolder.mItemWaitReceiveTv.setText("卖家已发货");
            // A new nested adapter is built on every bind from the entity's product list, so a
            // recycled row never shows the previous order's products.
            pendingPaymentInfoAdapter = new PendingPaymentInfoAdapter(mContext, waitSendGoodsOrderListEntity.getAppMallOrderSonColorNormsVoList());
            mViewHolder.mItemWaitReceiveLv.setAdapter(pendingPaymentInfoAdapter);
            pendingPaymentInfoAdapter.notifyDataSetChanged();
            // The count is the number of entries in the product list, not a sum of quantities. For
            // example, two entries give "共2件".
            mViewHolder.mItemWaitReceiveAllCountTv.setText("共" + waitSendGoodsOrderListEntity.getAppMallOrderSonColorNormsVoList().size() + "件");
            mViewHolder.mItemWaitReceiveAllPriceTv.setText("￥" + waitSendGoodsOrderListEntity.getAllAmount());
            // The listeners are replaced on every bind. Each one captures the final entity, so a
            // click always acts on the order currently shown in that row.
            mViewHolder.mItemWaitReceiveLogisticsTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserUiGoto.gotoLogistics(mContext, waitSendGoodsOrderListEntity.getOrderSonId());
                }
            });
            mViewHolder.mItemWaitReceiveSureTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getReceiveSure(waitSendGoodsOrderListEntity.getOrderSonId());
                }
            });
        }
    }

    /**
     * Wraps the sub-order id in a DTO and sends it through UserApiClient with mContext. Only
     * onSuccess is overridden, so other outcomes reach no code here.
     */
    private void getReceiveSure(String orderSonId) {
        mineReceiveSureDTO = new MineReceiveSureDTO();
        mineReceiveSureDTO.setOrderSonId(orderSonId);
        UserApiClient.getReceiveSure(mContext, mineReceiveSureDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                // A return code of 0 means success. Any other code shows the server's msg text as
                // a toast instead.
                if(result.getRetcode()==0){
                    ToastUtil.showShort(mContext,"收货成功");
                    // Posting the event lets subscribers refresh their order lists, since this
                    // adapter does not remove the row itself.
                    EventBus.getDefault().post(new ReceiveSuccessEvent(true));
                }else {
                    ToastUtil.showShort(mContext,result.getMsg());
                }
            }
        });
    }

}
