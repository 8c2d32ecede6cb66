/*
 * Shows the details of one shopping order and offers the actions that fit its state. initData
 * reads orderId, orderType and returnStatue from the launching intent. orderType chooses which
 * detail request runs and what the two bottom buttons say: "dzf" uses the pending-payment detail,
 * and the other known types use the sub-order detail. Each request's callback fills shared fields
 * (appMallOrderVo or sonOrderId and sonOrderDetailInfoEntity, the address, and the line-item
 * list), and onClick later reads them, so most buttons need a successful load first. A broadcast
 * receiver registered in initData and unregistered in onDestroy handles payment results, while
 * cancel, refund and receipt actions post EventBus events.
 */
package com.obveria.live114.mine.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obveria.live114.R;
import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.ShopApiClient;
import com.obveria.live114.api.client.UserApiClient;
import com.obveria.live114.api.entity.Result;
import com.obveria.live114.base.activity.BaseActivity;
import com.obveria.live114.community.utils.ToastUtils;
import com.obveria.live114.mine.adapter.MineOrderDetailInfoAdapter;
import com.obveria.live114.mine.dto.MineCancelOrderDTO;
import com.obveria.live114.mine.dto.MineOrderDetailDTO;
import com.obveria.live114.mine.dto.MineReceiveSureDTO;
import com.obveria.live114.mine.dto.MineWaitSendGoodsRefundDTO;
import com.obveria.live114.mine.dto.WaitSendGoodsDetailDTO;
import com.obveria.live114.mine.entity.MineOrderListInfoEntity;
import com.obveria.live114.mine.entity.PendingPaymentOrderDetailInfoEntity;
import com.obveria.live114.mine.entity.PendingPaymentOrderDetailResult;
import com.obveria.live114.mine.entity.PendingPaymentReceiveAddressEntity;
import com.obveria.live114.mine.entity.SonOrderDetailInfoEntity;
import com.obveria.live114.mine.entity.SonOrderDetailResult;
import com.obveria.live114.mine.event.CancelSuccessEvent;
import com.obveria.live114.mine.event.OrderRefundEvent;
import com.obveria.live114.mine.event.ReceiveSuccessEvent;
import com.obveria.live114.mine.event.ReturnSuccessEvent;
import com.obveria.live114.mine.utils.DiyDialog;
import com.obveria.live114.mine.utils.UserUiGoto;
import com.obveria.live114.shopping.dto.GoPayOrderDTO;
import com.obveria.live114.shopping.entity.GoPayOrderResult;
import com.obveria.live114.shopping.utils.AlipayUtil;
import com.obveria.live114.shopping.utils.ShopUiGoto;
import com.obveria.live114.shopping.utils.WxPay;
import com.obveria.live114.utils.NoScrollListView;
import com.obveria.live114.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements View.OnClickListener so the back image and both bottom buttons share one onClick,
 * which branches on the view id and then on orderType.
 */
