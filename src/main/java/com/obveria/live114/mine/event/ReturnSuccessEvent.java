/*
 * Event carrying one return-success flag, fixed at construction and read through isSuccess.
 */
package com.obveria.live114.mine.event;

public class ReturnSuccessEvent {
    private boolean isSuccess;

    public ReturnSuccessEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
