/*
 * Request body for changing a cart line's quantity: a cart id and the new count, both strings,
 * with setters only.
 */
package com.obveria.live114.shopping.entity;

/**
 * 修改购物车数量
 */
public class ShopCarBuyCountEntity {
    private String cartId;
    private String buyCount;

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public void setBuyCount(String buyCount) {
        this.buyCount = buyCount;
    }
}
