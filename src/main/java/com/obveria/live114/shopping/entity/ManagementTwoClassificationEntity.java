/*
 * Second-level category holding a level string, a display name and its list of
 * ManagementTwoThreeClassificationEntity children. Only classifyName has a setter, so level and
 * level3List are never assigned in this class.
 */
package com.obveria.live114.shopping.entity;

import java.util.List;

/**
 * 经营品类二级，level3List 为其三级品类
 */
public class ManagementTwoClassificationEntity {
    private String level;
    private String classifyName;
    private List<ManagementTwoThreeClassificationEntity> level3List;

    public String getLevel() {
        return level;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public List<ManagementTwoThreeClassificationEntity> getLevel3List() {
        return level3List;
    }
}
