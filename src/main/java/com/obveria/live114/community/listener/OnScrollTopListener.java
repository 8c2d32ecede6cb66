/*
 * Callback contract with one method for reporting a scroll to the top.
 */
package com.obveria.live114.community.listener;

/**监听滑动到顶部
 */
public interface OnScrollTopListener {
    void scrollTop();
}
