/*
 * Third-level category with id, image address and display name, exposed through plain getters and
 * setters with no checks.
 */
package com.obveria.live114.shopping.entity;

/**
 * 经营品类三级
 */
public class ManagementTwoThreeClassificationEntity {
    /**
     * id is a string like every other field here, so no numeric range is enforced.
     */
    private String id;
    private String imgUrl;
    private String classifyName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }
}
