/*
 * Same shape as CommunityDetailsEventBus: one boolean isRefresh, false until setRefresh sets it.
 */
package com.obveria.live114.community.eventbus;

public class CommunityRefreshEventBus {

    private boolean isRefresh;

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
