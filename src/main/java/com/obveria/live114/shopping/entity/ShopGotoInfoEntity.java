/*
 * Stores one item's order details in the same thirteen String fields and accessor pairs as
 * ReturnGoodsOrderSonNorEntity, but with no shared supertype, so moving data between the two means
 * copying field by field. Accessors pass values straight through without conversion or checks,
 * leaving each field null until its setter runs. It is Serializable without a declared
 * serialVersionUID, so the runtime derives one from the class structure and any field change makes
 * previously serialized instances unreadable.
 */
package com.obveria.live114.shopping.entity;

import java.io.Serializable;

public class ShopGotoInfoEntity implements Serializable {
    /**
     * buyCount, allAmount and currentPrice stay as text; arithmetic on them needs parsing plus
     * handling of null or non-numeric strings.
     */
    private String buyCount;
    /**
     * canReturn and payStatus are free-form strings, so any flag meaning comes from whoever sets
     * them.
     */
    private String canReturn;
    private String colorName;
    private String commodityId;
    private String brandName;
    private String normsName;
    private String orderSonColorNormsId;
    private String payStatus;
    private String imgUrl;
    private String allAmount;
    private String currentPrice;

    public String getOrderSonColorNormsId() {
        return orderSonColorNormsId;
    }

    public void setOrderSonColorNormsId(String orderSonColorNormsId) {
        this.orderSonColorNormsId = orderSonColorNormsId;
    }

    public String getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(String buyCount) {
        this.buyCount = buyCount;
    }

    public String getAllAmount() {
        return allAmount;
    }

    public void setAllAmount(String allAmount) {
        this.allAmount = allAmount;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Declared between accessors but otherwise the same as the fields above, each with a getter
     * and setter below.
     */
    private String returnGoodsStatus;
    private String commodityName;
    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getNormsName() {
        return normsName;
    }

    public void setNormsName(String normsName) {
        this.normsName = normsName;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCanReturn() {
        return canReturn;
    }

    public void setCanReturn(String canReturn) {
        this.canReturn = canReturn;
    }

    public String getReturnGoodsStatus() {
        return returnGoodsStatus;
    }

    public void setReturnGoodsStatus(String returnGoodsStatus) {
        this.returnGoodsStatus = returnGoodsStatus;
    }
}
