// Stands in for PayResult of the Alipay SDK's demo app (com.alipay.sdk.pay.demo).
package com.alipay.sdk.pay.demo;

/** The answer of PayTask.pay: "resultStatus={..};memo={..};result={..}". */
public class PayResult {
    private String resultStatus;

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String part : rawResult.split(";")) {
            if (part.startsWith("resultStatus={") && part.endsWith("}")) {
                resultStatus = part.substring("resultStatus={".length(), part.length() - 1);
            }
        }
    }

    /** "9000" when paid. */
    public String getResultStatus() {
        return resultStatus;
    }
}
