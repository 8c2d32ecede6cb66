/*
 * Holds a commodity's detail data: names and prices as strings, address lists for banner and
 * detail images, tags, the first color and spec values, and the lists of available colors and
 * specs. It does no validation. countPay, detailImgList, the first* fields and both option lists
 * have getters but no setters, so nothing in this class assigns them.
 */
package com.obveria.live114.shopping.entity;

import java.util.List;

/**
 * 商品详情
 */
public class CommodityDetailEntity {
    private String commodityId;
    private String commodityName;
    /**
     * Prices are kept as text, so any arithmetic or comparison needs parsing by the caller.
     */
    private String currentPrice;
    private String oldPrice;
    private String countPay;
    private String remarks;
    /**
     * Both image lists hold address strings, one per image; a list that was never assigned is
     * returned as null.
     */
    private List<String> bannerList;
    private List<String> detailImgList;
    private List<CommodityTagListEntity> tagList;
    /**
     * The first* values are all strings, including firstQuantity, which is a count kept as text.
     */
    private String firstColorImg;
    private String firstColorId;
    private String firstNormsId;
    private String firstColorNormsId;
    private String firstQuantity;
    private String sellerId;
    /**
     * Colors and specs come as two separate lists, keyed by CommodityColorEntity.colorId and
     * CommodityNormsEntity.normsId.
     */
    private List<CommodityColorEntity> mallCommodityColorVoList;
    private List<CommodityNormsEntity> mallCommodityNormsVoList;

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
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

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getCountPay() {
        return countPay;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public List<String> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<String> bannerList) {
        this.bannerList = bannerList;
    }

    public List<String> getDetailImgList() {
        return detailImgList;
    }

    public List<CommodityTagListEntity> getTagList() {
        return tagList;
    }

    public void setTagList(List<CommodityTagListEntity> tagList) {
        this.tagList = tagList;
    }

    public String getFirstColorImg() {
        return firstColorImg;
    }

    public String getFirstColorId() {
        return firstColorId;
    }

    public String getFirstNormsId() {
        return firstNormsId;
    }

    public String getFirstColorNormsId() {
        return firstColorNormsId;
    }

    public String getFirstQuantity() {
        return firstQuantity;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public List<CommodityColorEntity> getMallCommodityColorVoList() {
        return mallCommodityColorVoList;
    }

    public List<CommodityNormsEntity> getMallCommodityNormsVoList() {
        return mallCommodityNormsVoList;
    }
}
