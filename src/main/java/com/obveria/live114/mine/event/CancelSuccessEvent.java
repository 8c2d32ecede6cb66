/*
 * Event carrying one cancel-success flag, fixed at construction and read through isSuccess.
 */
package com.obveria.live114.mine.event;

public class CancelSuccessEvent {
    private boolean isSuccess;

    public CancelSuccessEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
