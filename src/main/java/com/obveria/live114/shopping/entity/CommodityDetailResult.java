/*
 * Carries a single CommodityDetailEntity alongside the fields inherited from Result, stored and
 * returned as the same reference.
 */
package com.obveria.live114.shopping.entity;

import com.obveria.live114.api.entity.Result;

public class CommodityDetailResult extends Result {
    private CommodityDetailEntity info;

    public CommodityDetailEntity getInfo() {
        return info;
    }

    public void setInfo(CommodityDetailEntity info) {
        this.info = info;
    }
}
