/*
 * Featured-product item: a commodity id and an image address, exposed through plain getters and
 * setters with no checks.
 */
package com.obveria.live114.shopping.entity;

/**
 * 特色产品
 */
public class HomeShopTSOneEntity {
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
