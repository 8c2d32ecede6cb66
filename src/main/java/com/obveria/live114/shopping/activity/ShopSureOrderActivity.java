/*
 * Shows an order confirmation screen for a set of shopping-cart entries and starts payment for it.
 * initData reads the cart ids from the launching intent and asks the shop API for the receiver
 * address, goods list, count and cost, which sureOrderSetData puts into the views. Pressing the
 * pay button first saves the order through saveOrderStatue, whose callback stores orderNo, orderId
 * and allAmount and then calls getWxOrderID to fetch WeChat or Alipay payment data. Once orderNo
 * is set, further presses skip the save step. Payment results arrive as a broadcast handled by
 * PayRespBroadcastReceiver, which initData registers and onDestroy unregisters.
 */
package com.obveria.live114.shopping.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obveria.live114.R;
import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.ShopApiClient;
import com.obveria.live114.base.activity.BaseActivity;
import com.obveria.live114.community.utils.ToastUtils;
import com.obveria.live114.shopping.adapter.ShopSureOrderListAdapter;
import com.obveria.live114.shopping.dto.GoPayOrderDTO;
import com.obveria.live114.shopping.dto.SaveOrderResultDTO;
import com.obveria.live114.shopping.dto.ShopCarGotoResultDTO;
import com.obveria.live114.shopping.entity.GoPayOrderResult;
import com.obveria.live114.shopping.entity.SaveOrderResult;
import com.obveria.live114.shopping.entity.ShopCarGotoResultEntity;
import com.obveria.live114.shopping.entity.ShopGotoInfoEntity;
import com.obveria.live114.shopping.entity.ShopGotoResultResult;
import com.obveria.live114.shopping.entity.ShopResultAddressEntity;
import com.obveria.live114.shopping.event.DeleteSuccessNoticeEvent;
import com.obveria.live114.shopping.event.PaySuccessNoticeEvent;
import com.obveria.live114.shopping.utils.AlipayUtil;
import com.obveria.live114.shopping.utils.ShopUiGoto;
import com.obveria.live114.shopping.utils.WxPay;
import com.obveria.live114.utils.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles its own clicks for the back arrow, the two payment options and the pay button in
 * onClick.
 */
