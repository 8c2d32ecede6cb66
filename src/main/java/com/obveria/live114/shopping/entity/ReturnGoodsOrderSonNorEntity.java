/*
 * Holds one item's order data as plain strings: identifiers, quantity, amounts, price, color and
 * norms names, brand and commodity names, image URL and status values. Each getter returns its
 * field and each setter stores the given value, with no parsing, validation or defaults, so every
 * field is null until set. It is Serializable and every field is a String, but no serialVersionUID
 * is declared, so one is computed from the class shape and adding or renaming fields breaks
 * reading older serialized forms.
 */
package com.obveria.live114.shopping.entity;

import java.io.Serializable;

public class ReturnGoodsOrderSonNorEntity implements Serializable {
    /**
     * buyCount, allAmount and currentPrice are numbers held as text; a reader must parse them and
     * cope with null or malformed values.
     */
    private String buyCount;
    /**
     * canReturn and payStatus are strings rather than booleans or enums, so their allowed values
     * are fixed only by whatever fills them.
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
     * These two fields sit among the accessors but are ordinary private fields with their own
     * getter and setter further down.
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
