/*
 * Event with one flag, set by the constructor and read through isExit.
 */
package com.obveria.live114.api.event;

/**
 * 退出登录时关闭打开的界面
 */
public class ExitAppEvent {
    private boolean isExit;

    public ExitAppEvent(boolean isExit) {
        this.isExit = isExit;
    }

    public boolean isExit() {
        return isExit;
    }
}
