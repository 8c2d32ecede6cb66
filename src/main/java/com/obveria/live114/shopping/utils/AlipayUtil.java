/*
 * Runs an Alipay SDK payment on a background thread and reacts to its result through a static
 * Handler. getAliPay stores the price, pay way and context in static fields, then starts a thread
 * that calls PayTask.pay and posts the returned string as an SDK_PAY_FLAG message. handleMessage
 * parses that string with PayResult and branches on the status. Results are also broadcast with
 * EventBus so other screens can refresh, and because the fields are static, each call overwrites
 * what the previous one stored.
 */
package com.obveria.live114.shopping.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.obveria.live114.shopping.event.DeleteSuccessNoticeEvent;
import com.obveria.live114.shopping.event.PaySuccessNoticeEvent;

import org.greenrobot.eventbus.EventBus;

public class AlipayUtil {
    private static final int SDK_PAY_FLAG = 1;
    private static Context mContext;
    private static String orderNo;
    private static String payWay;
    private static String price;
    private static boolean isWeb;

    @SuppressLint("HandlerLeak")
    private static Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    // 同步返回需要验证的信息
                    String resultInfo = payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知
                        if (!isWeb) {//本地包 支付宝支付
                            // Success opens the pay-success screen only when isWeb is false, using
                            // the price and pay way from the latest getAliPay call.
                            ShopUiGoto.gotoPaySuccess(mContext, price,payWay);
                            EventBus.getDefault().post(new PaySuccessNoticeEvent(true));
                            EventBus.getDefault().post(new DeleteSuccessNoticeEvent(true));
                        }
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        if (TextUtils.equals(resultStatus, "8000")) {
                            // Status "8000" only shows a confirming toast, and any other
                            // non-success status shows a failure toast; both then post the same
                            // two events as success, in the opposite order.
                            Toast.makeText(mContext, "支付结果确认中",
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            // 其他值就可以判断为支付失败，或者系统返回的错误
                            Toast.makeText(mContext, "支付失败",
                                    Toast.LENGTH_SHORT).show();
                        }
                        //刷新我的订单 - 全部 页面
                        EventBus.getDefault().post(new DeleteSuccessNoticeEvent(true));
                        EventBus.getDefault().post(new PaySuccessNoticeEvent(true));
                    }
                    break;
                }

            }
        }
    };

    public static void getAliPay(final Context context, final String payInfo, String aliOrderNo1, String aliOPrice, String payWayStr) {
        orderNo = aliOrderNo1;
        payWay = payWayStr;
        price = aliOPrice;
        mContext = context;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask((Activity) context);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(payInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
