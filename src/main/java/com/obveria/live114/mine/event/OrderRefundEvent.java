/*
 * Event carrying one refund-success flag, fixed at construction and read through isSuccess.
 */
package com.obveria.live114.mine.event;

public class OrderRefundEvent {
    private boolean isSuccess;

    public OrderRefundEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
