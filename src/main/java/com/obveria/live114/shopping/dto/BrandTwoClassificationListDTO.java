/*
 * Mutable bean with one string field, oneLetter, and a plain getter and setter; nothing is checked
 * when it is set.
 */
package com.obveria.live114.shopping.dto;

/**
 * 品牌二级列表dto
 */

public class BrandTwoClassificationListDTO {

    private String oneLetter;//一级筛选

    public String getOneLetter() {
        return oneLetter;
    }

    public void setOneLetter(String oneLetter) {
        this.oneLetter = oneLetter;
    }
}
