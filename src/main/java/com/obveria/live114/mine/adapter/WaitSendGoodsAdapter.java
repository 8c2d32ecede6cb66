/*
 * Binds orders awaiting shipment into list rows and lets the user request a refund for one.
 * showData sets the status label from the order's refund-status string and fills the nested
 * product list, count and total. It also wires a refund button that opens a dialog with four
 * reason choices. The choice is kept in the shared reasonStr field, and the confirm button sends
 * it through getRefundData. On a zero return code that method posts an OrderRefundEvent, closes
 * the dialog and resets the reason.
 */
package com.obveria.live114.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obveria.live114.R;
import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.UserApiClient;
import com.obveria.live114.api.entity.Result;
import com.obveria.live114.base.fragment.BaseAdapter;
import com.obveria.live114.base.fragment.BaseRecyclerViewHolder;
import com.obveria.live114.mine.dto.MineWaitSendGoodsRefundDTO;
import com.obveria.live114.mine.entity.WaitSendGoodsOrderListEntity;
import com.obveria.live114.mine.event.OrderRefundEvent;
import com.obveria.live114.mine.utils.DiyDialog;
import com.obveria.live114.utils.NoScrollListView;
import com.obveria.live114.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class WaitSendGoodsAdapter extends BaseAdapter<WaitSendGoodsOrderListEntity> {
    /**
     * Taken from the parent in createView. showData, the dialogs and the network callback all use
     * it afterwards.
     */
    private Context mContext;
    private PendingPaymentInfoAdapter pendingPaymentInfoAdapter;
    private MineWaitSendGoodsRefundDTO mineWaitSendGoodsRefundDTO;
    /**
     * The chosen refund reason. It is shared by every row and dialog of this adapter, and it is
     * reset to "" when a dialog opens and after a refund is submitted successfully.
     */
    private String reasonStr;
    /**
     * Holds only the dialog opened most recently. getRefundData closes whichever dialog this field
     * points to when the request succeeds.
     */
    private DiyDialog diyDialog;
    /**
     * These four reason icons and the confirm button are looked up again each time a dialog opens.
     * The click handlers read these fields, not the views of any earlier dialog.
     */
    private ImageView mOrderRefundOne;
    private ImageView mOrderRefundTwo;
    private ImageView mOrderRefundThree;
    private ImageView mOrderRefundFour;
    private Button mOrderRefundSureBtn;

    class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.item_wait_goods_tv)
        TextView mWaitGoodsTv;
        @BindView(R.id.item_wait_goods_lv)
        NoScrollListView mWaitGoodsLv;
        @BindView(R.id.item_wait_goods_all_count_tv)
        TextView mWaitGoodsAllCountTv;
        @BindView(R.id.item_wait_goods_all_price_tv)
        TextView mWaitGoodsAllPriceTv;
        @BindView(R.id.item_wait_goods_refund_tv)
        TextView mWaitGoodsRefundTv;
        /**
         * Holds the label's default colors from the inflated layout. When a recycled holder was
         * grayed for a refund state, the "-1" branch can restore them.
         */
        ColorStateList mWaitGoodsTvColors;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding, before showData ever changes the color, so these are the
            // layout's original colors.
            mWaitGoodsTvColors = mWaitGoodsTv.getTextColors();
        }
    }


    @Override
    public View createView(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_wait_send_goods, parent, false);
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
        if (waitSendGoodsOrderListEntity != null) {
            // Refund status is compared as a string. "-1" shows the normal waiting label with its
            // default color and the refund button. "0" through "3" show a refund-state label in
            // gray_33 and hide the button. Any other value, or null, matches no branch, so the
            // label, color and button visibility keep whatever the recycled holder last had.
            if ("-1".equals(waitSendGoodsOrderListEntity.getRefundStatus())) {
                mViewHolder.mWaitGoodsTv.setText("等待卖家发货");
                mViewHolder.mWaitGoodsTv.setTextColor(mViewHolder.mWaitGoodsTvColors);
                mViewHolder.mWaitGoodsRefundTv.setVisibility(View.VISIBLE);
            } else if ("0".equals(waitSendGoodsOrderListEntity.getRefundStatus())) {
                mViewHolder.mWaitGoodsTv.setText("退款待确认");
                mViewHolder.mWaitGoodsRefundTv.setVisibility(View.GONE);
                mViewHolder.mWaitGoodsTv.setTextColor(mContext.getResources().getColor(R.color.gray_33));
            } else if ("1".equals(waitSendGoodsOrderListEntity.getRefundStatus())) {
                mViewHolder.mWaitGoodsTv.setText("同意退款");
                mViewHolder.mWaitGoodsRefundTv.setVisibility(View.GONE);
                mViewHolder.mWaitGoodsTv.setTextColor(mContext.getResources().getColor(R.color.gray_33));
            } else if ("2".equals(waitSendGoodsOrderListEntity.getRefundStatus())) {
                mViewHolder.mWaitGoodsTv.setText("退款成功");
                mViewHolder.mWaitGoodsRefundTv.setVisibility(View.GONE);
                mViewHolder.mWaitGoodsTv.setTextColor(mContext.getResources().getColor(R.color.gray_33));
            } else if ("3".equals(waitSendGoodsOrderListEntity.getRefundStatus())) {
                mViewHolder.mWaitGoodsTv.setText("拒绝退款");
                mViewHolder.mWaitGoodsRefundTv.setVisibility(View.GONE);
                mViewHolder.mWaitGoodsTv.setTextColor(mContext.getResources().getColor(R.color.gray_33));
            }
            // A new nested adapter is created per bind from the entity's product list, and the
            // field is left pointing at the last one.
            pendingPaymentInfoAdapter = new PendingPaymentInfoAdapter(mContext, waitSendGoodsOrderListEntity.getAppMallOrderSonColorNormsVoList());
            mViewHolder.mWaitGoodsLv.setAdapter(pendingPaymentInfoAdapter);
            pendingPaymentInfoAdapter.notifyDataSetChanged();
            // The count is the product list's size. For example, three entries give "共3件".
            mViewHolder.mWaitGoodsAllCountTv.setText("共" + waitSendGoodsOrderListEntity.getAppMallOrderSonColorNormsVoList().size() + "件");
            mViewHolder.mWaitGoodsAllPriceTv.setText("￥" + waitSendGoodsOrderListEntity.getAllAmount());
            // A new listener on each bind captures the current entity. A tap therefore opens a new
            // dialog for this row's sub-order.
            mViewHolder.mWaitGoodsRefundTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cleared first, so a reason picked in an earlier dialog cannot be submitted
                    // with this one.
                    reasonStr = "";
                    // Inflated with a null parent because the view becomes the dialog's content
                    // and not part of the list.
                    View refundDialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_refund, null);
                    diyDialog = new DiyDialog(mContext, refundDialogView);
                    diyDialog.setDiyDialogWidth(80);
                    mOrderRefundOne = refundDialogView.findViewById(R.id.order_refund_one);
                    mOrderRefundTwo = refundDialogView.findViewById(R.id.order_refund_two);
                    mOrderRefundThree = refundDialogView.findViewById(R.id.order_refund_three);
                    mOrderRefundFour = refundDialogView.findViewById(R.id.order_refund_four);
                    mOrderRefundSureBtn = refundDialogView.findViewById(R.id.order_refund_sure_btn);
                    // The dialog is shown before the listeners are attached. Each listener is in
                    // place by the time the user can tap.
                    diyDialog.showDiyDialog();
                    // The four reason icons act like a radio group. Each tap sets its own icon to
                    // order_xz and the other three to order_wxz, then stores that reason's text in
                    // reasonStr. Only the last tap counts.
                    mOrderRefundOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOrderRefundOne.setBackgroundResource(R.mipmap.order_xz);
                            mOrderRefundTwo.setBackgroundResource(R.mipmap.order_wxz);
                            mOrderRefundThree.setBackgroundResource(R.mipmap.order_wxz);
                            mOrderRefundFour.setBackgroundResource(R.mipmap.order_wxz);
                            reasonStr = "不想买了";
                        }
                    });
                    mOrderRefundTwo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOrderRefundOne.setBackgroundResource(R.mipmap.order_wxz);
                            mOrderRefundTwo.setBackgroundResource(R.mipmap.order_xz);
                            mOrderRefundThree.setBackgroundResource(R.mipmap.order_wxz);
                            mOrderRefundFour.setBackgroundResource(R.mipmap.order_wxz);
                            reasonStr = "收货地址选错了";
                        }
                    });
                    mOrderRefundThree.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOrderRefundOne.setBackgroundResource(R.mipmap.order_wxz);
                            mOrderRefundTwo.setBackgroundResource(R.mipmap.order_wxz);
                            mOrderRefundThree.setBackgroundResource(R.mipmap.order_xz);
                            mOrderRefundFour.setBackgroundResource(R.mipmap.order_wxz);
                            reasonStr = "订单下错了，重新下单";
                        }
                    });
                    mOrderRefundFour.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOrderRefundOne.setBackgroundResource(R.mipmap.order_wxz);
                            mOrderRefundTwo.setBackgroundResource(R.mipmap.order_wxz);
                            mOrderRefundThree.setBackgroundResource(R.mipmap.order_wxz);
                            mOrderRefundFour.setBackgroundResource(R.mipmap.order_xz);
                            reasonStr = "质量不好，不想要了";
                        }
                    });
                    mOrderRefundSureBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Without a chosen reason, reasonStr is still "" from the reset above,
                            // so only a toast appears and nothing is sent. The dialog stays open.
                            if (!TextUtils.isEmpty(reasonStr)) {
                                // Sends this row's sub-order id with the reason. Tapping confirm
                                // again before the reply arrives sends another request.
                                getRefundData(waitSendGoodsOrderListEntity.getOrderSonId(), reasonStr);
                            } else {
                                ToastUtil.showShort(mContext, "请选择退款原因");
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * The orderId parameter receives the sub-order id and is stored as OrderSonId in the DTO. The
     * reason is passed unchanged.
     */
    private void getRefundData(String orderId, String reason) {
        mineWaitSendGoodsRefundDTO = new MineWaitSendGoodsRefundDTO();
        mineWaitSendGoodsRefundDTO.setOrderSonId(orderId);
        mineWaitSendGoodsRefundDTO.setRefundReason(reason);
        UserApiClient.getReFund(mContext, mineWaitSendGoodsRefundDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                // A return code of 0 counts as success. Any other code only shows the server's
                // message and leaves the dialog open with its selection, so the user can confirm
                // again.
                if (result.getRetcode() == 0) {
                    ToastUtil.showShort(mContext, "退款提交成功");
                    // Subscribers to OrderRefundEvent can reload the list. This adapter does not
                    // change the entity's refund status itself.
                    EventBus.getDefault().post(new OrderRefundEvent(true));
                    diyDialog.closeDiyDialog();
                    // Clears the shared reason after a successful submit. The next dialog also
                    // clears it when it opens.
                    reasonStr = "";
                } else {
                    ToastUtil.showShort(mContext, result.getMsg());
                }
            }
        });
    }
}
