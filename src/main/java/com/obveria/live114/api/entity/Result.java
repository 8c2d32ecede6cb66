/*
 * Shared reply header; it has only getters, so this class never sets the two fields itself.
 */
package com.obveria.live114.api.entity;

/**
 * 接口返回的公共部分：retcode 为 0 表示成功，msg 为提示信息；数据字段由子类给出。
 */
public class Result {
    private int retcode;
    private String msg;

    public int getRetcode() {
        return retcode;
    }

    public String getMsg() {
        return msg;
    }
}
