/*
 * Wraps a list of ShopCarGotoResultEntity under mallShoppingCartIds, the same type and field name
 * SaveOrderResultDTO uses, but without a pay way or receiver.
 */
package com.obveria.live114.shopping.dto;

import com.obveria.live114.shopping.entity.ShopCarGotoResultEntity;

import java.util.List;

public class ShopCarGotoResultDTO {
    private List<ShopCarGotoResultEntity> mallShoppingCartIds;

    public List<ShopCarGotoResultEntity> getMallShoppingCartIds() {
        return mallShoppingCartIds;
    }

    public void setMallShoppingCartIds(List<ShopCarGotoResultEntity> mallShoppingCartIds) {
        this.mallShoppingCartIds = mallShoppingCartIds;
    }
}
