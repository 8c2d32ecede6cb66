package com.obveria.live114.mine.dto;

/**
 * 发布文章 article/appUserPublishArticle.do 的请求体
 */
public class ReleaseDTO {
}
