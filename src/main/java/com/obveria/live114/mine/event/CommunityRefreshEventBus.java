/*
 * Holds one boolean refresh flag that callers set and read; nothing else is stored.
 */
package com.obveria.live114.mine.event;

/**
 * Description: 微社区
 */
public class CommunityRefreshEventBus {
    private  boolean isRefresh;

    public boolean isRefresh() {
        return isRefresh;

    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
