package com.obveria.live114.community.dto;

/**
 * 最新文章dto
 */
public class CommunityNewestDTO {
}
