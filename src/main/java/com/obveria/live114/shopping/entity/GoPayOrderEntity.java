/*
 * Payment parameters returned for an order, with every value kept as a string. Every field has a
 * getter only, except amount, which is also the only field that code outside can change after the
 * object exists.
 */
package com.obveria.live114.shopping.entity;

/**
 * 支付参数：微信用 appId 至 timeStamp，payinfo 为签名；支付宝用 payinfo 为订单串；amount 为金额
 */
public class GoPayOrderEntity {
    private String appId;
    private String nonceStr;
    /**
     * Named packages, in the plural, because package is a Java keyword and cannot be a field name.
     */
    private String packages;
    private String partnerId;
    private String prepayId;
    private String timeStamp;
    private String payinfo;
    private String amount;

    public String getAppId() {
        return appId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPackages() {
        return packages;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getPayinfo() {
        return payinfo;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
