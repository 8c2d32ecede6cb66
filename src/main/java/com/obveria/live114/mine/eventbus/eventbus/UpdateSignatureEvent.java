/*
 * Event carrying one signature string, set in the constructor and read through getSignature.
 */
package com.obveria.live114.mine.eventbus.eventbus;

public class UpdateSignatureEvent {
    private String signature;

    public UpdateSignatureEvent(String signature) {
        this.signature = signature;
    }

    public String getSignature() {
        return signature;
    }
}
