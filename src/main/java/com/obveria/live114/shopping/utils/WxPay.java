/*
 * Starts a WeChat Pay request from an order entity that carries the payment parameters.
 * getInstance creates one shared instance on first use. pay stores the context and entity on it,
 * registers the app id, and checks that WeChat is installed and supports the API. It then copies
 * the entity's fields into a PayReq and sends it. A null entity, or a WeChat app that is missing
 * or unsupported, only shows a toast.
 */
package com.obveria.live114.shopping.utils;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.obveria.live114.shopping.entity.GoPayOrderEntity;

public class WxPay {
    IWXAPI msgApi = null;
    Context mContext;
    GoPayOrderEntity goPayOrderEntity;
    private static WxPay instance = null;

    private WxPay() {
    }

    /**
     * Created on the first call without locking, and every caller shares the fields set by the
     * latest pay.
     */
    public static WxPay getInstance() {
        if (instance == null) {
            instance = new WxPay();
        }
        return instance;
    }

    public void pay(Context mContext, GoPayOrderEntity goPayOrderEntity) {
        this.mContext = mContext;
        this.goPayOrderEntity = goPayOrderEntity;
        if (goPayOrderEntity == null) {
            Toast.makeText(mContext, "参数错误", Toast.LENGTH_LONG).show();
        } else {
            msgApi = WXAPIFactory.createWXAPI(mContext, null);

            msgApi.registerApp(goPayOrderEntity.getAppId());

            if (msgApi.isWXAppInstalled() && msgApi.isWXAppSupportAPI()) {
                PayReq request = new PayReq();

                request.appId = goPayOrderEntity.getAppId();
                request.nonceStr = goPayOrderEntity.getNonceStr();
                // packageValue is filled from the entity's getPackages value.
                request.packageValue = goPayOrderEntity.getPackages();
                request.partnerId = goPayOrderEntity.getPartnerId();
                request.prepayId = goPayOrderEntity.getPrepayId();
                request.timeStamp = goPayOrderEntity.getTimeStamp();
                // The signature comes from getPayinfo, since the entity has no getter named for
                // the sign.
                request.sign = goPayOrderEntity.getPayinfo();

                msgApi.registerApp(goPayOrderEntity.getAppId());
                msgApi.sendReq(request);
            } else {
                Toast.makeText(mContext, "您还没有安装微信，或您的微信版本不支持此功能，请在官网下载最新版微信。",
                        Toast.LENGTH_LONG).show();
            }
        }

    }
}
