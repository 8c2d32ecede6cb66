/*
 * Plain data holder for one article: scalar fields, the author, topic and tag list, and a list of
 * content nodes. Every value is held as text, including counts and yes/no flags, so callers
 * compare or parse strings such as the articleType codes. Accessors only store and return; nothing
 * is validated or defaulted, so any field can be null.
 */
package com.obveria.live114.community.entity;

import com.obveria.live114.mine.entity.TopicEntity;
import com.obveria.live114.mine.entity.TopicTagEntity;

import java.util.List;

/**
 * 文章详情；articleType 1 文字，2/5 图片，3/6 视频，4 图文
 */
public class CommunityArticleEntity {
    /**
     * Identifier kept as text; the setter and getter pass it through unchanged.
     */
    private String articleId;
    private String articleType;
    private String title;
    private String createTime;
    /**
     * Counts are text, so they must be parsed before any arithmetic.
     */
    private String commentCount;
    private String thumbsUpCount;
    /**
     * This flag, isFans and isCollection are strings; the values they may take are not fixed in
     * this class.
     */
    private String isThumbsUp;
    private String isFans;
    /**
     * Has a getter but no setter, unlike the fields around it.
     */
    private String authorUserId;
    private String sendAddress;
    private String isCollection;
    /**
     * The getter and setter pass the same list object, so changes made through the getter show in
     * the entity.
     */
    private List<TopicTagEntity> tagList;
    /**
     * A single topic, unlike tagList, which holds many.
     */
    private TopicEntity topicVo;
    /**
     * The author object; null until set.
     */
    private SnowAppUserEntity snowAppUser;
    /**
     * Nodes of different types can sit in one list, each read by its contentNodeType.
     */
    private List<ContentNodes> contentNodes;

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    /**
     * Returns the raw code; e.g. compare with "4" for a text-and-image article.
     */
    public String getArticleType() {
        return articleType;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getThumbsUpCount() {
        return thumbsUpCount;
    }

    public void setThumbsUpCount(String thumbsUpCount) {
        this.thumbsUpCount = thumbsUpCount;
    }

    public String getIsThumbsUp() {
        return isThumbsUp;
    }

    public void setIsThumbsUp(String isThumbsUp) {
        this.isThumbsUp = isThumbsUp;
    }

    public String getIsFans() {
        return isFans;
    }

    public void setIsFans(String isFans) {
        this.isFans = isFans;
    }

    public String getAuthorUserId() {
        return authorUserId;
    }

    public String getSendAddress() {
        return sendAddress;
    }

    public void setSendAddress(String sendAddress) {
        this.sendAddress = sendAddress;
    }

    public String getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(String isCollection) {
        this.isCollection = isCollection;
    }

    public List<TopicTagEntity> getTagList() {
        return tagList;
    }

    public void setTagList(List<TopicTagEntity> tagList) {
        this.tagList = tagList;
    }

    public TopicEntity getTopicVo() {
        return topicVo;
    }

    public void setTopicVo(TopicEntity topicVo) {
        this.topicVo = topicVo;
    }

    public SnowAppUserEntity getSnowAppUser() {
        return snowAppUser;
    }

    public void setSnowAppUser(SnowAppUserEntity snowAppUser) {
        this.snowAppUser = snowAppUser;
    }

    public List<ContentNodes> getContentNodes() {
        return contentNodes;
    }

    public void setContentNodes(List<ContentNodes> contentNodes) {
        this.contentNodes = contentNodes;
    }

    /**
     * 内容节点：contentNodeType 1 文字，2 图片，3 视频（headImg 为视频封面）
     */
    public static class ContentNodes {
        /**
         * A text code, compared as a string, not a number.
         */
        private String contentNodeType;
        private String content;
        private String url;
        private String headImg;

        public String getContentNodeType() {
            return contentNodeType;
        }

        public void setContentNodeType(String contentNodeType) {
            this.contentNodeType = contentNodeType;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }
    }
}
