/*
 * Color option of a commodity, with an id and a display name, exposed through plain getters and
 * setters with no checks.
 */
package com.obveria.live114.shopping.entity;

/**
 * 商品颜色
 */
public class CommodityColorEntity {
    private String colorId;
    private String colorName;

    public String getColorId() {
        return colorId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }
}
