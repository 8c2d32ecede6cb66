/*
 * Adds nothing to GridLayoutManager but a constructor that passes span count, orientation and the
 * reverse flag straight through.
 */
package com.obveria.live114.utils;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 嵌在 ScrollView 里的网格：RecyclerView 高度为 wrap_content 时，
 * GridLayoutManager 的自动测量会按全部行的高度测量。
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
