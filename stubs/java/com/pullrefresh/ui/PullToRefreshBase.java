// Stands in for the pull-to-refresh library com.pullrefresh.ui: the refresh header above a scrolling view.
package com.pullrefresh.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A header that a pull down grows, then the refreshable view. Pulling down at the top of the view
 * past a threshold (50 dp of header, twice that of finger) calls onPullDownToRefresh; so does
 * doPullRefreshing, after its delay.
 */
public abstract class PullToRefreshBase<V extends View> extends LinearLayout {
    private final V mRefreshableView;
    private final LinearLayout mHeader;
    private final TextView mHeaderText;
    private final TextView mLastUpdatedText;
    private final int mRefreshHeight;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnRefreshListener<V> mListener;
    private boolean mPullRefreshEnabled = true;
    private boolean mRefreshing;
    private boolean mPulling;
    private float mLastY;

    public interface OnRefreshListener<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        /**
         * Never called in this stub, which has no footer, while the library calls it when the user
         * pulls up at the bottom with pull-up loading turned on.
         */
        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    protected PullToRefreshBase(Context context, AttributeSet attrs, V refreshableView) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mRefreshHeight = (int) (50 * context.getResources().getDisplayMetrics().density);
        mHeader = new LinearLayout(context);
        mHeader.setOrientation(VERTICAL);
        mHeader.setGravity(Gravity.CENTER);
        mHeaderText = new TextView(context);
        mLastUpdatedText = new TextView(context);
        mHeader.addView(mHeaderText);
        mHeader.addView(mLastUpdatedText);
        addView(mHeader, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        mRefreshableView = refreshableView;
        addView(refreshableView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    }

    public V getRefreshableView() {
        return mRefreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener<V> listener) {
        mListener = listener;
    }

    protected OnRefreshListener<V> getOnRefreshListener() {
        return mListener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public void setLastUpdatedLabel(CharSequence label) {
        mLastUpdatedText.setText(label);
    }

    /** Shows the refreshing header, and after the delay calls onPullDownToRefresh on the main thread. */
    public void doPullRefreshing(boolean smoothScroll, long delayMillis) {
        // smoothScroll is ignored: the header jumps straight to its full height, while the library
        // scrolls it into view when smoothScroll is true.
        startRefreshing();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onPullDownToRefresh(PullToRefreshBase.this);
                }
            }
        }, delayMillis);
    }

    public void onPullDownRefreshComplete() {
        mRefreshing = false;
        setHeaderHeight(0);
    }

    protected boolean isPullRefreshing() {
        return mRefreshing;
    }

    /** Shows the refreshing header. */
    protected void startRefreshing() {
        mRefreshing = true;
        setHeaderHeight(mRefreshHeight);
    }

    /** Whether the refreshable view shows its top, so that a pull down pulls the header. */
    protected abstract boolean isReadyForPullDown();

    private int getHeaderHeight() {
        return mHeader.getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = mHeader.getLayoutParams();
        lp.height = Math.max(0, height);
        mHeader.setLayoutParams(lp);
        mHeaderText.setText(mRefreshing ? "正在刷新..." : lp.height >= mRefreshHeight ? "松开刷新" : "下拉刷新");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                mPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mLastY;
                mLastY = ev.getY();
                if (mPullRefreshEnabled && !mRefreshing && mListener != null && isReadyForPullDown()
                        && (dy > 0 || getHeaderHeight() > 0)) {
                    mPulling = true;
                    setHeaderHeight(getHeaderHeight() + (int) (dy / 2));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPulling) {
                    mPulling = false;
                    if (getHeaderHeight() >= mRefreshHeight) {
                        startRefreshing();
                        mListener.onPullDownToRefresh(this);
                    } else {
                        setHeaderHeight(0);
                    }
                    // The rows that saw the press must not take the release as a click.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
