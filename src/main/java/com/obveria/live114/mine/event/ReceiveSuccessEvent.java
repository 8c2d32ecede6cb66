/*
 * Event carrying one receive-success flag, fixed at construction and read through isSuccess.
 */
package com.obveria.live114.mine.event;

public class ReceiveSuccessEvent {
    private boolean isSuccess;

    public ReceiveSuccessEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
