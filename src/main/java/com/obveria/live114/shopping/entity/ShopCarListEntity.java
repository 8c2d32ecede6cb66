/*
 * Holds one shopping-cart row as strings plus a checked flag. Only the name, the quantity and the
 * selection have setters, so code using the class can change only those three values.
 */
package com.obveria.live114.shopping.entity;

/**
 * 购物车列表项；commodityNumber 为库存，checked 只是本地的选中状态
 */
public class ShopCarListEntity {
    private String mallShoppingCartId;
    private String commodityImg;
    private String commodityName;
    private String commodityNorms;
    private String commodityColor;
    private String commodityPrice;
    /**
     * Quantity in the cart, kept as text and separate from commodityNumber, which is the stock;
     * any arithmetic needs a parse by the caller.
     */
    private String commodityCount;
    private String commodityNumber;
    /**
     * Defaults to false for each new object.
     */
    private boolean checked;

    public String getMallShoppingCartId() {
        return mallShoppingCartId;
    }

    public String getCommodityImg() {
        return commodityImg;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getCommodityNorms() {
        return commodityNorms;
    }

    public String getCommodityColor() {
        return commodityColor;
    }

    public String getCommodityPrice() {
        return commodityPrice;
    }

    public String getCommodityCount() {
        return commodityCount;
    }

    public void setCommodityCount(String commodityCount) {
        this.commodityCount = commodityCount;
    }

    public String getCommodityNumber() {
        return commodityNumber;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
