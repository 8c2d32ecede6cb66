/*
 * Carries one success flag set by the constructor and read with isSuccess(); with no setter, a
 * posted event never changes.
 */
package com.obveria.live114.home.event;

/**
 * 切换到冰城圈
 */
public class NoticeHomeEvent {
    private boolean isSuccess;

    public NoticeHomeEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
