/*
 * Query parameters for commodity list requests, all kept as strings, with setters only. Fields
 * that are never set stay null, which lets one class carry either the brand/classify form or the
 * seller form.
 */
package com.obveria.live114.shopping.dto;

/**
 * 商品列表dto：operate 为 brand/classify，seek 为排序，pageNo 从 0 开始；店铺商品列表只传 pageNo 和 sellerId
 */
public class CommodityListDTO {
    private String operate;
    private String brandId;
    private String classifyId;
    private String seek;
    private String pageNo;
    private String sellerId;

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public void setSeek(String seek) {
        this.seek = seek;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }
}
