/*
 * Mutable bean with one string, orderSonColorNormsId, the same key ReturnGoodsAppDTO uses to name
 * an order line.
 */
package com.obveria.live114.shopping.dto;

public class ReturnGoodsDTO {
    private String orderSonColorNormsId;

    public String getOrderSonColorNormsId() {
        return orderSonColorNormsId;
    }

    public void setOrderSonColorNormsId(String orderSonColorNormsId) {
        this.orderSonColorNormsId = orderSonColorNormsId;
    }
}
