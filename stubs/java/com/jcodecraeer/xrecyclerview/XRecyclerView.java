// Stands in for XRecyclerView (com.jcodecraeer.xrecyclerview), an early 1.x release with the
// modified addHeaderViewDetail that the app calls.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView whose rows are: the pull-to-refresh header, the added header views, the app
 * adapter's items and a footer that shows loading or no more. Pulling down at the top past a
 * threshold calls onRefresh; scrolling so that the last item shows calls onLoadMore.
 * The app adapter is bound with its own positions; view holders report list positions, which
 * count the refresh header and the added headers.
 */
public class XRecyclerView extends RecyclerView {
    private static final int TYPE_REFRESH_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;
    private static final int TYPE_HEADER = Integer.MIN_VALUE + 2;

    private final List<View> mHeaderViews = new ArrayList<>();
    // Every added header gets a view type of its own, so a replaced header is never shown
    // through the holder of the one before it.
    private final List<Integer> mHeaderTypes = new ArrayList<>();
    private int mNextHeaderType = TYPE_HEADER;
    private final LinearLayout mRefreshHeader;
    private final ImageView mArrowView;
    private final ProgressBar mRefreshProgress;
    private final TextView mRefreshText;
    private final View mFooterView;
    private final ProgressBar mFooterProgress;
    private final TextView mFooterText;
    private final int mRefreshHeight;
    private WrapAdapter mWrapAdapter;
    private LoadingListener mLoadingListener;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private boolean mNoMore;
    private float mLastY;
    private boolean mPulling;
    private boolean mPullRefreshEnabled = true;
    private boolean mLoadingMoreEnabled = true;

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefreshHeight = (int) (50 * context.getResources().getDisplayMetrics().density);
        mRefreshHeader = new LinearLayout(context);
        mRefreshHeader.setGravity(Gravity.CENTER);
        mRefreshHeader.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        mArrowView = new ImageView(context);
        mRefreshProgress = new ProgressBar(context);
        mRefreshProgress.setVisibility(GONE);
        mRefreshText = new TextView(context);
        mRefreshHeader.addView(mArrowView);
        mRefreshHeader.addView(mRefreshProgress, new LinearLayout.LayoutParams(mRefreshHeight / 2, mRefreshHeight / 2));
        mRefreshHeader.addView(mRefreshText);

