/*
 * Mutable bean holding three string ids, commodityId, colorId and normsId, with plain getters and
 * setters; each is null until set and none is validated.
 */
package com.obveria.live114.shopping.dto;

public class GetAddShopCarGgDTO {
    private String commodityId;

    private String colorId;

    private String normsId;

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getColorId() {
        return colorId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public String getNormsId() {
        return normsId;
    }

    public void setNormsId(String normsId) {
        this.normsId = normsId;
    }
}
