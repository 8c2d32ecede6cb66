/*
 * Request body for paying an order: the order id, the total amount kept as a string, and the
 * pay-method code.
 */
package com.obveria.live114.shopping.dto;

/**
 * 去支付dto，payWay：1 微信，2 支付宝
 */
public class GoPayOrderDTO {
    private String orderId;
    private String allAmount;
    private String payWay;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setAllAmount(String allAmount) {
        this.allAmount = allAmount;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }
}
