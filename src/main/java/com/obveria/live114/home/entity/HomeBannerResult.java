/*
 * Response that adds a list of HomeBanner to what it inherits from Result; the list is null until
 * set and is returned without copying.
 */
package com.obveria.live114.home.entity;

import com.obveria.live114.api.entity.Result;

import java.util.List;

/**
 * banner列表
 */
public class HomeBannerResult extends Result {
    private List<HomeBanner> bannerList;

    public List<HomeBanner> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<HomeBanner> bannerList) {
        this.bannerList = bannerList;
    }
}
