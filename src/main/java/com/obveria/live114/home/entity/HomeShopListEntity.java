/*
 * Plain holder of six unrelated String fields with a getter and setter each; nothing is validated
 * or converted, so values that look numeric stay text for callers to parse, and every field is
 * null until its setter runs.
 */
package com.obveria.live114.home.entity;

public class HomeShopListEntity  {

    /**
     * Each field is declared just above its own getter and setter pair rather than all together at
     * the top.
     */
    private String index;      //角标

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    private String pendingPayment;//待付款

    public String getPendingPayment() {
        return pendingPayment;
    }

    public void setPendingPayment(String pendingPayment) {
        this.pendingPayment = pendingPayment;
    }

    private String pendingShipment;//待发货

    public String getPendingShipment() {
        return pendingShipment;
    }

    public void setPendingShipment(String pendingShipment) {
        this.pendingShipment = pendingShipment;
    }

    private String goodsToBeReceived;   //待收货

    public String getGoodsToBeReceived() {
        return goodsToBeReceived;
    }

    public void setGoodsToBeReceived(String goodsToBeReceived) {
        this.goodsToBeReceived = goodsToBeReceived;
    }

    private String alreadyDone; //已完成

    public String getAlreadyDone() {
        return alreadyDone;
    }

    public void setAlreadyDone(String alreadyDone) {
        this.alreadyDone = alreadyDone;
    }

    private String afterSaleService;   //售后服务

    public String getAfterSaleService() {
        return afterSaleService;
    }

    public void setAfterSaleService(String afterSaleService) {
        this.afterSaleService = afterSaleService;
    }


}
