/*
 * Request holding just pageType as a String, which is only set through its setter.
 */
package com.obveria.live114.home.dto;

/**
 * banner dto，pageType：0 首页，1 商城
 */
public class BannerDTO {
    private String pageType;

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }
}
