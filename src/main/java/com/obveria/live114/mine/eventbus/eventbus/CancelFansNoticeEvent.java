/*
 * Wraps one boolean, set by the constructor and changeable through its setter, so it can be passed
 * as a single event object.
 */
package com.obveria.live114.mine.eventbus.eventbus;

public class CancelFansNoticeEvent {
    private boolean isCancleNotice;
    public CancelFansNoticeEvent(boolean isCancleNotice) {
        this.isCancleNotice = isCancleNotice;
    }
    public boolean isCancleNotice() {
        return isCancleNotice;
    }

    public void setCancleNotice(boolean cancleNotice) {
        isCancleNotice = cancleNotice;
    }
}
