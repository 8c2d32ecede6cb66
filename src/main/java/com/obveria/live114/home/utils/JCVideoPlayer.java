/*
 * Static pass-throughs to JZVideoPlayer's backPress and releaseAllVideos, adding no logic of their
 * own.
 */
package com.obveria.live114.home.utils;

import cn.jzvd.JZVideoPlayer;

/**
 * 视频播放器的全局操作，交给应用实际使用的 JZVideoPlayer
 */
public class JCVideoPlayer {

    /**
     * 全屏播放时退出全屏并返回 true，否则返回 false
     */
    public static boolean backPress() {
        return JZVideoPlayer.backPress();
    }

    public static void releaseAllVideos() {
        JZVideoPlayer.releaseAllVideos();
    }
}
