/*
 * Holds the fields of a comment on an article: the article, the comment text, the user it answers
 * and initialUserIdLisk. All four are strings, read and written through plain getters and setters,
 * and either constructor can fill them.
 */
package com.obveria.live114.community.dto;

/**
 * 详情评论
 */
public class CommunityArticleCommentDTO {


    /**
     * articleId : 0
     * initialUserIdLisk : ""
     * comment : comment
     * receiveUserId : ""
     */

    private String articleId;
    private String initialUserIdLisk;
    private String comment;
    private String receiveUserId;

    /**
     * Leaves every field null, for callers that fill the object through the setters.
     */
    public CommunityArticleCommentDTO() {

    }

    /**
     * Takes the four values in field order and checks none of them, so null or empty strings are
     * stored as given.
     */
    public CommunityArticleCommentDTO(String articleId, String initialUserIdLisk, String comment, String receiveUserId) {
        this.articleId = articleId;
        this.initialUserIdLisk = initialUserIdLisk;
        this.comment = comment;
        this.receiveUserId = receiveUserId;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getInitialUserIdLisk() {
        return initialUserIdLisk;
    }

    public void setInitialUserIdLisk(String initialUserIdLisk) {
        this.initialUserIdLisk = initialUserIdLisk;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getReceiveUserId() {
        return receiveUserId;
    }

    public void setReceiveUserId(String receiveUserId) {
        this.receiveUserId = receiveUserId;
    }
}
