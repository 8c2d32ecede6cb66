/*
 * Shows each unpaid order as a list row with a countdown to its automatic close, its items, item
 * count and total, plus buttons to cancel the order or pay again. showData starts a per-row
 * CountDownTimer and keeps it in the countdown TextView's tag, so a rebound row stops the timer it
 * had before. The cancel button calls the cancel-order API and on success stops that timer and
 * posts a CancelSuccessEvent. The pay button asks the server for payment data, then hands off to
 * WxPay or AlipayUtil; for WxPay the amount and pay way are kept in fields that a broadcast
 * receiver reads when the result arrives.
 */
package com.obveria.live114.mine.adapter;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obveria.live114.R;
import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.ShopApiClient;
import com.obveria.live114.api.client.UserApiClient;
import com.obveria.live114.api.entity.Result;
import com.obveria.live114.base.fragment.BaseAdapter;
import com.obveria.live114.base.fragment.BaseRecyclerViewHolder;
import com.obveria.live114.community.utils.ToastUtils;
import com.obveria.live114.mine.dto.MineCancelOrderDTO;
import com.obveria.live114.mine.entity.PendingPaymentOrderListEntity;
import com.obveria.live114.mine.event.CancelSuccessEvent;
import com.obveria.live114.shopping.dto.GoPayOrderDTO;
import com.obveria.live114.shopping.entity.GoPayOrderResult;
import com.obveria.live114.shopping.utils.AlipayUtil;
import com.obveria.live114.shopping.utils.ShopUiGoto;
import com.obveria.live114.shopping.utils.WxPay;
import com.obveria.live114.utils.NoScrollListView;
import com.obveria.live114.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：    我的    待支付
 */

public class PendingPaymentAdapter extends BaseAdapter<PendingPaymentOrderListEntity> {

    /**
     * A new receiver is created for each WxPay launch, and it unregisters itself when the result
     * arrives.
     */
    private PayRespBroadcastReceiver payReceiver;
    private Context mContext;
    private long times = 0;
    /**
     * Holds the last timer started by any row; each row's own timer is reached through its
     * countdown TextView's tag.
     */
    private CountDownTimer countDownTimer;
    /**
     * allAmount and payWayStr are copied from the order just before WxPay starts, and the receiver
     * reads them to open the pay-success screen.
     */
    private String allAmount;
    private String payWayStr;
    private GoPayOrderDTO goPayOrderDTO;
    private MineCancelOrderDTO mineCancelOrderDTO;
    private PendingPaymentInfoAdapter pendingPaymentInfoAdapter;

    public PendingPaymentAdapter() {

    }

