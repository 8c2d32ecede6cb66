/*
 * Splits an Alipay result string on semicolons and keeps, for each known part, the text between
 * key={ and the last closing brace.
 */
package com.obveria.live114.shopping.utils;

import android.text.TextUtils;

/**
 * 支付宝支付结果：解析 resultStatus={...};memo={...};result={...}
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String resultParam : rawResult.split(";")) {
            // resultStatus must be tested first because it also starts with "result"; swapping the
            // branches would store the status in result. Parts such as memo match neither test and
            // are dropped.
            if (resultParam.startsWith("resultStatus")) {
                resultStatus = getValue(resultParam, "resultStatus");
            } else if (resultParam.startsWith("result")) {
                result = getValue(resultParam, "result");
            }
        }
    }

    private String getValue(String content, String key) {
        String prefix = key + "={";
        // Ends at the last closing brace, so braces inside the value are kept; a part with no
        // closing brace makes lastIndexOf return -1 and substring throw.
        return content.substring(content.indexOf(prefix) + prefix.length(), content.lastIndexOf("}"));
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
