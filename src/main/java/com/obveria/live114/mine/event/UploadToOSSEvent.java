/*
 * Pairs an int flag with a ZLoadingDialog so both travel together as one event object; the
 * constructor sets both, and each has its own getter and setter.
 */
package com.obveria.live114.mine.event;

import com.zyao89.view.zloading.ZLoadingDialog;

public class UploadToOSSEvent {
    private int flag;
    private ZLoadingDialog dialogFlag;

    public UploadToOSSEvent(int flag, ZLoadingDialog dialogFlag) {
        this.flag = flag;
        this.dialogFlag = dialogFlag;
    }

    public ZLoadingDialog getDialogFlag() {
        return dialogFlag;
    }

    public void setDialogFlag(ZLoadingDialog dialogFlag) {
        this.dialogFlag = dialogFlag;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
