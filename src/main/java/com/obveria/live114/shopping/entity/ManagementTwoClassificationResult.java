/*
 * Adds to Result a list of ManagementTwoClassificationEntity items, stored and returned by
 * reference.
 */
package com.obveria.live114.shopping.entity;

import com.obveria.live114.api.entity.Result;

import java.util.List;

public class ManagementTwoClassificationResult extends Result {
    /**
     * Null until set; whatever list the setter receives, including null or an empty list, is kept
     * as is.
     */
    private List<ManagementTwoClassificationEntity> twoLevelClassifyList;

    public List<ManagementTwoClassificationEntity> getTwoLevelClassifyList() {
        return twoLevelClassifyList;
    }

    public void setTwoLevelClassifyList(List<ManagementTwoClassificationEntity> twoLevelClassifyList) {
        this.twoLevelClassifyList = twoLevelClassifyList;
    }
}
