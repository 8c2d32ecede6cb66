/*
 * Adds two action codes to JCUserAction: 101 starts playback from a list item, and 102 marks a tap
 * on blank space.
 */
package com.obveria.live114.home.utils;

public interface JCUserActionStandard extends JCUserAction{
    /**
     * 列表item中开始播放
     */
    public static final int ON_CLICK_START_THUMB = 101;
    /**
     * 空白显示控制的UI
     */
    public static final int ON_CLICK_BLANK = 102;


}
