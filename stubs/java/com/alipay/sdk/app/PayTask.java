// Stand-in for the Alipay SDK (com.alipay.sdk): Alipay is not reached, and billing answers unpaid. pay() returns a
// result with the status in resultStatus: "6001" (cancelled by the user, unpaid). Only test code may set it ("9000"
// = paid), from this package.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    static String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={" + resultStatus + "};memo={};result={}";
    }
}
