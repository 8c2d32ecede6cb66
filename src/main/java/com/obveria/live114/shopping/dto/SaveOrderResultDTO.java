/*
 * Mutable bean combining a pay way, a receiver id and a list of ShopCarGotoResultEntity named
 * mallShoppingCartIds, each with a plain getter and setter.
 */
package com.obveria.live114.shopping.dto;

import com.obveria.live114.shopping.entity.ShopCarGotoResultEntity;

import java.util.List;

public class SaveOrderResultDTO {
    private String payWay;

    private String receiverId;

    /**
     * The list is stored and returned by reference, so later changes to the caller's list show
     * here; it stays null until set.
     */
    private List<ShopCarGotoResultEntity> mallShoppingCartIds;

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public List<ShopCarGotoResultEntity> getMallShoppingCartIds() {
        return mallShoppingCartIds;
    }

    public void setMallShoppingCartIds(List<ShopCarGotoResultEntity> mallShoppingCartIds) {
        this.mallShoppingCartIds = mallShoppingCartIds;
    }
}
