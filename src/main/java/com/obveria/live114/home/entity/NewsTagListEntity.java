/*
 * Holds one news article row: ids, title, description, list image, creation time, comment count,
 * paging order number, topic name and author. Unlike the community rows it has no like, collect or
 * content-node fields. Every scalar is a String and stays null until set.
 */
package com.obveria.live114.home.entity;

import com.obveria.live114.community.entity.SnowAppUserEntity;

/**
 * 资讯文章列表项；articleType 为 1 时没有列表图
 */
public class NewsTagListEntity {
    private String articleId;
    /**
     * Compared as text; per the class note, a row whose value is "1" has no list image, so
     * listImage is not expected for it.
     */
    private String articleType;
    private String title;
    private String description;
    private String listImage;
    private String createTime;
    /**
     * Kept as text, so "0" and a null count differ, and a number needs parsing first.
     */
    private String commentCount;
    private String orderNumber;
    private String topicName;
    /**
     * Author, using the same SnowAppUserEntity type as CommunityArticleListEntity.
     */
    private SnowAppUserEntity snowAppUser;

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getListImage() {
        return listImage;
    }

    public void setListImage(String listImage) {
        this.listImage = listImage;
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

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public SnowAppUserEntity getSnowAppUser() {
        return snowAppUser;
    }

    public void setSnowAppUser(SnowAppUserEntity snowAppUser) {
        this.snowAppUser = snowAppUser;
    }
}
