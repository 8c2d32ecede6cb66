/*
 * Result subtype wrapping one HomeShopListEntity, reachable both through the public field and
 * through its getter and setter.
 */
package com.obveria.live114.home.entity;

import com.obveria.live114.api.entity.Result;

public class HomeShopListResult  extends Result {
    public HomeShopListEntity response;

    public HomeShopListEntity getResponse() {
        return response;
    }

    public void setResponse(HomeShopListEntity response) {
        this.response = response;
    }
}
