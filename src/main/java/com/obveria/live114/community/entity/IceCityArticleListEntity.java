/*
 * Holds one list row with the same ids, text, image, counts and like and collect flags as the
 * topic list row, plus sendAddress, a paging order number, the author and the comments shown under
 * the row. All scalars are Strings and stay null until set. The list getters return the stored
 * lists themselves, so changes made through them are seen by this item.
 */
package com.obveria.live114.community.entity;

import java.util.List;

/**
 * 冰城圈文章列表项，commentArticleVoList 为列表里显示的评论
 */
public class IceCityArticleListEntity {
    private String articleId;
    private String articleType;
    private String title;
    private String description;
    private String listImage;
    private String createTime;
    private String commentCount;
    private String thumbsUpCount;
    private String isThumbsUp;
    private String isCollection;
    /**
     * Stored exactly as given, with no parsing.
     */
    private String sendAddress;
    private String orderNumber;
    /**
     * Typed as the nested SnowAppUserBean, which adds nothing to SnowAppUserEntity, so the same
     * five user fields, the follow flag included, are available here.
     */
    private SnowAppUserBean snowAppUser;
    private List<CommunityArticleEntity.ContentNodes> contentNodes;
    /**
     * Each entry is a CommunityCommentListEntity; commentCount is a separate field, so nothing
     * ties this list's size to that count.
     */
    private List<CommunityCommentListEntity> commentArticleVoList;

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

    public String getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(String isCollection) {
        this.isCollection = isCollection;
    }

    public String getSendAddress() {
        return sendAddress;
    }

    public void setSendAddress(String sendAddress) {
        this.sendAddress = sendAddress;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public SnowAppUserBean getSnowAppUser() {
        return snowAppUser;
    }

    public void setSnowAppUser(SnowAppUserBean snowAppUser) {
        this.snowAppUser = snowAppUser;
    }

    public List<CommunityArticleEntity.ContentNodes> getContentNodes() {
        return contentNodes;
    }

    public void setContentNodes(List<CommunityArticleEntity.ContentNodes> contentNodes) {
        this.contentNodes = contentNodes;
    }

    /**
     * Returns the stored comment list itself, or null when it was never set.
     */
    public List<CommunityCommentListEntity> getCommentArticleVoList() {
        return commentArticleVoList;
    }

    /**
     * 作者，字段同 SnowAppUserEntity
     */
    public static class SnowAppUserBean extends SnowAppUserEntity {
    }
}
