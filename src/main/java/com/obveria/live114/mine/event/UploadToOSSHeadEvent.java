package com.obveria.live114.mine.event;

public class UploadToOSSHeadEvent {
    private int flag;

    public UploadToOSSHeadEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}
