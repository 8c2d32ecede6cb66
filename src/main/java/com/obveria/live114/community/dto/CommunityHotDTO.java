/*
 * Carries one string paging value, lastOrderNumber, which stays null until setLastOrderNumber
 * fills it.
 */
package com.obveria.live114.community.dto;

public class CommunityHotDTO {


    /**
     * lastOrderNumber : 0
     */

    private String lastOrderNumber;

    public String getLastOrderNumber() {
        return lastOrderNumber;
    }

    public void setLastOrderNumber(String lastOrderNumber) {
        this.lastOrderNumber = lastOrderNumber;
    }
}
