/*
 * Adds no behavior: its one constructor passes context, orientation and reverseLayout straight to
 * LinearLayoutManager.
 */
package com.obveria.live114.layoutmanager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 列表的布局管理器：RecyclerView 高度为 wrap_content 时，
 * LinearLayoutManager 的自动测量按内容高度测量。
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
