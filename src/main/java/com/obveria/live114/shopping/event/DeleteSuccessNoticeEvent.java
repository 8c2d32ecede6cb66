/*
 * Wraps one boolean flag that is set in the constructor and can still be changed later through the
 * setter, so instances are mutable.
 */
package com.obveria.live114.shopping.event;

public class DeleteSuccessNoticeEvent {
    private boolean deleteSuccessFlag;

    public DeleteSuccessNoticeEvent(boolean deleteSuccessFlag) {
        this.deleteSuccessFlag = deleteSuccessFlag;
    }


    public boolean isDeleteSuccessFlag() {
        return deleteSuccessFlag;
    }

    public void setDeleteSuccessFlag(boolean deleteSuccessFlag) {
        this.deleteSuccessFlag = deleteSuccessFlag;
    }
}
