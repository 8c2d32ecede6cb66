/*
 * Result subtype carrying one list of NewsTagListEntity articles; the getter returns the stored
 * reference, which stays null until set.
 */
package com.obveria.live114.home.entity;

import com.obveria.live114.api.entity.Result;

import java.util.List;

public class NewsTagListResult extends Result {

    private List<NewsTagListEntity> articleList;


    public List<NewsTagListEntity> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<NewsTagListEntity> articleList) {
        this.articleList = articleList;
    }
}
