package com.obveria.live114.community.entity;

/**
 * 更多评论
 */
public class CommunityDetailsEntity {
}
