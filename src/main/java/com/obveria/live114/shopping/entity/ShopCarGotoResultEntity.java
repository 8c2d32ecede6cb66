/*
 * Serializable wrapper for one cart id, whose equality depends only on cartId.
 */
package com.obveria.live114.shopping.entity;

import java.io.Serializable;
import java.util.Objects;

/**
 * 购物车id；cartId 相同即相等（取消选中时按它从列表里移除）
 */
public class ShopCarGotoResultEntity implements Serializable {
    private String cartId;

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    @Override
    public boolean equals(Object o) {
        // Objects.equals also makes two entries with null cartId equal.
        return o instanceof ShopCarGotoResultEntity && Objects.equals(cartId, ((ShopCarGotoResultEntity) o).cartId);
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, so hash-based collections agree with list removal.
        return Objects.hashCode(cartId);
    }
}
