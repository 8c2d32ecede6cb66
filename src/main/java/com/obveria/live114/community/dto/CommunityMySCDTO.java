/*
 * Holds a single paging value, lastOrderNumber, as a string.
 */
package com.obveria.live114.community.dto;

/**
 * 我发表的和我的收藏
 */
public class CommunityMySCDTO {

    /**
     * lastOrderNumber :  0
     */

    private String lastOrderNumber;

    /**
     * Stores the value as given; there is no default constructor, so the value must be supplied up
     * front.
     */
    public CommunityMySCDTO(String lastOrderNumber) {
        this.lastOrderNumber = lastOrderNumber;
    }

    public String getLastOrderNumber() {
        return lastOrderNumber;
    }

    public void setLastOrderNumber(String lastOrderNumber) {
        this.lastOrderNumber = lastOrderNumber;
    }
}
