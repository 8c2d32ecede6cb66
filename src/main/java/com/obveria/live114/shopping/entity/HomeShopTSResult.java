/*
 * Adds to Result a list of HomeShopTSEntity items; the setter stores the given list itself and the
 * getter returns that same list.
 */
package com.obveria.live114.shopping.entity;

import com.obveria.live114.api.entity.Result;

import java.util.List;

public class HomeShopTSResult extends Result {
    private List<HomeShopTSEntity> characteristicProductList;

    public List<HomeShopTSEntity> getCharacteristicProductList() {
        return characteristicProductList;
    }

    public void setCharacteristicProductList(List<HomeShopTSEntity> characteristicProductList) {
        this.characteristicProductList = characteristicProductList;
    }
}
