/*
 * One row of a commodity list: id, list image address, brand name, commodity name and current
 * price. All are strings with plain accessors and no checks.
 */
package com.obveria.live114.shopping.entity;

/**
 * 商品列表项
 */
public class CommodityListEntity {
    private String id;
    private String listImgUrl;
    private String brandName;
    private String commodityName;
    /**
     * The price stays text, so any currency prefix or arithmetic is left to the caller.
     */
    private String currentPrice;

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

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }
}
