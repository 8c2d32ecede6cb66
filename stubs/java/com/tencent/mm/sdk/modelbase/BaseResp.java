// Stand-in for the old WeChat SDK (com.tencent.mm.sdk): WeChat's answer; errCode 0 paid, -1 failed, -2 cancelled.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    public int errCode;
}
