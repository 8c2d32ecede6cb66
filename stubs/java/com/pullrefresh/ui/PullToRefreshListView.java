// Stands in for the pull-to-refresh library com.pullrefresh.ui: a ListView that refreshes and loads more.
package com.pullrefresh.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A pull-down refresh over a ListView, and a scroll load: with scroll load on, more data and nothing
 * loading, showing the last row of a list longer than the screen calls onPullUpToRefresh once, with
 * "正在加载..." in the list's footer; with no more data the footer says "没有更多数据".
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {
    private final TextView mFooterText;
    private boolean mScrollLoadEnabled;
    private boolean mHasMoreData = true;
    private boolean mLoading;

    public PullToRefreshListView(Context context) {
        this(context, null);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs, new LoadListView(context));
        ((LoadListView) getRefreshableView()).owner = this;
        // The text lies in a frame, so that the footer row has no height while the text is gone.
        LinearLayout footer = new LinearLayout(context);
        footer.setGravity(Gravity.CENTER);
        mFooterText = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        mFooterText.setPadding(padding, padding, padding, padding);
        footer.addView(mFooterText);
        getRefreshableView().addFooterView(footer, null, false);
        showFooter();
    }

    public void setScrollLoadEnabled(boolean enabled) {
        mScrollLoadEnabled = enabled;
    }

    public void setHasMoreData(boolean hasMoreData) {
        mHasMoreData = hasMoreData;
        showFooter();
    }

    public void onPullUpRefreshComplete() {
        mLoading = false;
        showFooter();
    }

    /** A refresh reloads from the start, so there may be more to load again. */
    @Override
    protected void startRefreshing() {
        super.startRefreshing();
        mHasMoreData = true;
        showFooter();
    }

    @Override
    protected boolean isReadyForPullDown() {
        ListView list = getRefreshableView();
        return list.getChildCount() == 0
                || list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= list.getPaddingTop();
    }

    private void showFooter() {
        mFooterText.setVisibility(mLoading || !mHasMoreData ? VISIBLE : GONE);
        mFooterText.setText(mLoading ? "正在加载..." : "没有更多数据");
    }

    private void onListScrolled() {
        ListView list = getRefreshableView();
        if (!mScrollLoadEnabled || !mHasMoreData || mLoading || isPullRefreshing() || getOnRefreshListener() == null) {
            return;
        }
        // Only a list longer than the screen loads more: its first row is scrolled away when its last item shows.
        if (list.getFirstVisiblePosition() > 0
                && list.getLastVisiblePosition() >= list.getCount() - 1 - list.getFooterViewsCount()) {
            mLoading = true;
            showFooter();
            // Not inside the list's layout pass, which reports the scroll.
            post(new Runnable() {
                @Override
                public void run() {
                    getOnRefreshListener().onPullUpToRefresh(PullToRefreshListView.this);
                }
            });
        }
    }

    /** The ListView reports each scroll and layout through onScrollChanged. */
    private static class LoadListView extends ListView {
        PullToRefreshListView owner;

        LoadListView(Context context) {
            super(context);
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            super.onScrollChanged(l, t, oldl, oldt);
            if (owner != null) {
                owner.onListScrolled();
            }
        }
    }
}
