/*
 * Event carrying one address string, set in the constructor and read through getAddress.
 */
package com.obveria.live114.mine.eventbus.eventbus;

public class UpdateAddressEvent {
    private String address;

    public UpdateAddressEvent(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
