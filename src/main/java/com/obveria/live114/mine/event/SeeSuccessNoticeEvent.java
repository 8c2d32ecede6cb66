/*
 * Event carrying one see-success flag, fixed at construction and read through isSuccess.
 */
package com.obveria.live114.mine.event;

public class SeeSuccessNoticeEvent {
    private boolean isSuccess;

    public SeeSuccessNoticeEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
