// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), the pull-to-refresh layout.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Shows its content; pulling the content down from its top past a threshold shows the header
 * text and calls the listener, and finishRefresh puts the content back.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final TextView mHeader;
    private final int mRefreshHeight;
    private final int mTouchSlop;
    private OnRefreshListener mOnRefreshListener;
    private boolean mRefreshing;
    private float mDownY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefreshHeight = (int) (50 * context.getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = new TextView(context);
        mHeader.setGravity(Gravity.CENTER);
        mHeader.setVisibility(INVISIBLE);
        addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, mRefreshHeight, Gravity.TOP));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    /**
     * The content goes back at once, while the library waits a short moment and then animates it
     * back.
     */
    @Override
    public RefreshLayout finishRefresh() {
        mRefreshing = false;
        setPull(0);
        return this;
    }

    private View getContent() {
        return getChildAt(getChildCount() - 1);
    }

    private void setPull(float offset) {
        getContent().setTranslationY(offset);
        mHeader.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        mHeader.setText(mRefreshing ? "正在刷新..." : offset >= mRefreshHeight ? "释放立即刷新" : "下拉刷新");
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return !mRefreshing && ev.getY() - mDownY > mTouchSlop && !getContent().canScrollVertically(-1);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mRefreshing) {
                    setPull(Math.max(0, (ev.getY() - mDownY) / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Without a listener, a release here only springs back; the library still
                // refreshes and then ends the refresh by itself after a few seconds.
                if (!mRefreshing && getContent().getTranslationY() >= mRefreshHeight && mOnRefreshListener != null) {
                    mRefreshing = true;
                    setPull(mRefreshHeight);
                    mOnRefreshListener.onRefresh(this);
                } else if (!mRefreshing) {
                    setPull(0);
                }
                return true;
            default:
                return true;
        }
    }
}
