package com.obveria.live114.home.entity;

/**
 * 首页菜单
 */
public class HomeMenu {
}
