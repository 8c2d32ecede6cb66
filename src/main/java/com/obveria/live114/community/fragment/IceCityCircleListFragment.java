/*
 * Shows a paged, pull-to-refresh list of articles for one topic, with video rows. When the view is
 * built it asks for the topic list, keeps the returned topic id in a field and in preferences, and
 * then loads the first page. Later pages use the last loaded item's order number as a cursor.
 * Pull-down refresh, three event types and the list's load-more callback all end in setDatas,
 * which either rebuilds the shared entityList and its adapter or appends to them. Videos are
 * released when a row leaves the window and when the fragment pauses.
 */
package com.obveria.live114.community.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obveria.live114.R;
import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.CommunityApiClient;
import com.obveria.live114.api.client.ReleaseApiClient;
import com.obveria.live114.base.fragment.BaseFragment;
import com.obveria.live114.community.adapter.IceCityCirCleFragmentAdapter;
import com.obveria.live114.community.dto.IceCityCircleDTO;
import com.obveria.live114.community.entity.IceCityArticleListEntity;
import com.obveria.live114.community.entity.IceCityArticleListResult;
import com.obveria.live114.community.eventbus.CommunityRefreshEventBus;
import com.obveria.live114.community.eventbus.SendSuccessNoticeEvent;
import com.obveria.live114.mine.entity.TopicListResult;
import com.obveria.live114.utils.PrefUtils;
import com.obveria.live114.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Registers itself as the LoadingListener in initView, so the XRecyclerView calls onRefresh and
 * onLoadMore on this fragment.
 */
public class IceCityCircleListFragment extends BaseFragment implements XRecyclerView.LoadingListener {

    @BindView(R.id.xrecycler_item_community)
    XRecyclerView xrecyclerItemCommunity;
    private IceCityCirCleFragmentAdapter iceCityCirCleFragmentAdapter;
    /**
     * Backing list handed to the adapter. It is refilled in place on refresh and appended to on
     * load more, and its last item supplies the next page cursor.
     */
    private List<IceCityArticleListEntity> entityList = new ArrayList<>();
    /**
     * Null until the topic request succeeds with a non-empty topic list; every later article
     * request passes whatever this holds.
     */
    private String bingChengQuanTopicId;

    @Override
    protected int getLayoutResId() {
        return R.layout.item_community_fragment;
    }