    @Override
    public View createView(ViewGroup parent, int viewType) {
        // Kept from the parent so showData, the API calls and the pay receiver can use it; it is
        // replaced on every inflation.
        mContext = parent.getContext();
        View inflater = LayoutInflater.from(mContext).inflate(R.layout.item_pending_payment, parent, false);
        return inflater;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showData(BaseRecyclerViewHolder baseRecyclerViewHolder, int position, final PendingPaymentOrderListEntity mineOrderListEntity) {

        final ViewHolder mViewHolder = (ViewHolder) baseRecyclerViewHolder;
        if (mineOrderListEntity != null) {
            //待支付订单倒计时
            times = Long.valueOf(mineOrderListEntity.getTime()) * 1000;
            // A recycled holder may still carry the timer from the order it showed before;
            // cancelling it here stops that timer from writing into this row.
            Object oldTimer = mViewHolder.mCountdownTimerHour.getTag();
            if (oldTimer instanceof CountDownTimer) {
                ((CountDownTimer) oldTimer).cancel();
            }
            mViewHolder.mCountdownTimerHour.setTag(null);
            // Zero or negative time means the order has already closed, so the else branch shows
            // the closed text and hides both buttons without starting a timer.
            if (times > 0) {
                mViewHolder.mItemCancelOrderTv.setVisibility(View.VISIBLE);
                mViewHolder.mItemCancelContinuePayTv.setVisibility(View.VISIBLE);
                countDownTimer = new CountDownTimer(times, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Worked example: 3725000 ms gives day 0, hour 1, min 2 and s 5, so the
                        // text reads "2分5秒后  关闭". Only minutes and seconds are shown; day and hour
                        // are taken away first so that min stays below 60.
                        long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                        long hour = (millisUntilFinished - day * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
                        long min = ((millisUntilFinished - day * (24 * 60 * 60 * 1000))
                                - hour * (60 * 60 * 1000)) / (60 * 1000);
                        long s = (millisUntilFinished - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000) - min
                                * (60 * 1000)) / 1000;
                        mViewHolder.mCountdownTimerHour.setText(min + "分" + s + "秒后  关闭");
                    }

                    @Override
                    public void onFinish() {
                        // Runs when the countdown ends on its own and leaves the row in the same
                        // state as an order that arrived already closed.
                        mViewHolder.mCountdownTimerHour.setText("超时关闭");
                        mViewHolder.mCountdownTimerHour.setTextColor(mContext.getResources().getColor(R.color.gray_33));
                        mViewHolder.mItemCancelOrderTv.setVisibility(View.GONE);
                        mViewHolder.mItemCancelContinuePayTv.setVisibility(View.GONE);
                    }
                };
                countDownTimer.start();
                // Stored on the view, not only in the field, so the next bind of this holder and
                // getCancelOrder can find and cancel this exact timer.
                mViewHolder.mCountdownTimerHour.setTag(countDownTimer);
            } else {
                mViewHolder.mCountdownTimerHour.setText("超时关闭");
                mViewHolder.mCountdownTimerHour.setTextColor(mContext.getResources().getColor(R.color.gray_33));
                mViewHolder.mItemCancelOrderTv.setVisibility(View.GONE);
                mViewHolder.mItemCancelContinuePayTv.setVisibility(View.GONE);
            }

            pendingPaymentInfoAdapter = new PendingPaymentInfoAdapter(mContext, mineOrderListEntity.getAppMallOrderSonColorNormsVoList());
            mViewHolder.mItemPendingPaymentList.setAdapter(pendingPaymentInfoAdapter);
            pendingPaymentInfoAdapter.notifyDataSetChanged();
            // The count is the number of item entries in the order, not the sum of buy counts;
            // three entries give "共3件".
            mViewHolder.mItemAllCountTv.setText("共" + mineOrderListEntity.getAppMallOrderSonColorNormsVoList().size() + "件");
            mViewHolder.mItemAllPriceTv.setText("￥" + mineOrderListEntity.getAllAmount());

            // Listeners are set again on every bind, so a recycled row acts on the order it now
            // shows.
            mViewHolder.mItemCancelOrderTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getCancelOrder(mineOrderListEntity.getMallOrderId(), mViewHolder.mCountdownTimerHour);
                }
            });
            mViewHolder.mItemCancelContinuePayTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getWxOrderID(mineOrderListEntity.getMallOrderId(), mineOrderListEntity.getAllAmount(), mineOrderListEntity.getPayWay(), mineOrderListEntity.getOrderNumber());
                }
            });
        }
    }

    class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.countdown_timer_hour)
        TextView mCountdownTimerHour;
        @BindView(R.id.item_pending_payment_list)
        NoScrollListView mItemPendingPaymentList;
        @BindView(R.id.item_pending_payment_all_count_tv)
        TextView mItemAllCountTv;
        @BindView(R.id.item_pending_payment_all_price_tv)
        TextView mItemAllPriceTv;
        @BindView(R.id.item_pending_payment_cancel_order_tv)
        TextView mItemCancelOrderTv;
        @BindView(R.id.item_pending_payment_continue_pay_tv)
        TextView mItemCancelContinuePayTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 通过ID去做支付
     *
     * @param orderId     订单的ID
     * @param allPrice    订单的金额
     * @param payWay      支付方法
     * @param orderNumber 订单号
     */
    private void getWxOrderID(final String orderId, final String allPrice, final String payWay, final String orderNumber) {
        // Builds the pay request from the order id, amount and pay way; a retcode other than 0
        // ends the flow with no message.
        goPayOrderDTO = new GoPayOrderDTO();
        goPayOrderDTO.setOrderId(orderId);
        goPayOrderDTO.setAllAmount(allPrice);
        goPayOrderDTO.setPayWay(payWay);
        ShopApiClient.getGoPayOrder(mContext, goPayOrderDTO, new CallBack<GoPayOrderResult>() {
            @Override
            public void onSuccess(GoPayOrderResult result) {
                if (result.getRetcode() == 0) {
                    // Pay way "1" takes the WxPay path and waits for a broadcast; any other value
                    // goes straight to AlipayUtil with the order number and the amount returned by
                    // the server.
                    if ("1".equals(payWay)) {
                        // Only the WeChat pay started here answers to this list, for this order.
                        allAmount = allPrice;
                        payWayStr = payWay;
                        payReceiver = new PayRespBroadcastReceiver();
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction("com.obveria" + ".resp");
                        mContext.registerReceiver(payReceiver, intentFilter);
                        WxPay.getInstance().pay(mContext, result.getPaymentVo());
                    } else {
                        AlipayUtil.getAliPay(mContext, result.getPaymentVo().getPayinfo(), orderNumber, result.getPaymentVo().getAmount(), payWay);
                    }
                }

            }
        });
    }

    /**
     * 取消订单
     *
     * @param orderId       订单id
     * @param timeCloseTv
     */
    private void getCancelOrder(String orderId, final TextView timeCloseTv) {
        mineCancelOrderDTO = new MineCancelOrderDTO();
        mineCancelOrderDTO.setOrderId(orderId);
        UserApiClient.getCancelOrder(mContext, mineCancelOrderDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                // On success the row shows the closed text, and its timer is cancelled so no later
                // tick rewrites that text. CancelSuccessEvent(true) then goes to the default
                // EventBus; otherwise the server's message is shown.
                if (result.getRetcode() == 0) {
                    ToastUtil.showShort(mContext, "取消成功");
                    timeCloseTv.setText("超时关闭");
                    Object rowTimer = timeCloseTv.getTag();
                    if (rowTimer instanceof CountDownTimer) {
                        ((CountDownTimer) rowTimer).cancel();
                    }
                    EventBus.getDefault().post(new CancelSuccessEvent(true));
                } else {
                    ToastUtil.showShort(mContext, result.getMsg());
                }
            }
        });
    }

    /**
     * 微信支付广播
     */
    class PayRespBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver removes itself on the first matching broadcast, so each WxPay launch is
            // answered once.
            if (intent.getAction().equals("com.obveria" + ".resp")) {
                mContext.unregisterReceiver(this);
                String result = "";
                boolean wxpaysuccess = false;
                // A missing errCode defaults to 3, which falls to the last branch; 0 means
                // success, -1 failure and -2 a user cancel.
                int code = intent.getIntExtra("errCode", 3);
                if (code == 0) {
                    result = "支付成功";
                    wxpaysuccess = true;
                    ShopUiGoto.gotoPaySuccess(mContext, allAmount, payWayStr);
                } else if (code == -1) {
                    result = "支付失败";
                } else if (code == -2) {
                    result = "您取消了支付";
                } else {
                    result = "支付未成功";
                }
                ToastUtils.showShort(mContext, result);
                // Any result other than success gets a second toast that repeats the result after
                // a prefixed label.
                if (!wxpaysuccess) {
                    ToastUtils.showShort(mContext, "第三方支付微信支付：" + result);
                }
            }
        }
    }
}
