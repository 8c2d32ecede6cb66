/*
 * Request body holding only the commodity id for a detail request.
 */
package com.obveria.live114.shopping.dto;

/**
 * 商品详情dto
 */
public class CommodityDetailDTO {
    private String commodityId;

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }
}
