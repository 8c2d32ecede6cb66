/*
 * Holds one brand entry as an id and an image URL, both Strings that are null until set.
 */
package com.obveria.live114.home.entity;

/**
 * 品牌
 */
public class HomeGetBrandListEntity {
    private String id;
    private String imgUrl;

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
}
