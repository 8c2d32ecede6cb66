/*
 * Event carrying one save flag, set in the constructor and read through isSave.
 */
package com.obveria.live114.mine.eventbus.eventbus;

public class UpdateInfoSaveEvent {
    private boolean isSave;

    public UpdateInfoSaveEvent(boolean isSave) {
        this.isSave = isSave;
    }

    public boolean isSave() {
        return isSave;
    }
}
