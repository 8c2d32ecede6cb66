// Stands in for AlipayActivity of the Alipay SDK's demo app (com.alipay.sdk.pay.demo): billing. It asks the PayTask
// stand-in, which answers unpaid unless test code switched it to paid.
package com.alipay.sdk.pay.demo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

public abstract class AlipayActivity extends Activity {

    protected abstract void onPaySuccess(PayResult payResult);

    protected abstract void onPayFail(PayResult payResult);

    /**
     * Pays the order off the main thread; the answer comes back on the main thread: onPaySuccess
     * for resultStatus "9000", else onPayFail.
     */
    public void pay(String orderId, String subject, String body, String price) {
        final String orderInfo = "out_trade_no=\"" + orderId + "\"&subject=\"" + subject + "\"&body=\"" + body
                + "\"&total_fee=\"" + price + "\"";
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final PayResult result = new PayResult(new PayTask(AlipayActivity.this).pay(orderInfo, true));
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if ("9000".equals(result.getResultStatus())) {
                            onPaySuccess(result);
                        } else {
                            onPayFail(result);
                        }
                    }
                });
            }
        }).start();
    }
}
