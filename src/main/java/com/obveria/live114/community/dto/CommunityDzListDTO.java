/*
 * Request object with one article id, set through the setter.
 */
package com.obveria.live114.community.dto;

/**
 * 点赞列表dto
 */
public class CommunityDzListDTO {
    private String articleId;

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }
}
