/*
 * Result subtype that carries one list of HomeGetQualityLifeEntity items; the getter hands back
 * the stored reference as is, and it is null until set.
 */
package com.obveria.live114.home.entity;

import com.obveria.live114.api.entity.Result;

import java.util.List;

/**
 * 品质生活列表
 */
public class HomeGetQualityLifeResult extends Result {

    private List<HomeGetQualityLifeEntity> qualityLifeList;

    public List<HomeGetQualityLifeEntity> getQualityLifeList() {
        return qualityLifeList;
    }

    public void setQualityLifeList(List<HomeGetQualityLifeEntity> qualityLifeList) {
        this.qualityLifeList = qualityLifeList;
    }
}
