/*
 * Shows a paged list of the current user's thumbs-up entries, fetched through
 * UserApiClient.getThumbsList. Each request sends the order number of the last entry on the
 * previous page as a cursor. Every fetch goes through getNewFriendsData: initData creates the
 * request DTO and loads the first page, pull-to-refresh clears the cursor and both lists, and
 * load-more moves the cursor forward. thumbsUpNewsVo holds only the latest page, while
 * thumbsUpNewsVoAll collects all pages and is what the base list shows. A DeleteArticlesEvent with
 * refresh set resets the list view and reloads from the start.
 */
package com.obveria.live114.mine.fragment;

import android.view.View;

import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.UserApiClient;
import com.obveria.live114.base.fragment.BaseAdapter;
import com.obveria.live114.base.fragment.BaseListFragment;
import com.obveria.live114.community.activity.CommunityDetailsActivity;
import com.obveria.live114.community.eventbus.DeleteArticlesEvent;
import com.obveria.live114.mine.adapter.NewsThumbsListAdapter;
import com.obveria.live114.mine.dto.SnowFieldDTO;
import com.obveria.live114.mine.entity.NewsThumbsEntity;
import com.obveria.live114.mine.entity.NewsThumbsResult;
import com.obveria.live114.mine.event.SeeSuccessNoticeEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 点赞列表
 */

public class MineThumbsListFragment extends BaseListFragment {

    /**
     * Latest page from the server; onLoadMoreDate uses its size to decide whether to ask for
     * another page.
     */
    private List<NewsThumbsEntity> thumbsUpNewsVo = new ArrayList<>();
    /**
     * All pages loaded since the last refresh, in arrival order; this is the list passed to
     * setDataResultIsEmpty.
     */
    private List<NewsThumbsEntity> thumbsUpNewsVoAll = new ArrayList<>();
    /**
     * Cursor sent as the last order number; an empty string asks for the first page.
     */
    private String lastOrderNo = "";

    public static MineThumbsListFragment newInstance() {
        MineThumbsListFragment fragment = new MineThumbsListFragment();
        return fragment;
    }

    /**
     * Created in initData, so getNewFriendsData must not run before initData.
     */
    private SnowFieldDTO snowFieldDTO;

    @Override
    public void initView(View view) {
        super.initView(view);

    }

    private void getNewFriendsData() {
        // The same DTO is reused for every request, so the cursor has to be written into it before
        // each call.
        snowFieldDTO.setLastOrderNumber(lastOrderNo);
        UserApiClient.getThumbsList(getActivity(), snowFieldDTO, new CallBack<NewsThumbsResult>() {
            @Override
            public void onSuccess(NewsThumbsResult newsThumbsResult) {
                if (newsThumbsResult.getRetcode() == 0) {
                    // A non-empty page is appended to the collected list, which is then shown, and
                    // a SeeSuccessNoticeEvent(true) is posted.
                    if (newsThumbsResult.getUserList() != null && newsThumbsResult.getUserList().size() != 0) {
                        thumbsUpNewsVo = newsThumbsResult.getUserList();
                        thumbsUpNewsVoAll.addAll(thumbsUpNewsVo);
                        setDataResultIsEmpty(thumbsUpNewsVoAll, false);
                        EventBus.getDefault().post(new SeeSuccessNoticeEvent(true));
                    } else if (thumbsUpNewsVoAll.size() != 0) {
                        thumbsUpNewsVo = new ArrayList<>();
                        mRecyclerView.noMoreLoading();
                    }
                }
                // Also reached when retcode is not 0: if nothing has been loaded at all, the empty
                // state is shown.
                if (thumbsUpNewsVoAll.size() == 0) {
                    thumbsUpNewsVo = new ArrayList<>();
                    thumbsUpNewsVoAll = new ArrayList<>();
                    setDataResultIsEmpty(thumbsUpNewsVoAll, true);
                }


            }
        });
    }

    /**
     * 处理 成功删除文章
     *
     * @param eventBus
     */
    @Subscribe
    public void onEventMainThread(DeleteArticlesEvent eventBus) {
        if (eventBus.isRefresh()) {
            // The list view is reset before the reload, which starts again from the first page.
            mRecyclerView.reset();
            onRefreshDate();
        }
    }

    @Override
    public void initData() {
        super.initData();
        snowFieldDTO = new SnowFieldDTO();
        getNewFriendsData();
    }

    @Override
    public BaseAdapter createAdapter() {
        return new NewsThumbsListAdapter();
    }


    @Override
    protected void onRecyclerItemClick(View view, Object data) {
        NewsThumbsEntity newsThumbsEntity = (NewsThumbsEntity) data;
        CommunityDetailsActivity.startCommunityDetailsActivity(getActivity(), newsThumbsEntity.getArticleId());
    }

    @Override
    protected boolean isLoadMore() {
        //上拉加载更多
        return true;
    }

    @Override
    protected boolean isRefresh() {
        //下拉刷新
        return true;
    }

    @Override
    protected void onLoadMoreDate() {
        // A request needs at least two entries on the latest page, so a page of 0 or 1 entries
        // ends paging. Example: with a 20-entry page, the cursor becomes the 20th entry's order
        // number.
        if(thumbsUpNewsVo.size() >1){
            lastOrderNo = thumbsUpNewsVo.get(thumbsUpNewsVo.size() - 1).getOrderNumber();
            getNewFriendsData();
        }
    }

    @Override
    protected void onRefreshDate() {
        // Clearing the cursor and both lists makes the next reply fill the list from scratch.
        lastOrderNo = "";
        thumbsUpNewsVo.clear();
        thumbsUpNewsVoAll.clear();
        getNewFriendsData();
    }


}
