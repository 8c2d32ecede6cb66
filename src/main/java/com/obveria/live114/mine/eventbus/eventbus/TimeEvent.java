/*
 * Event carrying one time string, set in the constructor and never changed afterwards.
 */
package com.obveria.live114.mine.eventbus.eventbus;

public class TimeEvent {
    private String time;

    public TimeEvent(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }
}
