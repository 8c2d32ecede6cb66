/*
 * Same shape as GzNoticeEvent, with one gzFlag set at construction, but a distinct type, so
 * receivers can tell the two events apart by class.
 */
package com.obveria.live114.community.eventbus;

public class SendSuccessNoticeEvent {

    private boolean gzFlag;

    public SendSuccessNoticeEvent(boolean gzFlag) {
        this.gzFlag = gzFlag;
    }

    public boolean isGzFlag() {
        return gzFlag;
    }

    public void setGzFlag(boolean gzFlag) {
        this.gzFlag = gzFlag;
    }
}
