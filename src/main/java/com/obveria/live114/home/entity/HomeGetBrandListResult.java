/*
 * Result subtype that adds one list of HomeGetBrandListEntity items; the getter returns whatever
 * list reference was stored, null until set.
 */
package com.obveria.live114.home.entity;

import com.obveria.live114.api.entity.Result;

import java.util.List;

/**
 * 品牌tab列表
 */
public class HomeGetBrandListResult extends Result {

    private List<HomeGetBrandListEntity> brandList;

    public List<HomeGetBrandListEntity> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<HomeGetBrandListEntity> brandList) {
        this.brandList = brandList;
    }
}
