/*
 * Request object whose article id is fixed when it is constructed.
 */
package com.obveria.live114.community.dto;

/**
 * 文章详情、收藏dto
 */
public class GetCommunityDetailsDTO {
    private String articleId;

    public GetCommunityDetailsDTO(String articleId) {
        this.articleId = articleId;
    }
}
