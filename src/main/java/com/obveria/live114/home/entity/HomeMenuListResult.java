/*
 * Result subtype adding a single list of HomeMenu items; the getter returns the stored reference,
 * null before the setter runs.
 */
package com.obveria.live114.home.entity;

import com.obveria.live114.api.entity.Result;

import java.util.List;

/**
 * 首页菜单列表
 */
public class HomeMenuListResult extends Result {

    private List<HomeMenu> menuList;

    public List<HomeMenu> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<HomeMenu> menuList) {
        this.menuList = menuList;
    }

}
