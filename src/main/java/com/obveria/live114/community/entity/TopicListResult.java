/*
 * Extends Result with one topic and the articles listed under it. The topic's own data sits in the
 * nested TopicBean, a plain bean of strings and an int id. topicArticleList reuses
 * CommunityArticleListEntity, the same item type as CommunityArticleListResult. Both fields are
 * null until set, and nothing here ties an article to the topic beyond holding them side by side.
 */
package com.obveria.live114.community.entity;

import com.obveria.live114.api.entity.Result;

import java.util.List;

public class TopicListResult  extends Result {


    /**
     * topic : {"createTime":"createTime","topicDes":"topicDes","topicId":0,"topicImg1":"topicImg1","topicImg2":"topicImg2","topicName":"topicName"}
     * topicArticleList :
     */

    private TopicBean topic;
    private List<CommunityArticleListEntity> topicArticleList;

    public List<CommunityArticleListEntity> getTopicArticleList() {
        return topicArticleList;
    }

    public void setTopicArticleList(List<CommunityArticleListEntity> topicArticleList) {
        this.topicArticleList = topicArticleList;
    }

    public TopicBean getTopic() {
        return topic;
    }

    public void setTopic(TopicBean topic) {
        this.topic = topic;
    }

    /**
     * It is nested static, so a TopicBean can be created and filled without an enclosing
     * TopicListResult.
     */
    public static class TopicBean {
        /**
         * createTime : createTime
         * topicDes : topicDes
         * topicId : 0
         * topicImg1 : topicImg1
         * topicImg2 : topicImg2
         * topicName : topicName
         */

        private String createTime;
        private String topicDes;
        /**
         * topicId is a primitive int, so an unset id reads as 0, unlike the string ids used in the
         * request DTOs.
         */
        private int topicId;
        /**
         * The two image fields, topicImg1 and topicImg2, are kept separately rather than in a
         * list, and each has its own getter and setter.
         */
        private String topicImg1;
        private String topicImg2;
        private String topicName;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getTopicDes() {
            return topicDes;
        }

        public void setTopicDes(String topicDes) {
            this.topicDes = topicDes;
        }

        public int getTopicId() {
            return topicId;
        }

        public void setTopicId(int topicId) {
            this.topicId = topicId;
        }

        public String getTopicImg1() {
            return topicImg1;
        }

        public void setTopicImg1(String topicImg1) {
            this.topicImg1 = topicImg1;
        }

        public String getTopicImg2() {
            return topicImg2;
        }

        public void setTopicImg2(String topicImg2) {
            this.topicImg2 = topicImg2;
        }

        public String getTopicName() {
            return topicName;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }
    }
}
