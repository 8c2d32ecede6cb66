/*
 * Mutable bean for a return request. It names the order line by orderSonColorNormsId and carries a
 * reason, count, amount, description and three image URLs, all as strings. Setters store values
 * unchanged, and no value is parsed or checked in this class.
 */
package com.obveria.live114.shopping.dto;

public class ReturnGoodsAppDTO {
    private String orderSonColorNormsId;

    private String returnReason;

    /**
     * Count and amount are strings rather than numbers, so callers pass already formatted text
     * such as "2" or "19.90".
     */
    private String returnCount;

    private String returnAmount;

    private String refundDescription;

    /**
     * Images use three fixed slots, A, B and C, instead of a list; any slot not set stays null.
     */
    private String imgUrlA;

    private String imgUrlB;

    private String imgUrlC;

    public String getOrderSonColorNormsId() {
        return orderSonColorNormsId;
    }

    public void setOrderSonColorNormsId(String orderSonColorNormsId) {
        this.orderSonColorNormsId = orderSonColorNormsId;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    public String getReturnCount() {
        return returnCount;
    }

    public void setReturnCount(String returnCount) {
        this.returnCount = returnCount;
    }

    public String getReturnAmount() {
        return returnAmount;
    }

    public void setReturnAmount(String returnAmount) {
        this.returnAmount = returnAmount;
    }

    public String getRefundDescription() {
        return refundDescription;
    }

    public void setRefundDescription(String refundDescription) {
        this.refundDescription = refundDescription;
    }

    public String getImgUrlA() {
        return imgUrlA;
    }

    public void setImgUrlA(String imgUrlA) {
        this.imgUrlA = imgUrlA;
    }

    public String getImgUrlB() {
        return imgUrlB;
    }

    public void setImgUrlB(String imgUrlB) {
        this.imgUrlB = imgUrlB;
    }

    public String getImgUrlC() {
        return imgUrlC;
    }

    public void setImgUrlC(String imgUrlC) {
        this.imgUrlC = imgUrlC;
    }
}
