/*
 * Hot-commodity entry with id, list image address, name, remarks and old price, all strings with
 * plain accessors and no checks.
 */
package com.obveria.live114.shopping.entity;

/**
 * 热门商品
 */
public class HomeHotShopEntity {
    private String id;
    private String listImgUrl;
    private String commodityName;
    private String remarks;
    /**
     * Only the old price is kept here; no current price field exists in this entity.
     */
    private String oldPrice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getListImgUrl() {
        return listImgUrl;
    }

    public void setListImgUrl(String listImgUrl) {
        this.listImgUrl = listImgUrl;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }
}
