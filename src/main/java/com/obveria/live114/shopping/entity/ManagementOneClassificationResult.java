/*
 * Adds to Result a list of ManagementOneClassificationEntity items, stored and returned by
 * reference.
 */
package com.obveria.live114.shopping.entity;

import com.obveria.live114.api.entity.Result;

import java.util.List;

public class ManagementOneClassificationResult extends Result {
    /**
     * Null until set; the setter neither copies nor validates the list it receives.
     */
    private List<ManagementOneClassificationEntity> oneLevelClassifyList;

    public List<ManagementOneClassificationEntity> getOneLevelClassifyList() {
        return oneLevelClassifyList;
    }

    public void setOneLevelClassifyList(List<ManagementOneClassificationEntity> oneLevelClassifyList) {
        this.oneLevelClassifyList = oneLevelClassifyList;
    }
}
