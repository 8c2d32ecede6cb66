/*
 * Adds to Result one list of BrandTwoClassificationEntity items, kept by reference with no copying
 * or checks.
 */
package com.obveria.live114.shopping.entity;

import com.obveria.live114.api.entity.Result;

import java.util.List;

public class BrandTwoClassificationResult extends Result {
    /**
     * Null until the setter is called.
     */
    private List<BrandTwoClassificationEntity> oneLevelClassifyList;

    public List<BrandTwoClassificationEntity> getOneLevelClassifyList() {
        return oneLevelClassifyList;
    }

    public void setOneLevelClassifyList(List<BrandTwoClassificationEntity> oneLevelClassifyList) {
        this.oneLevelClassifyList = oneLevelClassifyList;
    }
}
