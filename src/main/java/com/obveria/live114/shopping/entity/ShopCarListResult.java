/*
 * Adds to Result a list of ShopCarListEntity items; the setter keeps the given list itself rather
 * than a copy.
 */
package com.obveria.live114.shopping.entity;

import com.obveria.live114.api.entity.Result;

import java.util.List;

public class ShopCarListResult extends Result {
    private List<ShopCarListEntity> mallShoppingCartVoList;

    public List<ShopCarListEntity> getMallShoppingCartVoList() {
        return mallShoppingCartVoList;
    }

    public void setMallShoppingCartVoList(List<ShopCarListEntity> mallShoppingCartVoList) {
        this.mallShoppingCartVoList = mallShoppingCartVoList;
    }
}
