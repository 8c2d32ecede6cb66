/*
 * Mutable holder for two independent strings, a lastOrderNumber and a topicId, both set by the
 * constructor and each replaceable through its own setter without any checks.
 */
package com.obveria.live114.home.dto;

public class TopicDTO {

    private String lastOrderNumber;
    private String topicId;


    public TopicDTO(String lastOrderNumber, String topicId) {
        this.lastOrderNumber = lastOrderNumber;
        this.topicId = topicId;
    }

    public String getLastOrderNumber() {
        return lastOrderNumber;
    }

    public void setLastOrderNumber(String lastOrderNumber) {
        this.lastOrderNumber = lastOrderNumber;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
