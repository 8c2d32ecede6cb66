/*
 * Extends Result with articleList, a list of IceCityArticleListEntity items. It has the same shape
 * as CommunityArticleListResult but a different element type.
 */
package com.obveria.live114.community.entity;

import com.obveria.live114.api.entity.Result;

import java.util.List;

public class IceCityArticleListResult extends Result {

    private List<IceCityArticleListEntity> articleList;

    public List<IceCityArticleListEntity> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<IceCityArticleListEntity> articleList) {
        this.articleList = articleList;
    }
}
