// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), the pull-to-refresh layout.
package com.scwang.smartrefresh.layout.api;

/**
 * A layout that refreshes when pulled down, handed to its refresh listener.
 */
public interface RefreshLayout {

    RefreshLayout finishRefresh();
}
