/*
 * Holds the same three fields as ThirdEvent, in the same constructor order: an int result code, an
 * open id and a login type. Each field has a plain getter and setter, so the object is just a
 * carrier for these values.
 */
package com.obveria.live114.mine.eventbus.eventbus;

public class ThirdLoginEvent {
    private int isSuccess;
    private String openId;
    private String loginType;

    public ThirdLoginEvent(int isSuccess,String openId, String loginType) {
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
