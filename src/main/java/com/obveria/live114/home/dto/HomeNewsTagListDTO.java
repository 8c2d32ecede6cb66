/*
 * Mutable holder for one lastOrderNumber string, set by the constructor and replaceable through
 * its setter, with no checks on the value.
 */
package com.obveria.live114.home.dto;

public class HomeNewsTagListDTO {

    private String lastOrderNumber;

    public HomeNewsTagListDTO(String lastOrderNumber) {
        this.lastOrderNumber = lastOrderNumber;
    }

    public String getLastOrderNumber() {
        return lastOrderNumber;
    }

    public void setLastOrderNumber(String lastOrderNumber) {
        this.lastOrderNumber = lastOrderNumber;
    }
}
