/*
 * Event object holding one boolean, gzFlag, which must be given to the constructor and can be
 * changed later with setGzFlag.
 */
package com.obveria.live114.community.eventbus;

public class GzNoticeEvent {

    private boolean gzFlag;

    public GzNoticeEvent(boolean gzFlag) {
        this.gzFlag = gzFlag;
    }

    public boolean isGzFlag() {
        return gzFlag;
    }

    public void setGzFlag(boolean gzFlag) {
        this.gzFlag = gzFlag;
    }
}
