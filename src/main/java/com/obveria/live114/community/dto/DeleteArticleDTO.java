/*
 * Holds the id of the article to delete, set after construction.
 */
package com.obveria.live114.community.dto;

/**
 * 删除文章dto
 */
public class DeleteArticleDTO {
    private String articleId;

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }
}
