package com.obveria.live114.mine.utils;

/**
 * 接口回调返回int 值，这里定义好表示的结果
 */
public interface UpdateStatus {
    //超时
    public static final int TIMEOUT = 3;
    //没连接wifi
    public static final int NOWIFI = 4;
    //有新版本
    public static final int YES = 2;
    //没有新版本
    public static final int NO = 1;
    //其他状态
    public static final int ERROR = -1;

}
