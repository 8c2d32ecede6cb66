/*
 * List screen on one shared layout: initView finds the XRecyclerView and an empty-view container,
 * asks subclasses for the layout manager and adapter, and forwards pull-to-refresh, load-more and
 * row clicks to overridable hooks. Subclasses load data in those hooks and report it through
 * setDataResultIsEmpty, which also ends both loading states.
 */
package com.obveria.live114.base.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obveria.live114.R;

import java.util.List;

/**
 * 列表 Fragment 基类：可下拉刷新、上拉加载的列表，没有数据时显示空视图
 */
public abstract class BaseListFragment extends BaseFragment {
    protected XRecyclerView mRecyclerView;
    protected BaseAdapter mAdapter;
    private ViewGroup mEmptyLayout;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_base_list;
    }

    @Override
    public void initView(View view) {
        mRecyclerView = (XRecyclerView) view.findViewById(R.id.base_list_recycler);
        mEmptyLayout = (ViewGroup) view.findViewById(R.id.base_list_empty);
        // Added once per view creation; subclasses can supply their own view by overriding
        // getEmptyView.
        mEmptyLayout.addView(getEmptyView());
        mRecyclerView.setLayoutManager(createLayoutManager());
        // Subclasses must return a non-null adapter, since a listener is set on it right away.
        mAdapter = createAdapter();
        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data) {
                onRecyclerItemClick(view, data);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // Both switches are read only here; later changes to isRefresh or isLoadMore apply only
        // when the view is built again.
        mRecyclerView.setPullRefreshEnabled(isRefresh());
        mRecyclerView.setLoadingMoreEnabled(isLoadMore());
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                onRefreshDate();
            }

            @Override
            public void onLoadMore() {
                onLoadMoreDate();
            }
        });
    }

    @Override
    public void initData() {
    }

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    public abstract BaseAdapter createAdapter();

    protected abstract boolean isRefresh();

    protected abstract boolean isLoadMore();

    protected abstract void onRefreshDate();

    protected abstract void onLoadMoreDate();

    protected void onRecyclerItemClick(View view, Object data) {
    }

    protected View getEmptyView() {
        // Uses the container for layout params but does not attach, because initView adds the view
        // itself.
        return LayoutInflater.from(getActivity()).inflate(R.layout.layout_base_empty, mEmptyLayout, false);
    }

    protected void onErrorMsg(int status, String message) {
    }

    /**
     * 把整个列表交给适配器；isEmpty 时显示空视图。同时结束刷新和加载
     */
    protected void setDataResultIsEmpty(List<?> data, boolean isEmpty) {
        mAdapter.setData(data);
        mEmptyLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        // Both are ended because the same call answers either a refresh or a load-more.
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
    }
}
