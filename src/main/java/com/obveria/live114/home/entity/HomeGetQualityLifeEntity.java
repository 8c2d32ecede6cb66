/*
 * Holds one quality-life item as the commodityId of the item and its image URL, both Strings that
 * stay null until set.
 */
package com.obveria.live114.home.entity;

/**
 * 品质生活
 */
public class HomeGetQualityLifeEntity {
    private String commodityId;
    private String imgUrl;

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
