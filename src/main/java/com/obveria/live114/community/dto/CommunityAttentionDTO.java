/*
 * Carries one paging value, lastOrderNumber, as a string that stays null until setLastOrderNumber
 * is called.
 */
package com.obveria.live114.community.dto;

public class CommunityAttentionDTO {


    /**
     * lastOrderNumber : lastOrderNumber
     */

    private String lastOrderNumber;

    public String getLastOrderNumber() {
        return lastOrderNumber;
    }

    public void setLastOrderNumber(String lastOrderNumber) {
        this.lastOrderNumber = lastOrderNumber;
    }
}
