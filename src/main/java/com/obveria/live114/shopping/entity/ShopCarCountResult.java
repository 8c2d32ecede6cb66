/*
 * Result subclass carrying the cart item count as a string, so callers parse it before using it as
 * a number.
 */
package com.obveria.live114.shopping.entity;

import com.obveria.live114.api.entity.Result;

/**
 * 购物车数量
 */
public class ShopCarCountResult extends Result {
    private String count;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
