/*
 * Featured-product group: a name plus its list of HomeShopTSOneEntity items. The list has only a
 * getter, so nothing in this class assigns it.
 */
package com.obveria.live114.shopping.entity;

import java.util.List;

/**
 * 特色产品分组
 */
public class HomeShopTSEntity {
    private String name;
    private List<HomeShopTSOneEntity> appCharacteristicProductCommodityList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<HomeShopTSOneEntity> getAppCharacteristicProductCommodityList() {
        return appCharacteristicProductCommodityList;
    }
}
