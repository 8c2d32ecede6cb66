package com.obveria.live114.home.utils;

/**
 * 视频播放器用户操作的事件码
 */
public interface JCUserAction {
}
