/*
 * Request for a topic's article list: topicId picks the topic, type the order and lastOrderNumber
 * the paging point, all Strings with setters only.
 */
package com.obveria.live114.home.dto;

/**
 * 资讯话题文章列表dto，type：0 最新，1 最热
 */
public class NewsTagListDTO {
    private String lastOrderNumber;
    private String topicId;
    private String type;

    public void setLastOrderNumber(String lastOrderNumber) {
        this.lastOrderNumber = lastOrderNumber;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
