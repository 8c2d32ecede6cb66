/*
 * Same request fields as NewsTagListDTO, lastOrderNumber, topicId and type, plus tagId to narrow
 * the list to one tag; all are Strings with setters only.
 */
package com.obveria.live114.home.dto;

/**
 * 标签文章列表dto，type：0 最新，1 最热
 */
public class TagsListDTO {
    private String lastOrderNumber;
    private String topicId;
    private String type;
    private String tagId;

    public void setLastOrderNumber(String lastOrderNumber) {
        this.lastOrderNumber = lastOrderNumber;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }
}
