/*
 * Bundles three objects on top of Result: a ReturnGoodsAddressEntity, a
 * ReturnGoodsOrderSonNorEntity and a ReturnGoodsOrderSonEntity. The three fields are independent,
 * so each is null until its own setter runs, and setting one never changes the others.
 */
package com.obveria.live114.shopping.entity;

import com.obveria.live114.api.entity.Result;

public class ReturnGoodsResult extends Result {
    private ReturnGoodsAddressEntity appMallHarvestAddressVo;
    /**
     * Holds the same type used as a standalone item entity, so the stored instance can be shared
     * with other holders by reference.
     */
    private ReturnGoodsOrderSonNorEntity appMallOrderSonColorNormsVo;
    private ReturnGoodsOrderSonEntity appMallOrderSonVo;

    public ReturnGoodsAddressEntity getAppMallHarvestAddressVo() {
        return appMallHarvestAddressVo;
    }

    public void setAppMallHarvestAddressVo(ReturnGoodsAddressEntity appMallHarvestAddressVo) {
        this.appMallHarvestAddressVo = appMallHarvestAddressVo;
    }

    public ReturnGoodsOrderSonNorEntity getAppMallOrderSonColorNormsVo() {
        return appMallOrderSonColorNormsVo;
    }

    public void setAppMallOrderSonColorNormsVo(ReturnGoodsOrderSonNorEntity appMallOrderSonColorNormsVo) {
        this.appMallOrderSonColorNormsVo = appMallOrderSonColorNormsVo;
    }

    public ReturnGoodsOrderSonEntity getAppMallOrderSonVo() {
        return appMallOrderSonVo;
    }

    public void setAppMallOrderSonVo(ReturnGoodsOrderSonEntity appMallOrderSonVo) {
        this.appMallOrderSonVo = appMallOrderSonVo;
    }
}
