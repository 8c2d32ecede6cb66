/*
 * Adds one list of strings to the fields inherited from Result, stored and returned as the same
 * reference.
 */
package com.obveria.live114.shopping.entity;

import com.obveria.live114.api.entity.Result;

import java.util.List;

public class BrandOneClassificationResult extends Result {
    private List<String> oneLetterList;

    public List<String> getOneLetterList() {
        return oneLetterList;
    }

    public void setOneLetterList(List<String> oneLetterList) {
        this.oneLetterList = oneLetterList;
    }
}
