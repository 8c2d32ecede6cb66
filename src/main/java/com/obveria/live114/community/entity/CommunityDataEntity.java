package com.obveria.live114.community.entity;

/**
 * 轮播图，精彩专题，最新发帖
 */
public class CommunityDataEntity {
}
