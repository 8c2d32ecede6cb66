/*
 * Wraps a list of ShopCarBuyCountEntity named mallShoppingCartList; the setter keeps the given
 * list by reference and the getter returns that same list, which is null until set.
 */
package com.obveria.live114.shopping.dto;

import com.obveria.live114.shopping.entity.ShopCarBuyCountEntity;

import java.util.List;

public class ShopCarBuyCountDTO {

    private List<ShopCarBuyCountEntity> mallShoppingCartList;

    public List<ShopCarBuyCountEntity> getMallShoppingCartList() {
        return mallShoppingCartList;
    }

    public void setMallShoppingCartList(List<ShopCarBuyCountEntity> mallShoppingCartList) {
        this.mallShoppingCartList = mallShoppingCartList;
    }
}
