/*
 * Shows the user's saved articles in a pull-to-refresh list that loads more pages as the user
 * scrolls. initView sets the title and list, registers the refresh and load-more listeners, and
 * starts the first fetch as a refresh. setDatas sends the request to the collection-article
 * endpoint with a CommunityMySCDTO cursor. On success it either replaces the contents of
 * entityList and installs a new adapter, or appends the new page to entityList. Video players are
 * released when a row leaves the window and when the activity pauses, and a back press is offered
 * to the player first.
 */
package com.obveria.live114.community.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obveria.live114.R;
import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.CommunityApiClient;
import com.obveria.live114.base.activity.BaseActivity;
import com.obveria.live114.community.adapter.IceCityCirCleFragmentAdapter;
import com.obveria.live114.community.dto.CommunityMySCDTO;
import com.obveria.live114.community.entity.IceCityArticleListEntity;
import com.obveria.live114.community.entity.IceCityArticleListResult;

import java.util.ArrayList;
import java.util.List;

public class MyFavoriteActivity extends BaseActivity {
    @BindView(R.id.title_back_img)
    ImageView titleBackImg;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.xrecycler_my_favorite)
    XRecyclerView xrecyclerMyFavorite;
    /**
     * Set in initView to this activity, then used by the layout manager, the API call and each
     * adapter.
     */
    private Context context;
    private IceCityCirCleFragmentAdapter iceCityCirCleFragmentAdapter;
    /**
     * One list instance for the whole activity: a refresh clears and refills it in place and a
     * load more appends to it, so the adapter sees changes only after notifyDataSetChanged.
     */
    private List<IceCityArticleListEntity> entityList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_favorite;
    }

    @Override
    public void initView() {
        // Must be assigned before initInfo, which passes context to the layout manager and to the
        // first request.
        context = MyFavoriteActivity.this;
        initInfo();
    }

    @Override
    public void initData() {

    }

    private void initInfo() {
        titleNameTv.setText("我的收藏");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrecyclerMyFavorite.setLayoutManager(linearLayoutManager);
        xrecyclerMyFavorite.setRefreshProgressStyle(22);
        xrecyclerMyFavorite.setLaodingMoreProgressStyle(7);
        xrecyclerMyFavorite.setArrowImageView(R.drawable.iconfont_downgrey);

        // Detaching any row releases all videos, so a clip playing in a row that scrolls off
        // screen stops.
        xrecyclerMyFavorite.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                JZVideoPlayer.releaseAllVideos();
            }
        });
        xrecyclerMyFavorite.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh sends an empty order number.
                setDatas(true, new CommunityMySCDTO(""));
            }

            @Override
            public void onLoadMore() {
                // Load more pages by the order number of the last loaded entry; with 10 entries
                // loaded, the cursor comes from entityList.get(9).
                setDatas(false, new CommunityMySCDTO(entityList.get(entityList.size() - 1).getOrderNumber()));
            }
        });

        // The first load goes through the refresh path, which creates the adapter that later pages
        // append to.
        setDatas(true, new CommunityMySCDTO(""));
    }

    private void setDatas(final boolean isRefresh, CommunityMySCDTO myscdto) {
        CommunityApiClient.getNewestData(context, "article/getCollectionArticleList.do", myscdto, new CallBack<IceCityArticleListResult>() {
            @Override
            public void onSuccess(IceCityArticleListResult result) {
                // Both indicators are stopped whichever gesture started the request, so one
                // success handler serves refresh and load more.
                xrecyclerMyFavorite.refreshComplete();//下拉刷新结束
                xrecyclerMyFavorite.loadMoreComplete();//上拉加载结束
                // A null article list changes neither the list nor the adapter; only the
                // indicators stop.
                if (result.getArticleList() != null) {
                    if (isRefresh) {
                        entityList.clear();
                        entityList.addAll(result.getArticleList());
                        // Every refresh builds a new adapter over the same entityList instance.
                        // "1": a post whose save is cancelled here leaves the list.
                        iceCityCirCleFragmentAdapter = new IceCityCirCleFragmentAdapter(MyFavoriteActivity.this, context, entityList);
                        iceCityCirCleFragmentAdapter.setIsActivity("1");
                        xrecyclerMyFavorite.setAdapter(iceCityCirCleFragmentAdapter);
                        iceCityCirCleFragmentAdapter.notifyDataSetChanged();
                    } else {
                        // An empty page on load more marks the end of the list, while an empty
                        // page on refresh simply leaves the list empty.
                        if (!result.getArticleList().isEmpty()) {
                            entityList.addAll(result.getArticleList());
                            // Uses the adapter created by the most recent refresh.
                            iceCityCirCleFragmentAdapter.notifyDataSetChanged();
                        } else {
                            xrecyclerMyFavorite.noMoreLoading();//没有更多加载
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On failure the list keeps its current contents and only the indicators stop.
                super.onError(code, msg);
                xrecyclerMyFavorite.refreshComplete();//下拉刷新结束
                xrecyclerMyFavorite.loadMoreComplete();//上拉加载结束
            }
        });
    }

    @OnClick(R.id.title_back_img)
    public void onViewClicked() {
        // The title back image finishes the activity directly, without offering the press to the
        // video player as onBackPressed does.
        finish();
    }

    @Override
    public void onBackPressed() {
        // When the video player handles the back press itself, the activity stays open.
        if (!JZVideoPlayer.backPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playback when the activity leaves the foreground.
        JZVideoPlayer.releaseAllVideos();
    }
}
