/*
 * First-level category with an id and a display name, exposed through plain getters and setters
 * with no checks.
 */
package com.obveria.live114.shopping.entity;

/**
 * 经营品类一级
 */
public class ManagementOneClassificationEntity {
    private String id;
    private String classifyName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }
}