    @Override
    public void initView(View view) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrecyclerItemCommunity.setLayoutManager(linearLayoutManager);
        xrecyclerItemCommunity.setRefreshProgressStyle(22); //设置下拉刷新Progress的样式
        xrecyclerItemCommunity.setLaodingMoreProgressStyle(7); //设置上拉加载更多Progress的样式
        xrecyclerItemCommunity.setArrowImageView(R.drawable.iconfont_downgrey); //设置下来刷新箭头
        //解决列表在滑动时，暂停视频播放的问题
        xrecyclerItemCommunity.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Releases every player, not only one in the detached row, so any playing video
                // stops once a row scrolls out.
                JZVideoPlayer.releaseAllVideos();
            }
        });
        xrecyclerItemCommunity.setLoadingListener(this);
        // Starts the chain: the first article page is requested only from this call's success
        // callback.
        getTopicData();
    }

    @Override
    public void initData() {

    }

    /**
     * 定义一个方法用来刷新界面
     *
     * @param eventBus
     */
    @Subscribe
    public void onEventMainThread(CommunityRefreshEventBus eventBus) {
        if (eventBus.isRefresh()) {
            onRefresh();
        }
    }

    /**
     * 获取话题信息
     */
    private void getTopicData() {
        ReleaseApiClient.getSubjectList(getActivity(), new CallBack<TopicListResult>() {
                    @Override
                    public void onSuccess(TopicListResult topicListResult) {
                        if (topicListResult.getRetcode() == 0) {
                            // Only a zero retcode with a non-empty topic list sets the topic id
                            // and starts the first page; otherwise the list stays empty and no
                            // article request follows.
                            if (topicListResult.getTopicVoList() != null && topicListResult.getTopicVoList().size() != 0) {
                                bingChengQuanTopicId = topicListResult.getBingChengQuanTopicId();
                                PrefUtils.getInstance(getActivity()).setBCCircleStr(bingChengQuanTopicId);
                                // An empty cursor with isRefresh true asks for the first page and
                                // rebuilds the adapter.
                                setDatas(true, new IceCityCircleDTO("", bingChengQuanTopicId, "0"));
                            }
                        }
                    }

                    @Override
                    public void onError(int retcode, String exception) {
                        super.onError(retcode, exception);
                        // Only shows the error text; no article request is made after a failed
                        // topic request.
                        ToastUtil.showShort(getActivity(), exception);
                    }
                }
        );
    }

    /**
     * 发布成功后刷新列表
     *
     * @param event
     */
    @Subscribe
    public void onEventMainThread(SendSuccessNoticeEvent event) {
        if (event.isGzFlag()) {
            setDatas(true, new IceCityCircleDTO("", bingChengQuanTopicId, "0"));
        }
    }

    /**
     * 获取冰城圈的数据
     *
     * @param isRefresh
     */
    private void setDatas(final boolean isRefresh, IceCityCircleDTO iceCityCircleDTO) {
        CommunityApiClient.getIceCityData(getActivity(), iceCityCircleDTO, new CallBack<IceCityArticleListResult>() {
            @Override
            public void onSuccess(IceCityArticleListResult result) {
                // The reply can arrive after the fragment's view is gone, so the bound list view
                // is not touched then.
                if (getView() == null) {
                    return;
                }
                // Both indicators are stopped whichever kind of request this was, and also when
                // the retcode is non-zero and the list is left unchanged.
                xrecyclerItemCommunity.refreshComplete();
                xrecyclerItemCommunity.loadMoreComplete();
                if (result.getRetcode() == 0) {
                    if (result.getArticleList() != null) {
                        if (isRefresh) {
                            entityList.clear();
                            entityList.addAll(result.getArticleList());
                            // A new adapter is made and set on each refresh. entityList can first
                            // become non-empty only here, so onLoadMore's empty check ensures an
                            // adapter exists before the append branch uses it.
                            iceCityCirCleFragmentAdapter = new IceCityCirCleFragmentAdapter(getActivity(), getActivity(), entityList);
                            xrecyclerItemCommunity.setAdapter(iceCityCirCleFragmentAdapter);
                            iceCityCirCleFragmentAdapter.notifyDataSetChanged();
                        } else {
                            if (!result.getArticleList().isEmpty()) {
                                entityList.addAll(result.getArticleList());
                                iceCityCirCleFragmentAdapter.notifyDataSetChanged();
                            } else {
                                // An empty page on load more marks the end, so the list stops
                                // asking for more.
                                xrecyclerItemCommunity.noMoreLoading();
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(int retcode, String exception) {
                super.onError(retcode, exception);
                if (getView() == null) {
                    return;
                }
                // On failure only the indicators are stopped; entityList and the adapter keep
                // their content.
                xrecyclerItemCommunity.refreshComplete();
                xrecyclerItemCommunity.loadMoreComplete();
            }
        });
    }

    /**
     * Handles the same-named refresh event from the mine package and reloads the first page the
     * same way onRefresh does.
     */
    @Subscribe
    public void onEventMainThread(com.obveria.live114.mine.event.CommunityRefreshEventBus eventBus) {
        if (eventBus.isRefresh()) {
            setDatas(true, new IceCityCircleDTO("", bingChengQuanTopicId, "0"));
        }
    }


    @Override
    public void onRefresh() {
        setDatas(true, new IceCityCircleDTO("", bingChengQuanTopicId, "0"));
    }

    @Override
    public void onLoadMore() {
        // The cursor is the last loaded item's order number. This needs at least one loaded item,
        // so with an empty list the indicator is just stopped.
        if (entityList.isEmpty()) {
            xrecyclerItemCommunity.loadMoreComplete();
            return;
        }
        // For example, with 20 items loaded the cursor is the order number of entityList.get(19),
        // and the returned page is appended rather than replacing the list.
        setDatas(false, new IceCityCircleDTO(entityList.get(entityList.size() - 1).getOrderNumber(), bingChengQuanTopicId, "0"));

    }

    @Override
    public void onPause() {
        super.onPause();
        JZVideoPlayer.releaseAllVideos(); //释放所有
    }


}
