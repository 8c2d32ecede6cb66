/*
 * Request body for adding to the cart: the commodity id, the quantity kept as a string, and a
 * colorNormsId. It has setters only.
 */
package com.obveria.live114.shopping.dto;

/**
 * 加入购物车dto
 */
public class AddShopCarDTO {
    private String commodityId;
    private String buyCount;
    private String colorNormsId;

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setBuyCount(String buyCount) {
        this.buyCount = buyCount;
    }

    public void setColorNormsId(String colorNormsId) {
        this.colorNormsId = colorNormsId;
    }
}
