package com.tencent.mm.sdk.openapi;

/** Has the WeChat stand-in answer a payment with the code: 0 paid, -2 cancelled (its default). */
public class WeChatPay {
    public static void answer(int errCode) {
        WXAPIFactory.payErrCode = errCode;
    }
}
