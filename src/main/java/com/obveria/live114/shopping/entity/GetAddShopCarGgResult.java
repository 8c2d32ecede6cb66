/*
 * Result subclass carrying a single colorNormsId string, with a plain getter and setter.
 */
package com.obveria.live114.shopping.entity;

import com.obveria.live114.api.entity.Result;

/**
 * 颜色和规格对应的颜色规格id
 */
public class GetAddShopCarGgResult extends Result {
    private String colorNormsId;

    public String getColorNormsId() {
        return colorNormsId;
    }

    public void setColorNormsId(String colorNormsId) {
        this.colorNormsId = colorNormsId;
    }
}
