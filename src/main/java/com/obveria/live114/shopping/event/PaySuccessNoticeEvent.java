/*
 * Wraps one boolean flag given to the constructor; there is no no-argument constructor, so the
 * flag must be chosen at creation.
 */
package com.obveria.live114.shopping.event;

public class PaySuccessNoticeEvent {
    private boolean paySuccessFlag;

    public PaySuccessNoticeEvent(boolean paySuccessFlag) {
        this.paySuccessFlag = paySuccessFlag;
    }

    public boolean isPaySuccessFlag() {
        return paySuccessFlag;
    }

    public void setPaySuccessFlag(boolean paySuccessFlag) {
        this.paySuccessFlag = paySuccessFlag;
    }
}
