/*
 * Result subclass that adds the cart id of the item just added to the common response fields.
 */
package com.obveria.live114.shopping.entity;

import com.obveria.live114.api.entity.Result;

/**
 * 加入购物车，返回购物车id
 */
public class AddShopCarResult extends Result {
    private String cartId;

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }
}
