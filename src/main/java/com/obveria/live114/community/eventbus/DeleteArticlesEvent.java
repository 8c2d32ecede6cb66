/*
 * Carries one refresh flag, fixed by the constructor and read with isRefresh(); with no setter, a
 * posted event never changes.
 */
package com.obveria.live114.community.eventbus;

/**
 * 删除文章后刷新
 */
public class DeleteArticlesEvent {
    private boolean isRefresh;

    public DeleteArticlesEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }
}