        LinearLayout footer = new LinearLayout(context);
        footer.setGravity(Gravity.CENTER);
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mFooterProgress = new ProgressBar(context);
        mFooterText = new TextView(context);
        int padding = mRefreshHeight / 4;
        mFooterText.setPadding(padding, padding, padding, padding);
        footer.addView(mFooterProgress, new LinearLayout.LayoutParams(mRefreshHeight / 2, mRefreshHeight / 2));
        footer.addView(mFooterText);
        mFooterView = footer;
        showFooter();
    }

    /**
     * The styles pick the spinner's animation; one plain ProgressBar stands for all of them.
     */
    public void setRefreshProgressStyle(int style) {
    }

    public void setLaodingMoreProgressStyle(int style) {
    }

    public void setArrowImageView(int resId) {
        mArrowView.setImageResource(resId);
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void addHeaderView(View view) {
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mHeaderViews.add(view);
        mHeaderTypes.add(mNextHeaderType++);
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The header of a detail screen: it replaces the headers added before, so a screen that
     * builds its header again still has one header above its items.
     */
    public void addHeaderViewDetail(View view) {
        mHeaderViews.clear();
        mHeaderTypes.clear();
        addHeaderView(view);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mWrapAdapter = new WrapAdapter(adapter);
        // The span lookup is set only if a GridLayoutManager is already on the list when
        // setAdapter runs. XRecyclerView sets it when its wrapping adapter is attached to the
        // list, so there the order of setLayoutManager and setAdapter does not matter.
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return mWrapAdapter.isOwnRow(position) ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
        super.setAdapter(mWrapAdapter);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        mLoadingMoreEnabled = enabled;
    }

    public void refreshComplete() {
        mRefreshing = false;
        setRefreshHeaderHeight(0);
    }

    public void loadMoreComplete() {
        mLoadingMore = false;
        showFooter();
    }

    public void noMoreLoading() {
        mLoadingMore = false;
        mNoMore = true;
        showFooter();
    }

    /** Clears the "no more" state, so that a list reloaded from its first page pages on again. */
    public void reset() {
        mNoMore = false;
        loadMoreComplete();
    }

    private void showFooter() {
        mFooterProgress.setVisibility(mLoadingMore ? VISIBLE : GONE);
        mFooterText.setVisibility(mLoadingMore || mNoMore ? VISIBLE : GONE);
        mFooterText.setText(mLoadingMore ? "正在加载..." : "没有更多了");
    }

    private int getRefreshHeaderHeight() {
        return mRefreshHeader.getLayoutParams().height;
    }

    private void setRefreshHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = mRefreshHeader.getLayoutParams();
        lp.height = Math.max(0, height);
        mRefreshHeader.setLayoutParams(lp);
        mArrowView.setVisibility(mRefreshing ? GONE : VISIBLE);
        mRefreshProgress.setVisibility(mRefreshing ? VISIBLE : GONE);
        mRefreshText.setText(mRefreshing ? "正在刷新..." : lp.height >= mRefreshHeight ? "释放立即刷新" : "下拉刷新");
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
                if (mPullRefreshEnabled && !mRefreshing && mLoadingListener != null && isOnTop()
                        && (dy > 0 || getRefreshHeaderHeight() > 0)) {
                    mPulling = true;
                    setRefreshHeaderHeight(getRefreshHeaderHeight() + (int) (dy / 2));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPulling) {
                    mPulling = false;
                    if (getRefreshHeaderHeight() >= mRefreshHeight) {
                        mRefreshing = true;
                        mNoMore = false;
                        showFooter();
                        setRefreshHeaderHeight(mRefreshHeight);
                        mLoadingListener.onRefresh();
                    } else {
                        setRefreshHeaderHeight(0);
                    }
                    // The children that saw the press must not take the release as a click.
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

    /**
     * The list is at its top when its first row is the refresh header or, if that is not laid
     * out, the row after it, and that row is not scrolled above the top edge.
     */
    private boolean isOnTop() {
        View top = getChildAt(0);
        return top == null || getChildAdapterPosition(top) <= 1 && top.getTop() >= getPaddingTop();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        LayoutManager layoutManager = getLayoutManager();
        // Only a LinearLayoutManager list, a GridLayoutManager included, loads more here, and it
        // asks while the list is still scrolling. XRecyclerView checks when the scroll comes to
        // rest, and it also handles a StaggeredGridLayoutManager.
        if (mLoadingListener == null || !mLoadingMoreEnabled || mRefreshing || mLoadingMore || mNoMore
                || !(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        // Only a list longer than the screen loads more; the footer is the row after the last item.
        if (layoutManager.getItemCount() > layoutManager.getChildCount() && last >= layoutManager.getItemCount() - 2) {
            mLoadingMore = true;
            showFooter();
            mLoadingListener.onLoadMore();
        }
    }

    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter mAdapter;

        WrapAdapter(Adapter adapter) {
            mAdapter = adapter;
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart + offset(), itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart + offset(), itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + offset(), itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + offset(), itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyItemMoved(fromPosition + offset(), toPosition + offset());
                }
            });
        }

        private int offset() {
            return 1 + mHeaderViews.size();
        }

        boolean isOwnRow(int position) {
            return position < offset() || position >= offset() + mAdapter.getItemCount();
        }

        @Override
        public int getItemCount() {
            // The footer row is counted even when loading more is turned off, so it stays in the
            // list. XRecyclerView leaves that row out when loading more is disabled.
            return offset() + mAdapter.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH_HEADER;
            }
            if (position < offset()) {
                return mHeaderTypes.get(position - 1);
            }
            if (position - offset() < mAdapter.getItemCount()) {
                return mAdapter.getItemViewType(position - offset());
            }
            return TYPE_FOOTER;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER) {
                return new ViewHolder(mRefreshHeader) {
                };
            }
            if (viewType == TYPE_FOOTER) {
                return new ViewHolder(mFooterView) {
                };
            }
            int header = mHeaderTypes.indexOf(viewType);
            if (header >= 0) {
                return new ViewHolder(mHeaderViews.get(header)) {
                };
            }
            return mAdapter.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (!isOwnRow(position)) {
                mAdapter.onBindViewHolder(holder, position - offset());
            }
        }
    }
}
