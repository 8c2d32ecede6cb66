/*
 * Result subclass returned when an order is saved. It carries the order id, the order number and
 * the total amount, all as strings.
 */
package com.obveria.live114.shopping.entity;

import com.obveria.live114.api.entity.Result;

/**
 * 提交订单
 */
public class SaveOrderResult extends Result {
    private String orderId;
    private String orderNumber;
    /**
     * The total is kept as text, so it can be passed as is to setters that take the amount as a
     * string.
     */
    private String allAmount;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getAllAmount() {
        return allAmount;
    }

    public void setAllAmount(String allAmount) {
        this.allAmount = allAmount;
    }
}
