/*
 * Pairs a userId with a lastOrderNumber for a paged request; both are kept as strings.
 */
package com.obveria.live114.community.dto;

public class CommunityIsFollowDTO {
    /**
     * userId : 0
     * lastOrderNumber : 0
     */

    private String userId;
    private String lastOrderNumber;


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLastOrderNumber() {
        return lastOrderNumber;
    }

    public void setLastOrderNumber(String lastOrderNumber) {
        this.lastOrderNumber = lastOrderNumber;
    }

    /**
     * This is the only constructor, so both values must be supplied when the object is made. It
     * stores them unchecked, and the setters can replace them later.
     */
    public CommunityIsFollowDTO(String userId, String lastOrderNumber) {
        this.userId = userId;
        this.lastOrderNumber = lastOrderNumber;
    }
}
