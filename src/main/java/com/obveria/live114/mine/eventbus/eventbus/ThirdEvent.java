/*
 * Bundles an int result code, an open id and a login type string into one event; the constructor
 * fills all three, and each field has its own getter and setter.
 */
package com.obveria.live114.mine.eventbus.eventbus;

public class ThirdEvent {
    /**
     * Held as an int rather than a boolean, so its meaning rests on the numbers the sender passes.
     */
    private int isSuccess;
    private String openId;
    private String loginType;

    public ThirdEvent(int isSuccess,String openId, String loginType) {
        this.isSuccess = isSuccess;
        this.openId = openId;
        this.loginType = loginType;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public int getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
