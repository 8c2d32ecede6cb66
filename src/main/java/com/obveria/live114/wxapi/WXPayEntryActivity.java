/*
 * Receives WeChat SDK intents and hands them to IWXAPI.handleIntent. On a response it broadcasts
 * the errCode under the action com.obveria.resp and then finishes. Requests are ignored, and
 * onNewIntent keeps handling working when the activity is reused.
 */
package com.obveria.live114.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调：以广播 com.obveria.resp（errCode）通知支付页面
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, null);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Intent intent = new Intent("com.obveria.resp");
        intent.putExtra("errCode", resp.errCode);
        // An ordinary broadcast: any receiver registered for this action gets the code, so the
        // paying page must be registered before it arrives.
        sendBroadcast(intent);
        // Closes after each response.
        finish();
    }
}
