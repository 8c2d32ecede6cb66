/*
 * Request parameters for one page of the article list; all three are strings fixed in the
 * constructor, with no getters or setters.
 */
package com.obveria.live114.community.dto;

/**
 * 冰城圈文章列表dto：lastOrderNumber 第一页传空，type 0 最新
 */
public class IceCityCircleDTO {
    private String lastOrderNumber;
    private String topicId;
    private String type;

    public IceCityCircleDTO(String lastOrderNumber, String topicId, String type) {
        this.lastOrderNumber = lastOrderNumber;
        this.topicId = topicId;
        this.type = type;
    }
}
