/*
 * Abstract list fragment with pull-to-refresh and load-more that delegates all data loading to
 * getNetData. initView finds the refresh layout and RecyclerView, installs the subclass adapter
 * and layout manager, registers listeners, then starts the first load with getNetData(true). A
 * pull calls getNetData(true) and closes the refresh header at once. A load-more request waits
 * DALLIS_TIME on mHandler, then marks loading complete and calls getNetData(false). Item taps and
 * long presses go to overridable hooks.
 */
package com.obveria.live114.base.fragment;

import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.github.library.BaseQuickAdapter;
import com.github.library.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obveria.live114.R;
import com.obveria.live114.layoutmanager.WrapContentLinearLayoutManager;

/**
 * Description：带下拉刷新和上拉加载的列表基类
 */

public abstract class BaseRefreshFragment extends BaseFragment1 {
    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRecyclerView;
    private BaseQuickAdapter mAdapter;
    /**
     * Created without a Looper, so it posts to the looper of the thread that constructs the
     * fragment.
     */
    private Handler mHandler = new Handler();
    /**
     * Delay in milliseconds before a load-more request is passed on to getNetData(false).
     */
    private final long DALLIS_TIME = 500;

    @Override
    protected int getLayout() {
        return R.layout.activity_common_recycler;
    }

    @Override
    protected void initView(View view) {
        initTitle();
        initWidget(view);
        initAdapter();
        initRefreshListener();
        onLoadRefreshListener();
    }

    protected abstract void initTitle();

    private void initWidget(View view) {
        // The layout must contain both ids, or these fields stay null and the next steps fail.
        mSmartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.sr_common_refreshLayout);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_common_recycler);
    }

    private void initAdapter() {
        // getAdapter may return null; the RecyclerView accepts that, but initRefreshListener then
        // skips load-more and item-click wiring.
        mAdapter = getAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(getLayoutManager());

    }


    private void initRefreshListener() {
        //下拉刷新
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                onLoadRefreshListener();
                // The header closes right after the request starts, without waiting for its
                // result.
                mSmartRefreshLayout.finishRefresh();
            }
        });

        // Without an adapter, only pull-to-refresh is registered.
        if (mAdapter == null) {
            Log.i("info", "没有声明adapter ");
            return;
        }

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // After DALLIS_TIME (500 ms), the run marks the previous load-more as complete
                // before asking for the next page.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.loadMoreComplete();
                        onLoadMoreListener();
                    }
                }, DALLIS_TIME);
            }
        });

        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                onItemListener(adapter, view, position);
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // super keeps the library's default long-press handling before the subclass hook
                // runs.
                super.onItemLongClick(adapter, view, position);
                onItemLongListener(adapter, view, position);
            }
        });

    }

    protected abstract BaseQuickAdapter getAdapter();

    @NonNull
    protected WrapContentLinearLayoutManager getLayoutManager() {
        return new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    }

    /**
     * 网络请求
     *
     * @param isRefresh true 为下拉刷新 false 为上拉加载
     */
    protected abstract void getNetData(boolean isRefresh);

    /**
     * 下拉刷新
     */
    protected void onLoadRefreshListener() {
        getNetData(true);

    }

    /**
     * 上拉加载
     */
    protected void onLoadMoreListener() {
        getNetData(false);
    }

    /**
     * 子类可复写
     */
    protected void onItemListener(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * 子类可复写
     */
    protected void onItemLongListener(BaseQuickAdapter adapter, View view, int position) {
    }


    /**
     * Lets subclasses drive the refresh layout directly; it returns null until initView has run.
     */
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return mSmartRefreshLayout;
    }
}
