/*
 * Event carrying one edit-success flag, fixed at construction and read through isSuccess.
 */
package com.obveria.live114.mine.event;

public class EditSuccessNoticeEvent {
    private boolean isSuccess;

    public EditSuccessNoticeEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