public class ShopSureOrderActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title_back_img)
    ImageView titleBackImg;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.sure_order_address_name_tv)
    TextView mSureOrderAddressNameTv;
    @BindView(R.id.sure_order_address_phone_tv)
    TextView mSureOrderAddressPhoneTv;
    @BindView(R.id.sure_order_address_detail_tv)
    TextView mSureOrderAddressDetailTv;
    @BindView(R.id.sure_order_all_count_tv)
    TextView mSureOrderAllCountTv;
    @BindView(R.id.sure_order_lv)
    NoScrollListView mSureOrderLv;
    @BindView(R.id.sure_order_all_count_one_tv)
    TextView mSureOrderAllCountOneTv;
    @BindView(R.id.sure_order_all_price_tv)
    TextView mSureOrderAllPriceTv;
    @BindView(R.id.sure_order_pay_wx_tv)
    TextView mSureOrderPayWxTv;
    @BindView(R.id.sure_order_pay_zfb_tv)
    TextView mSureOrderPayZfbTv;
    @BindView(R.id.sure_order_all_price_one_tv)
    TextView mSureOrderAllPriceOneTv;
    @BindView(R.id.sure_order_pay_btn)
    Button mSureOrderPayBtn;

    /**
     * True while WeChat is selected; initView and onClick always change it together with
     * payWayStr.
     */
    private boolean isWeiXinPay;
    private PayRespBroadcastReceiver payReceiver;
    private ShopCarGotoResultDTO shopCarGotoResultDTO;
    private SaveOrderResultDTO saveOrderResultDTO;

    /**
     * Single cart id read from the intent; it is wrapped in shopCarGotoResultEntity to form the
     * default one-entry id list.
     */
    private String carId;
    private String key;

    /**
     * Cart entries sent with both the preview request and the save-order request; replaced as a
     * whole when the intent carries a list.
     */
    private List<ShopCarGotoResultEntity> mallShoppingCartIds = new ArrayList<>();
    private ShopCarGotoResultEntity shopCarGotoResultEntity = new ShopCarGotoResultEntity();

    private ShopResultAddressEntity shopResultAddressEntity;
    private List<ShopGotoInfoEntity> shopGotoInfoEntityList = new ArrayList<>();
    private ShopSureOrderListAdapter shopSureOrderListAdapter;
    /**
     * Receiver id taken from the preview result and passed to saveOrderStatue; it stays null until
     * a preview with goods has succeeded.
     */
    private String addressId;
    private String allPrice;
    private String allCount;
    /**
     * Payment way code sent to the server: "1" selects WeChat and "2" Alipay, matching the branch
     * in getWxOrderID.
     */
    private String payWayStr;
    private String allAmount;
    private String orderId;
    private GoPayOrderDTO goPayOrderDTO;
    /**
     * Sum of measured row heights built up by setListViewHeightBasedOnChildren.
     */
    int totalHeight = 0;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sure_order;
    }

    /**
     * Starts with WeChat selected, so payWayStr is "1" even if the user never taps a payment
     * option.
     */
    @Override
    public void initView() {
        titleNameTv.setText("确认订单");
        titleBackImg.setOnClickListener(this);
        mSureOrderPayWxTv.setOnClickListener(this);
        mSureOrderPayZfbTv.setOnClickListener(this);
        mSureOrderPayBtn.setOnClickListener(this);
        isWeiXinPay = true;
        payWayStr = "1";
    }

    /**
     * The request DTOs are created here, before the first API call uses them, and the payment
     * receiver is registered after the preview request is sent.
     */
    @Override
    public void initData() {
        shopCarGotoResultDTO = new ShopCarGotoResultDTO();
        saveOrderResultDTO = new SaveOrderResultDTO();
        Intent intent = getIntent();
        if (intent != null) {
            carId = intent.getStringExtra("carId");
            shopCarGotoResultEntity.setCartId(carId);
            // The one-entry list is built first so a request still goes out when only carId is
            // given; the entry gets whatever getStringExtra returned.
            mallShoppingCartIds.add(shopCarGotoResultEntity);
            if (intent.hasExtra("scgrEntity")) {// 购物车去结算（ShopGoResultActivity）：购物车ID列表
                // A serialized list from the cart screen replaces the one-entry list entirely, so
                // carId is then not sent.
                mallShoppingCartIds = (List<ShopCarGotoResultEntity>) intent.getSerializableExtra("scgrEntity");
            }
            getShopCarGotoResult(mallShoppingCartIds);
        }
        // The same receiver instance must be kept because onDestroy unregisters exactly this
        // object.
        payReceiver = new PayRespBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.obveria.resp");// 只有持有相同的action的接受者才能接收此广播
        this.registerReceiver(payReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(payReceiver);
    }

    /**
     * Requests the order preview for the given cart entries. The views, addressId, allPrice and
     * allCount are set only when retcode is 0 and the goods map is non-null and non-empty; in
     * every other case this callback does nothing.
     */
    private void getShopCarGotoResult(List<ShopCarGotoResultEntity> mallShoppingCartIds) {
        shopCarGotoResultDTO.setMallShoppingCartIds(mallShoppingCartIds);
        ShopApiClient.getShopGotoResult(this, shopCarGotoResultDTO, new CallBack<ShopGotoResultResult>() {
            @Override
            public void onSuccess(ShopGotoResultResult result) {
                if (result.getRetcode() == 0) {
                    if (result.getAppMallOrderSonColorNormsVoMap() != null) {
                        if (result.getAppMallOrderSonColorNormsVoMap().size() != 0) {
                            shopResultAddressEntity = result.getAppMallHarvestAddressVo();
                            shopGotoInfoEntityList = result.getAppMallOrderSonColorNormsVoMap();
                            // addressId is kept here because the pay button later sends it as the
                            // receiver id.
                            addressId = shopResultAddressEntity.getMallHarvestAddressId();
                            allPrice = result.getCost();
                            allCount = result.getCount();
                            // allPrice and allCount are assigned before this call because
                            // sureOrderSetData reads them from the fields, not from its
                            // parameters.
                            sureOrderSetData(shopResultAddressEntity, shopGotoInfoEntityList);
                        }
                    }
                }
            }
        });
    }

    /**
     * Order number from a successful save; an empty value tells onClick that no order has been
     * saved yet.
     */
    private String orderNo = "";

    /**
     * Creates the order on the server with the chosen pay way, receiver and cart entries. On
     * retcode 0 it stores the order number, id and amount and goes straight on to getWxOrderID
     * with the same pay way.
     */
    private void saveOrderStatue(final List<ShopCarGotoResultEntity> mallShoppingCartIds, final String payWayStatue, String addressId) {
        saveOrderResultDTO.setPayWay(payWayStatue);
        saveOrderResultDTO.setReceiverId(addressId);
        saveOrderResultDTO.setMallShoppingCartIds(mallShoppingCartIds);
        ShopApiClient.getSaveShopOrder(this, saveOrderResultDTO, new CallBack<SaveOrderResult>() {
            @Override
            public void onSuccess(SaveOrderResult result) {
                if (result.getRetcode() == 0) {
                    orderNo = result.getOrderNumber();
                    allAmount = result.getAllAmount();
                    orderId = result.getOrderId();
                    getWxOrderID(orderId, allAmount, payWayStatue);
                }
            }
        });
    }

    /**
     * Requests payment parameters for a saved order. Pay way "1" passes the returned payment
     * object to WxPay; any other value goes to AlipayUtil with the pay info, orderNo and the
     * amount the server returned. A non-zero retcode leads to no action here.
     */
    private void getWxOrderID(String orderId, String allAmount, final String payWay) {
        goPayOrderDTO = new GoPayOrderDTO();
        goPayOrderDTO.setOrderId(orderId);
        goPayOrderDTO.setAllAmount(allAmount);
        goPayOrderDTO.setPayWay(payWay);
        ShopApiClient.getGoPayOrder(this, goPayOrderDTO, new CallBack<GoPayOrderResult>() {
            @Override
            public void onSuccess(GoPayOrderResult result) {
                if (result.getRetcode() == 0) {
                    if ("1".equals(payWay)) {
                        WxPay.getInstance().pay(ShopSureOrderActivity.this, result.getPaymentVo());
                    } else {
                        AlipayUtil.getAliPay(ShopSureOrderActivity.this, result.getPaymentVo().getPayinfo(), orderNo, result.getPaymentVo().getAmount(), payWay);
                    }
                }
            }
        });
    }

    /**
     * Fills the address, count, price and goods views. A default address (isDefault "1") gets a
     * bracketed prefix, and the count and price each appear in two views. The list height is set
     * after the adapter because setListViewHeightBasedOnChildren reads the adapter from the list
     * view.
     */
    @SuppressLint("SetTextI18n")
    private void sureOrderSetData(ShopResultAddressEntity shopResultAddressEntity, List<ShopGotoInfoEntity> shopGotoInfoEntityList) {
        mSureOrderAddressNameTv.setText(shopResultAddressEntity.getReceiverName());
        mSureOrderAddressPhoneTv.setText(shopResultAddressEntity.getReceiverPhone());
        if ("1".equals(shopResultAddressEntity.getIsDefault())) {
            mSureOrderAddressDetailTv.setText("[默认]" + shopResultAddressEntity.getAddressInfo());
        } else {
            mSureOrderAddressDetailTv.setText(shopResultAddressEntity.getAddressInfo());
        }
        mSureOrderAllCountTv.setText("共" + allCount + "件");
        mSureOrderAllCountOneTv.setText("共" + allCount + "件");
        mSureOrderAllPriceTv.setText("￥" + allPrice);
        mSureOrderAllPriceOneTv.setText("￥" + allPrice);
        shopSureOrderListAdapter = new ShopSureOrderListAdapter(this, shopGotoInfoEntityList);
        mSureOrderLv.setAdapter(shopSureOrderListAdapter);
        setListViewHeightBasedOnChildren(mSureOrderLv);
        shopSureOrderListAdapter.notifyDataSetChanged();
    }

    /**
     * Swaps the pressed and normal backgrounds so that only the chosen payment option looks
     * selected.
     */
    private void controlPayWay(boolean isWx) {
        if (isWx) {
            mSureOrderPayWxTv.setBackgroundResource(R.mipmap.icon_registe_press);
            mSureOrderPayZfbTv.setBackgroundResource(R.mipmap.icon_registe_nor);
        } else {
            mSureOrderPayWxTv.setBackgroundResource(R.mipmap.icon_registe_nor);
            mSureOrderPayZfbTv.setBackgroundResource(R.mipmap.icon_registe_press);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back_img:
                finish();
                break;
            case R.id.sure_order_pay_wx_tv:
                isWeiXinPay = true;
                payWayStr = "1";
                controlPayWay(isWeiXinPay);
                break;
            case R.id.sure_order_pay_zfb_tv:
                isWeiXinPay = false;
                payWayStr = "2";
                controlPayWay(isWeiXinPay);
                break;
            case R.id.sure_order_pay_btn://确认支付
                // An empty orderNo means no order exists yet, so it is saved and then paid.
                // Otherwise the saved orderId and allAmount are reused with the currently chosen
                // way, so a second press does not create another order.
                if (TextUtils.isEmpty(orderNo)) {
                    if (isWeiXinPay) {
                        // 微信支付
                        saveOrderStatue(mallShoppingCartIds, payWayStr, addressId);
                    } else {
                        // 支付宝支付
                        saveOrderStatue(mallShoppingCartIds, payWayStr, addressId);
                    }
                } else {
                    getWxOrderID(orderId, allAmount, payWayStr);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind fills the @BindView fields after super.onCreate has run.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    // 根据所有子项的高度设置ListView的高度
    private void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取listView的adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        // Each row is built without a recycled view and measured. For example, three rows of 120px
        // add 360 to totalHeight.
        for (int i = 0; i < listAdapter.getCount(); i++) { // 所有子项的高度
            View listItem = listAdapter.getView(i, null, listView);
            // Passing 0 for both specs means MeasureSpec UNSPECIFIED, so each row reports its
            // natural size.
            listItem.measure(0, 0); // 计算子项的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers lie only between rows, hence count - 1. For example, three rows of 120px with
        // 2px dividers give 360 + 2 * 2 = 364.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()--子项之间分割线的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

    /**
     * Receives the payment result broadcast; errCode falls back to 3 when absent, which lands in
     * the last else branch.
     */
    class PayRespBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The loading dialog is hidden for every broadcast, before the action is checked.
            hideDialogLoading();
            if (intent.getAction().equals("com.obveria.resp")) {
                int errCode = intent.getIntExtra("errCode", 3);
                String result = "";
                boolean wxpaysuccess = false;
                // Success closes this screen, opens the pay-success screen with the saved amount
                // and pay way, and posts two notice events.
                if (errCode == 0) {
                    result = "支付成功";
                    wxpaysuccess = true;
                    //支付成功后跳转到支付成功界面
                    finish();
                    ShopUiGoto.gotoPaySuccess(ShopSureOrderActivity.this, allAmount, payWayStr);
                    EventBus.getDefault().post(new DeleteSuccessNoticeEvent(true));
                    EventBus.getDefault().post(new PaySuccessNoticeEvent(true));
                } else if (errCode == -1) {
                    EventBus.getDefault().post(new DeleteSuccessNoticeEvent(true));
                    EventBus.getDefault().post(new PaySuccessNoticeEvent(true));
                    result = "支付失败";
                } else if (errCode == -2) {
                    EventBus.getDefault().post(new DeleteSuccessNoticeEvent(true));
                    EventBus.getDefault().post(new PaySuccessNoticeEvent(true));
                    result = "您取消了支付";
                } else {
                    result = "支付未成功";
                }
                // wxpaysuccess is true only for errCode 0, so every other result also shows a
                // second toast with a prefixed message.
                ToastUtils.showShort(ShopSureOrderActivity.this, result);
                if (!wxpaysuccess)
                    ToastUtils.showShort(ShopSureOrderActivity.this, "第三方支付微信支付：" + result);
            }
        }
    }
}
