/*
 * Carries the confirm-order data together with the Result fields: one delivery address, the list
 * of line items, and the total cost and piece count, both kept as strings.
 */
package com.obveria.live114.shopping.entity;

import com.obveria.live114.api.entity.Result;

import java.util.List;

/**
 * 确认订单：收货地址、商品列表、总价和总件数
 */
public class ShopGotoResultResult extends Result {
    private ShopResultAddressEntity appMallHarvestAddressVo;
    /**
     * A list of line items, not a map.
     */
    private List<ShopGotoInfoEntity> appMallOrderSonColorNormsVoMap;
    private String cost;
    private String count;

    public ShopResultAddressEntity getAppMallHarvestAddressVo() {
        return appMallHarvestAddressVo;
    }

    public void setAppMallHarvestAddressVo(ShopResultAddressEntity appMallHarvestAddressVo) {
        this.appMallHarvestAddressVo = appMallHarvestAddressVo;
    }

    public List<ShopGotoInfoEntity> getAppMallOrderSonColorNormsVoMap() {
        return appMallOrderSonColorNormsVoMap;
    }

    public String getCost() {
        return cost;
    }

    public String getCount() {
        return count;
    }

    /**
     * Count has a setter while cost does not, so only the piece total can be changed on this
     * object.
     */
    public void setCount(String count) {
        this.count = count;
    }
}
