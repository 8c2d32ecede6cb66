/*
 * Event carrying one nickname string, set in the constructor and read through getNikeName.
 */
package com.obveria.live114.mine.eventbus.eventbus;

public class UpdateNikenameEvent {
    private String nikeName;

    public UpdateNikenameEvent(String nikeName) {
        this.nikeName = nikeName;
    }

    public String getNikeName() {
        return nikeName;
    }
}
