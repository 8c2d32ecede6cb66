/*
 * Extends Result with one CommunityArticleEntity, held in article and read or replaced through
 * getArticle and setArticle.
 */
package com.obveria.live114.community.entity;

import com.obveria.live114.api.entity.Result;

public class CommunityArticleResult extends Result {

    private CommunityArticleEntity article;

    public CommunityArticleEntity getArticle() {
        return article;
    }

    public void setArticle(CommunityArticleEntity article) {
        this.article = article;
    }

}
