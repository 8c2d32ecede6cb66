package com.obveria.live114.mine.entity;

/**
 * 检测新版本返回的版本信息
 */
public class AppUpdateEntity {
}
