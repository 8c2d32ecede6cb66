/*
 * Result subclass carrying a list of CommodityListEntity rows; it has no setter, and the getter
 * returns null until the field is assigned.
 */
package com.obveria.live114.shopping.entity;

import com.obveria.live114.api.entity.Result;

import java.util.List;

/**
 * 商品列表
 */
public class CommodityListResult extends Result {
    private List<CommodityListEntity> commodityList;

    public List<CommodityListEntity> getCommodityList() {
        return commodityList;
    }
}
