/*
 * Event object carrying one flag, isRefresh, which is false until setRefresh is called.
 */
package com.obveria.live114.community.eventbus;

public class CommunityDetailsEventBus {

    private boolean isRefresh;

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
