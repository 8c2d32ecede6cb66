/*
 * Adds to the shared Result base a list of CommunityArticleListEntity items under articleList; the
 * field is null until setArticleList is called.
 */
package com.obveria.live114.community.entity;

import com.obveria.live114.api.entity.Result;

import java.util.List;

public class CommunityArticleListResult  extends Result {


    private List<CommunityArticleListEntity> articleList;

    public List<CommunityArticleListEntity> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<CommunityArticleListEntity> articleList) {
        this.articleList = articleList;
    }


}
