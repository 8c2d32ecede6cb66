/*
 * Pairs an int resource id for the icon with a display name, so logo is a resource id, not an
 * image URL.
 */
package com.obveria.live114.home.entity;

/**
 * 首页分类：logo 为图标的资源id
 */
public class HomeTypeEntity {
    private int logo;
    private String name;

    public int getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
