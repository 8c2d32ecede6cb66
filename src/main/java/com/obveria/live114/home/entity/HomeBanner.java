/*
 * Holds one banner: image URL, title, a type code and resourcesUrl, whose meaning the type
 * chooses.
 */
package com.obveria.live114.home.entity;

/**
 * banner；type 1 文章，2 H5，3 商品，resourcesUrl 为对应的文章id、网址或商品id
 */
public class HomeBanner {
    private String imgUrl;
    /**
     * A String, so the type codes are the texts "1", "2" and "3", not ints.
     */
    private String type;
    private String title;
    private String resourcesUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getResourcesUrl() {
        return resourcesUrl;
    }
}