public class MineOrderDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 返回按钮
     */
    @BindView(R.id.title_back_img)
    ImageView titleBackImg;
    /**
     * 头部名字
     */
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    /**
     * 预约时间
     */
    @BindView(R.id.order_detail_yy_time_tv)
    TextView mOrderDetailYyTimeTv;
    /**
     * 订单编号
     */
    @BindView(R.id.order_detail_number_tv)
    TextView mOrderDetailNumberTv;
    /**
     * 提交时间
     */
    @BindView(R.id.order_detail_commit_time_tv)
    TextView mOrderDetailCommitTimeTv;
    /**
     * 收货人姓名
     */
    @BindView(R.id.order_detail_address_name_tv)
    TextView mOrderDetailAddressNameTv;
    /**
     * 收货人手机号
     */
    @BindView(R.id.order_detail_address_phone_tv)
    TextView mOrderDetailAddressPhoneTv;
    /**
     * 收货人地址
     */
    @BindView(R.id.order_detail_address_detail_tv)
    TextView mOrderDetailAddressDetailTv;
    /**
     * 订单总价
     */
    @BindView(R.id.order_detail_total_price_tv)
    TextView mOrderDetailTotalPriceTv;
    /**
     * 待付款布局
     */
    @BindView(R.id.order_detail_dfk_layout)
    LinearLayout mOrderDetailDfkLayout;
    /**
     * 商品列表
     */
    @BindView(R.id.order_detail_list_lv)
    NoScrollListView mOrderDetailListLv;
    /**
     * 第一个按钮
     */
    @BindView(R.id.order_detail_one_tv)
    TextView mOrderDetailOneTv;
    /**
     * 第二个按钮
     */
    @BindView(R.id.order_detail_two_tv)
    TextView mOrderDetailTwoTv;
    /**
     * 逻辑参数
     */
    private MineOrderDetailDTO mineOrderDetailDTO;
    /**
     * 适配器
     */
    private MineOrderDetailInfoAdapter mineOrderDetailInfoAdapter;
    /**
     * 订单ID
     */
    private String orderId;

    /**
     * 订单类型
     */
    private String orderType;

    /**
     * 子订单数据
     */
    private SonOrderDetailInfoEntity sonOrderDetailInfoEntity;

    /**
     * 子订单ID
     */
    private String sonOrderId;

    /**
     * 获取待发货订单订单详情 逻辑参数
     */
    private WaitSendGoodsDetailDTO waitSendGoodsDetailDTO;

    /**
     * 金额
     */
    private String allAmount;

    /**
     * 倒计时
     */
    private CountDownTimer countDownTimer;

    /**
     * 支付方式
     */
    private String payWayStr;

    /**
     * 退款弹窗逻辑参数
     */
    private MineWaitSendGoodsRefundDTO mineWaitSendGoodsRefundDTO;

    /**
     * 取消订单逻辑参数
     */
    private MineCancelOrderDTO mineCancelOrderDTO;

    /**
     * 待付款详情层参数
     */
    private GoPayOrderDTO goPayOrderDTO;

    /**
     * 获取支付广播接收器
     */
    private PayRespBroadcastReceiver payReceiver;

    /**
     * 退款原因
     */
    private String reasonStr;

    /**
     * 退款原因的4种选项
     */
    private ImageView mOrderRefundOne;
    /**
     * These hold the views of the refund dialog that was opened last; refundDialog looks them up
     * again each time it builds a new dialog.
     */
    private ImageView mOrderRefundTwo;
    private ImageView mOrderRefundThree;
    private ImageView mOrderRefundFour;
    /**
     * The confirm button of the refund dialog; its listener sends a request only once a reason has
     * been picked.
     */
    private Button mOrderRefundSureBtn;
    /**
     * 弹窗
     */
    private DiyDialog diyDialog;

    /**
     * 订单状态
     */
    @BindView(R.id.order_detail_status_tv)
    TextView mOrderDetailStatusTv;
    /**
     * 订单状态描述
     */
    @BindView(R.id.order_detail_status_dec_tv)
    TextView mOrderDetailStatusDecTv;

    /**
     * 倒计时文本
     */
    @BindView(R.id.countdown_timer_hour_tv)
    TextView countdownTimerHourTv;

    /**
     * 子订单列表
     */
    private List<MineOrderListInfoEntity> appMallOrderSonColorNormsVoList = new ArrayList<>();

    /**
     * 实体类
     */
    private PendingPaymentOrderDetailInfoEntity appMallOrderVo;

    /**
     * 地址实体类
     */
    private PendingPaymentReceiveAddressEntity appMallHarvestAddressVo;

    /**
     * 倒计时时间
     */
    private long times = 0;

    /**
     * 获取售后状态
     */
    private String returnStatue;

    /**
     * 确认收货逻辑参数
     */
    private MineReceiveSureDTO mineReceiveSureDTO;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initView() {
        titleNameTv.setText("订单详情");
        // All three views go to onClick. The bottom buttons keep their layout text until initData
        // relabels or hides them for the order type.
        titleBackImg.setOnClickListener(this);
        mOrderDetailOneTv.setOnClickListener(this);
        mOrderDetailTwoTv.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Without an intent, orderId, orderType and returnStatue stay null, so no branch below
        // matches and no detail request is sent.
        if (intent != null){
            orderId = intent.getStringExtra("orderId");
            orderType = intent.getStringExtra("orderType");
            returnStatue = intent.getStringExtra("returnStatue");
        }
        // Both DTOs are created before any request because the two loaders only set the order id
        // on them and reuse them for later reloads.
        mineOrderDetailDTO = new MineOrderDetailDTO();
        waitSendGoodsDetailDTO = new WaitSendGoodsDetailDTO();
        //根据不同的订单请求不同的接口
        if ("dzf".equals(orderType)) {
            getPendingPaymentDetail(orderId);
            //待发货
        } else if ("dfh".equals(orderType)) {
            // Only one action, the refund dialog, is offered while waiting for shipment, so the
            // second button is hidden.
            mOrderDetailTwoTv.setVisibility(View.GONE);
            mOrderDetailOneTv.setText("申请退款");
            getWaitSendGoodsDetail(orderId);
            //待收货
        } else if ("dsh".equals(orderType)) {
            mOrderDetailOneTv.setText("物流信息");
            mOrderDetailTwoTv.setText("确认收货");
            getWaitSendGoodsDetail(orderId);
            //已完成
        } else if ("ywc".equals(orderType)) {
            mOrderDetailOneTv.setText("物流信息");
            mOrderDetailTwoTv.setText("申请退货");
            getWaitSendGoodsDetail(orderId);
            //已关闭
        } else if ("ygb".equals(orderType)) {
            // Both buttons are hidden for a closed order, so onClick never runs a branch for
            // "ygb".
            mOrderDetailOneTv.setVisibility(View.GONE);
            mOrderDetailTwoTv.setVisibility(View.GONE);


            getWaitSendGoodsDetail(orderId);
        }
        //注册广播接收器
         payReceiver=new PayRespBroadcastReceiver();
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction("com.obveria.resp");
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(payReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(payReceiver,intentFilter);
        }
    }

    /**
     * 获取待支付订单数据
     *
     * @param orderId
     */
    private void getPendingPaymentDetail(String orderId) {

        // The result is stored only when retcode is 0. If the code is not 0 nothing is shown, and
        // appMallOrderVo stays null, which keeps the pay button from doing anything.
        mineOrderDetailDTO.setOrderId(orderId);

        UserApiClient.getPendingPaymentDetail(this, mineOrderDetailDTO, new CallBack<PendingPaymentOrderDetailResult>() {
            @Override
            public void onSuccess(PendingPaymentOrderDetailResult result) {
                if (result.getRetcode() == 0) {
                    appMallOrderVo = result.getAppMallOrderVo();
                    // allAmount and payWayStr are kept so the payment receiver can pass them to
                    // the pay-success page later.
                    allAmount = result.getAppMallOrderVo().getAllAmount();
                    payWayStr = result.getAppMallOrderVo().getPayWay();
                    appMallHarvestAddressVo = result.getAppMallHarvestAddressVo();
                    appMallOrderSonColorNormsVoList = result.getAppMallOrderSonColorNormsVoList();
                    setOrderInfoData(appMallOrderVo, appMallHarvestAddressVo, appMallOrderSonColorNormsVoList);
                }
            }
        });

    }


    /**
     * 获取待发货详情 待发货详情页与确认收货页共用一套逻辑
     *
     * @param orderId
     */
    private void getWaitSendGoodsDetail(String orderId) {

        // The sub-order detail serves the "dfh", "dsh", "ywc" and "ygb" pages, and the
        // ReturnSuccessEvent handler calls it again to reload.
        waitSendGoodsDetailDTO.setOrderId(orderId);

        UserApiClient.getWaitSendGoodsDetail(this, waitSendGoodsDetailDTO, new CallBack<SonOrderDetailResult>() {
            @Override
            public void onSuccess(SonOrderDetailResult result) {
                if (result.getRetcode() == 0) {
                    // sonOrderId is what the refund and confirm-receipt requests send. It stays
                    // null until this response succeeds.
                    sonOrderId = result.getAppMallOrderVo().getOrderSonId();
                    sonOrderDetailInfoEntity = result.getAppMallOrderVo();
                    appMallHarvestAddressVo = result.getAppMallHarvestAddressVo();
                    // This replaces the empty list the field started with. The return button reads
                    // this list's first element.
                    appMallOrderSonColorNormsVoList = result.getAppMallOrderSonColorNormsVoList();
                    setSonOrderInfoData(sonOrderDetailInfoEntity, appMallHarvestAddressVo, appMallOrderSonColorNormsVoList);
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_detail_one_tv:
                //取消订单
                if ("dzf".equals(orderType)) {
                    getCancelOrder(orderId);
                    //申请退款
                } else if ("dfh".equals(orderType)) {

                    refundDialog();
                    //物流信息
                } else if ("dsh".equals(orderType)) {

                    // Logistics is opened with the main orderId, not the sub-order id.
                    UserUiGoto.gotoLogistics(this, orderId);
                    //物流信息
                } else if ("ywc".equals(orderType)) {

                    UserUiGoto.gotoLogistics(this, orderId);
                }
                break;
            case R.id.order_detail_two_tv:
                //立即付款
                if ("dzf".equals(orderType)) {

                    // appMallOrderVo is only set after a successful pending-payment load, so a tap
                    // before that does nothing.
                    if (appMallOrderVo != null)
                        getWxOrderID(appMallOrderVo.getMallOrderId(), appMallOrderVo.getAllAmount(), appMallOrderVo.getPayWay(), appMallOrderVo.getOrderNumber());
                    //确认收货
                } else if ("dsh".equals(orderType)) {
                    // Confirm receipt sends the sub-order id, which is null if the detail request
                    // has not yet succeeded.
                    getReceiveSure(sonOrderId);
                    //申请退货
                } else if ("ywc".equals(orderType)) {

                    // Only the first line item's id is sent to the return page. Nothing is opened
                    // while the list is empty, and the list stays empty until the detail request
                    // succeeds.
                    if (!appMallOrderSonColorNormsVoList.isEmpty())
                        ShopUiGoto.gotoReturnGoods(this,appMallOrderSonColorNormsVoList.get(0).getOrderSonColorNormsId());
                }
                break;
            case R.id.title_back_img:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * 获取支付订单信息（调用支付）
     * @param orderId
     * @param allAmount
     * @param payWay
     */
    private void getWxOrderID(String orderId, String allAmount, final String payWay, final String orderNo) {
        // A new DTO is built for each payment attempt from the values of the loaded order.
        goPayOrderDTO = new GoPayOrderDTO();
        goPayOrderDTO.setOrderId(orderId);
        goPayOrderDTO.setAllAmount(allAmount);
        goPayOrderDTO.setPayWay(payWay);

        ShopApiClient.getGoPayOrder(this, goPayOrderDTO, new CallBack<GoPayOrderResult>() {
            @Override
            public void onSuccess(GoPayOrderResult result) {
                if (result.getRetcode() == 0) {
                    // payWay "1" starts WeChat Pay. Any other value, null included, goes to
                    // Alipay, which also gets the order number and the amount returned by the
                    // server. A retcode other than 0 is ignored without any message.
                    if ("1".equals(payWay)) {
                        //调用微信支付
                        WxPay.getInstance().pay(MineOrderDetailActivity.this, result.getPaymentVo());
                    } else {
                        //调用支付宝支付参数（1.上下文，2.支付宝支付数据，3.订单号，4.交易金额，5.支付类型）
                        AlipayUtil.getAliPay(MineOrderDetailActivity.this, result.getPaymentVo().getPayinfo(), orderNo, result.getPaymentVo().getAmount(), payWay);
                    }
                }
            }
        });
    }

    /**
     * 退款原因提交弹窗
     */
    private void refundDialog() {
        // The dialog view is inflated without a parent. The width argument is passed to DiyDialog
        // as it stands.
        View diyDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_order_refund, null);
        diyDialog = new DiyDialog(this, diyDialogView);
        diyDialog.setDiyDialogWidth(60);
        // Clearing the reason on each open means a choice made in an earlier dialog cannot be sent
        // from this one.
        reasonStr = null;

        // These views are looked up in the dialog's own view, not in the activity layout, because
        // they belong only to the dialog.
        mOrderRefundOne = diyDialogView.findViewById(R.id.order_refund_one);
        mOrderRefundTwo = diyDialogView.findViewById(R.id.order_refund_two);
        mOrderRefundThree = diyDialogView.findViewById(R.id.order_refund_three);
        mOrderRefundFour = diyDialogView.findViewById(R.id.order_refund_four);
        mOrderRefundSureBtn = diyDialogView.findViewById(R.id.order_refund_sure_btn);

        diyDialog.showDiyDialog();

        // Each option marks itself selected and the other three unselected, then stores its
        // Chinese reason text, which is sent to the server exactly as written.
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
                // reasonStr is reset each time this dialog opens, so it holds the option tapped in
                // this dialog. It is null if no option has been tapped yet.
                if (reasonStr == null) {
                    ToastUtil.showShort(MineOrderDetailActivity.this, "请选择退款原因");
                    return;
                }
                // The refund is filed against sonOrderId, taken from the sub-order detail, not
                // against the main orderId.
                getRefundData(sonOrderId, reasonStr);
            }
        });
    }

    /**
     * 确认收货请求
     *
     * @param sonOrderId
     */
    private void getReceiveSure(String sonOrderId) {
        // On success this posts ReceiveSuccessEvent for any subscriber and closes the page. On
        // failure it shows the server's message and the page stays open.
        mineReceiveSureDTO = new MineReceiveSureDTO();
        mineReceiveSureDTO.setOrderSonId(sonOrderId);

        UserApiClient.getReceiveSure(this, mineReceiveSureDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getRetcode() == 0) {
                    ToastUtil.showShort(MineOrderDetailActivity.this, "收货成功");
                    EventBus.getDefault().post(new ReceiveSuccessEvent(true));
                    finish();
                } else {
                    ToastUtil.showShort(MineOrderDetailActivity.this, result.getMsg());
                }
            }
        });
    }

    /**
     * 点击退款后，弹窗请求
     *
     * @param orderId
     * @param reason
     */
    private void getRefundData(String orderId, String reason) {

        // The parameter is named orderId, but the only caller passes sonOrderId, and it is set as
        // the sub-order id.
        mineWaitSendGoodsRefundDTO = new MineWaitSendGoodsRefundDTO();

        mineWaitSendGoodsRefundDTO.setOrderSonId(orderId);
        mineWaitSendGoodsRefundDTO.setRefundReason(reason);

        UserApiClient.getReFund(this, mineWaitSendGoodsRefundDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getRetcode() == 0) {
                    ToastUtil.showShort(MineOrderDetailActivity.this, "退款提交成功");

                    EventBus.getDefault().post(new OrderRefundEvent(true));

                    // The dialog is closed before finish so it is not left attached to an activity
                    // that is going away. On failure the dialog stays open so another reason can
                    // be tried.
                    diyDialog.closeDiyDialog();

                    finish();

                } else {
                    ToastUtil.showShort(MineOrderDetailActivity.this, result.getMsg());
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void setOrderInfoData(PendingPaymentOrderDetailInfoEntity appMallOrderVo, PendingPaymentReceiveAddressEntity appMallHarvestAddressVo, List<MineOrderListInfoEntity> appMallOrderSonColorNormsVoList) {
        // Only the pending-payment page runs the countdown logic. The shared fields below are
        // filled for every call.
        if ("dzf".equals(orderType)) {
            mOrderDetailStatusTv.setText("等待付款中......");
            // The server time is in seconds and is turned into milliseconds. For example, "900"
            // gives 900000 ms, a 15-minute countdown. A null or non-numeric value makes
            // Long.valueOf throw.
            times = Long.valueOf(appMallOrderVo.getTime()) * 1000;

            if (times > 0) {
                // Both branches hide the pending-payment layout and show the countdown text. Only
                // the content of that text differs.
                mOrderDetailDfkLayout.setVisibility(View.GONE);
                countdownTimerHourTv.setVisibility(View.VISIBLE);


                // This ticks once a second from the remaining time. onDestroy cancels it, so it
                // stops updating views when the page closes.
                countDownTimer = new CountDownTimer(times, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // For example, 754000 ms remaining gives day 0, hour 0, minute 12 and
                        // second 34, so the text reads "12分34秒后  关闭". Day and hour are worked out,
                        // but only minute and second appear in the text.
                        long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                        long hour = (millisUntilFinished - day * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
                        long minute = (millisUntilFinished - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000)) / (60 * 1000);
                        long second = (millisUntilFinished - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000) - minute * (60 * 1000)) / 1000;
                        countdownTimerHourTv.setText(minute + "分" + second + "秒后  关闭");
                    }

                    @Override
                    public void onFinish() {
                        // When the countdown ends, the order is shown as closed by timeout and the
                        // cancel and pay buttons are hidden.
                        countdownTimerHourTv.setText("超时关闭");
                        countdownTimerHourTv.setTextColor(getResources().getColor(R.color.gray_33));
                        mOrderDetailOneTv.setVisibility(View.GONE);
                        mOrderDetailTwoTv.setVisibility(View.GONE);
                    }
                };
                countDownTimer.start();
            } else {
                // A time of zero or less is already expired, so the closed state is shown at once
                // and no timer is created.
                mOrderDetailDfkLayout.setVisibility(View.GONE);
                countdownTimerHourTv.setVisibility(View.VISIBLE);
                countdownTimerHourTv.setText("超时关闭");
                countdownTimerHourTv.setTextColor(getResources().getColor(R.color.gray_33));
                mOrderDetailOneTv.setVisibility(View.GONE);
                mOrderDetailTwoTv.setVisibility(View.GONE);
            }
        }
        // The appointment-time and commit-time fields both show the order's createTime.
        mOrderDetailYyTimeTv.setText(appMallOrderVo.getCreateTime());
        mOrderDetailNumberTv.setText(appMallOrderVo.getOrderNumber());
        mOrderDetailCommitTimeTv.setText(appMallOrderVo.getCreateTime());
        mOrderDetailAddressNameTv.setText(appMallHarvestAddressVo.getReceiverName());
        mOrderDetailAddressPhoneTv.setText(appMallHarvestAddressVo.getReceiverPhone());
        mOrderDetailAddressDetailTv.setText(appMallHarvestAddressVo.getAddressInfo());

        // A new adapter is made on each load, so the list always shows the latest response.
        mineOrderDetailInfoAdapter = new MineOrderDetailInfoAdapter(MineOrderDetailActivity.this, appMallOrderSonColorNormsVoList);
        mOrderDetailListLv.setAdapter(mineOrderDetailInfoAdapter);
        mOrderDetailTotalPriceTv.setText("￥" + appMallOrderVo.getAllAmount());
    }

    /**
     * 广播接收器
     */
    class PayRespBroadcastReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter admits only this action, so the check holds for every delivered intent.
            if (intent.getAction().equals("com.obveria.resp")) {
                // A missing errCode defaults to 3, which matches no known case and shows "支付未成功".
                int errCode=intent.getIntExtra("errCode",3);
                String str="";
                boolean wxpaysuccess=false;
                // Success finishes this page and opens the pay-success page with the amount and
                // pay way stored by the pending-payment load. It still shows the success toast.
                if(errCode==0){
                    wxpaysuccess=true;
                    str="支付成功";
                    finish();
                    ShopUiGoto.gotoPaySuccess(MineOrderDetailActivity.this, allAmount, payWayStr);
                }else if(errCode==-1){
                    str="支付失败";
                }else if(errCode==-2){
                    str="您取消了支付";
                }else{
                    str="支付未成功";
                }
                ToastUtils.showShort(MineOrderDetailActivity.this, str);
                // A failed or cancelled payment gets a second toast that repeats the message with
                // a prefix.
                if(!wxpaysuccess)
                    ToastUtils.showShort(MineOrderDetailActivity.this, "第三方支付微信支付："+str);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void setSonOrderInfoData(SonOrderDetailInfoEntity sonOrderDetailInfoEntity, PendingPaymentReceiveAddressEntity appMallHarvestAddressVo, List<MineOrderListInfoEntity> appMallOrderSonColorNormsVoList) {
        // On the waiting-for-shipment page, the refund status from the response decides the text.
        // Statuses 0 to 3 mean a refund already exists, so the refund button is hidden. A status
        // not listed keeps the layout's default text.
        if ("dfh".equals(orderType)) {
            if ("-1".equals(sonOrderDetailInfoEntity.getRefundStatus())) {
                mOrderDetailStatusTv.setText("等待卖家发货");
                mOrderDetailStatusDecTv.setText("请耐心等待卖家发货");
            } else if("0".equals(sonOrderDetailInfoEntity.getRefundStatus())){
                mOrderDetailStatusTv.setText("退款待确认");
                mOrderDetailStatusDecTv.setVisibility(View.GONE);
                mOrderDetailOneTv.setVisibility(View.GONE);
            }else if("1".equals(sonOrderDetailInfoEntity.getRefundStatus())){
                mOrderDetailStatusTv.setText("同意退款");
                mOrderDetailStatusDecTv.setVisibility(View.GONE);
                mOrderDetailOneTv.setVisibility(View.GONE);
            }else if("2".equals(sonOrderDetailInfoEntity.getRefundStatus())){
                mOrderDetailStatusTv.setText("退款成功");
                mOrderDetailStatusDecTv.setVisibility(View.GONE);
                mOrderDetailOneTv.setVisibility(View.GONE);
            }else if("3".equals(sonOrderDetailInfoEntity.getRefundStatus())){
                mOrderDetailStatusTv.setText("拒绝退款");
                mOrderDetailStatusDecTv.setVisibility(View.GONE);
                mOrderDetailOneTv.setVisibility(View.GONE);
            }
        } else if ("dsh".equals(orderType)) {
            mOrderDetailStatusTv.setText("卖家已发货");
            mOrderDetailStatusDecTv.setText("请耐心等待你的货物到达");
        } else if ("ywc".equals(orderType)) {
            // On the completed page, the return status comes from the launching intent, not from
            // the response. Statuses 0 to 4 hide the return button.
            if ("-1".equals(returnStatue)) {
                mOrderDetailStatusTv.setText("已完成");
                mOrderDetailStatusDecTv.setText("商品已到达订单已完成");
            } else if("0".equals(returnStatue)){
                mOrderDetailStatusTv.setText("退货待确认");
                mOrderDetailStatusDecTv.setVisibility(View.GONE);
                mOrderDetailTwoTv.setVisibility(View.GONE);
            }else if("1".equals(returnStatue)){
                mOrderDetailStatusTv.setText("同意退货");
                mOrderDetailStatusDecTv.setVisibility(View.GONE);
                mOrderDetailTwoTv.setVisibility(View.GONE);
            }else if("2".equals(returnStatue)){
                mOrderDetailStatusTv.setText("退货成功");
                mOrderDetailStatusDecTv.setVisibility(View.GONE);
                mOrderDetailTwoTv.setVisibility(View.GONE);
            }else if("3".equals(returnStatue)){
                mOrderDetailStatusTv.setText("拒绝退货");
                mOrderDetailStatusDecTv.setVisibility(View.GONE);
                mOrderDetailTwoTv.setVisibility(View.GONE);
            }else if("4".equals(returnStatue)){
                mOrderDetailStatusTv.setText("退货完成");
                mOrderDetailStatusDecTv.setVisibility(View.GONE);
                mOrderDetailTwoTv.setVisibility(View.GONE);
            }
        } else if ("ygb".equals(orderType)) {
            mOrderDetailStatusTv.setText("已关闭");
            mOrderDetailStatusDecTv.setText("订单自动关闭");
        }


        mOrderDetailYyTimeTv.setText(sonOrderDetailInfoEntity.getCreateTime());
        // The sub-order response gives its number through getOrderNo, while the pending-payment
        // entity uses getOrderNumber.
        mOrderDetailNumberTv.setText(sonOrderDetailInfoEntity.getOrderNo());
        mOrderDetailCommitTimeTv.setText(sonOrderDetailInfoEntity.getCreateTime());
        mOrderDetailAddressNameTv.setText(appMallHarvestAddressVo.getReceiverName());
        mOrderDetailAddressPhoneTv.setText(appMallHarvestAddressVo.getReceiverPhone());
        mOrderDetailAddressDetailTv.setText(appMallHarvestAddressVo.getAddressInfo());

        mineOrderDetailInfoAdapter = new MineOrderDetailInfoAdapter(MineOrderDetailActivity.this, appMallOrderSonColorNormsVoList);
        mOrderDetailListLv.setAdapter(mineOrderDetailInfoAdapter);
        mOrderDetailTotalPriceTv.setText("￥" + sonOrderDetailInfoEntity.getAllAmount());
    }


    /**
     * 取消订单
     *
     * @param orderId
     */
    private void getCancelOrder(String orderId) {
        // On success this shows a toast and posts CancelSuccessEvent. The page stays open and is
        // not reloaded.
        mineCancelOrderDTO = new MineCancelOrderDTO();
        mineCancelOrderDTO.setOrderId(orderId);

        UserApiClient.getCancelOrder(this, mineCancelOrderDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getRetcode() == 0) {
                    ToastUtil.showShort(MineOrderDetailActivity.this, "取消成功");
                    EventBus.getDefault().post(new CancelSuccessEvent(true));
                } else {
                    ToastUtil.showShort(MineOrderDetailActivity.this, result.getMsg());
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind fills the @BindView fields, which stay null until it has run.
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }


    @Subscribe
    public void onEventMainThread(ReturnSuccessEvent event) {
        // A true event reloads the sub-order detail with the stored orderId. A false event is
        // ignored. With @Subscribe's default thread mode, this runs on the thread that posts the
        // event.
        if (event.isSuccess()) {
            getWaitSendGoodsDetail(orderId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering matches the registration in initData. Cancelling the timer stops onTick
        // and onFinish from touching views after the page is gone.
        unregisterReceiver(payReceiver);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
