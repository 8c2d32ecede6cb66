/*
 * Event carrying one finish flag, set in the constructor and read through isFinish.
 */
package com.obveria.live114.mine.eventbus.eventbus;

public class FinishActivityEvent {
    private boolean isFinish;

    public FinishActivityEvent(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public boolean isFinish() {
        return isFinish;
    }
}
