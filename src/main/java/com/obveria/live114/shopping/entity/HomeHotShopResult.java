/*
 * Adds to Result a list of HomeHotShopEntity items, held by reference without copying.
 */
package com.obveria.live114.shopping.entity;

import com.obveria.live114.api.entity.Result;

import java.util.List;

public class HomeHotShopResult extends Result {
    /**
     * Null until setHostCommodityList is called.
     */
    private List<HomeHotShopEntity> hostCommodityList;

    public List<HomeHotShopEntity> getHostCommodityList() {
        return hostCommodityList;
    }

    public void setHostCommodityList(List<HomeHotShopEntity> hostCommodityList) {
        this.hostCommodityList = hostCommodityList;
    }
}
