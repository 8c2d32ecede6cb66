/*
 * Parameters that CommunityDetailsApiClient posts to load an article's comments: the article, the
 * position to page from, and whether to refresh or load more.
 */
package com.obveria.live114.community.dto;

public class CommunityDetailsDTO {

    /**
     * articleId : ""
     * lastOrderNumber : 0
     * newOldType  (传0代表刷新，传1代表加载更多。第一次进入界面传0，第二页传1)
     */

    private String articleId;
    private String lastOrderNumber;
    private String newOldType;

    /**
     * This is the only constructor, so every instance starts with all three values. They are
     * stored unchecked, and the setters can change them later.
     */
    public CommunityDetailsDTO(String articleId, String lastOrderNumber, String newOldType) {
        this.articleId = articleId;
        this.lastOrderNumber = lastOrderNumber;
        this.newOldType = newOldType;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getLastOrderNumber() {
        return lastOrderNumber;
    }

    public void setLastOrderNumber(String lastOrderNumber) {
        this.lastOrderNumber = lastOrderNumber;
    }

    public String getNewOldType() {
        return newOldType;
    }

    public void setNewOldType(String newOldType) {
        this.newOldType = newOldType;
    }
}
