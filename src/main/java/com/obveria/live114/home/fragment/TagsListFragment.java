/*
 * Lists the articles for one tag on top of a base list fragment, paging by order number. initData
 * reads tagId and type from the arguments, creates the one request object and fetches the first
 * page; refresh and load more reuse that object, so initData must run before either. Each
 * non-empty page is added to articleListAll, which is handed to the base list, while articleList
 * keeps only the newest page for the next cursor. Tapping an item opens the article details, and a
 * refresh event reloads from the start.
 */
package com.obveria.live114.home.fragment;

import android.os.Bundle;
import android.view.View;

import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.HomeApiClient;
import com.obveria.live114.base.fragment.BaseAdapter;
import com.obveria.live114.base.fragment.BaseListFragment;
import com.obveria.live114.community.activity.CommunityDetailsActivity;
import com.obveria.live114.home.adapter.NewsTopicListAdapter;
import com.obveria.live114.home.dto.TagsListDTO;
import com.obveria.live114.home.entity.NewsTagListEntity;
import com.obveria.live114.home.entity.NewsTagListResult;
import com.obveria.live114.mine.event.CommunityRefreshEventBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class TagsListFragment extends BaseListFragment {

    private TagsListDTO tagsListDTO;
    private List<NewsTagListEntity> articleList = new ArrayList<>();
    private List<NewsTagListEntity> articleListAll = new ArrayList<>();
    private String lastOrderNo = "";

    /**
     * Fixed at "1" and sent with every request; nothing here changes it.
     */
    private String topicId = "1";
    private String tagId;
    private String type;


    @Override
    protected void onRecyclerItemClick(View view, Object data) {
        // The item must be a NewsTagListEntity, or the cast throws.
        NewsTagListEntity newsTagListEntity = (NewsTagListEntity) data;
        CommunityDetailsActivity.startCommunityDetailsActivity(getActivity(), newsTagListEntity.getArticleId(), "tags");
    }

    @Subscribe
    public void onEventMainThread(CommunityRefreshEventBus event) {
        if (event.isRefresh()) {
            onRefreshDate();
        }

    }

    @Override
    protected boolean isRefresh() {
        return true;
    }

    @Override
    protected boolean isLoadMore() {
        return true;
    }


    @Override
    protected void onLoadMoreDate() {
        // articleList holds only the most recent page, not the whole list, so the cursor is taken
        // from that page. Load-more is skipped when that page had one item or none: no more.
        if (articleList.size() > 1) {
            lastOrderNo = articleList.get(articleList.size() - 1).getOrderNumber();
            getTagsList(lastOrderNo, topicId, tagId, type);
        } else {
            mRecyclerView.noMoreLoading();
        }
    }

    @Override
    protected void onRefreshDate() {
        // Both lists are emptied before the request, so a reply that adds nothing ends in the
        // empty view; any type other than "0", null included, is sent as "1".
        lastOrderNo = "";
        articleList.clear();
        articleListAll.clear();
        if ("0".equals(type)) {
            getTagsList("", topicId, tagId, "0");
        } else {
            getTagsList("", topicId, tagId, "1");
        }
    }

    @Override
    protected void onErrorMsg(int status, String message) {

    }


    private void getTagsList(String lastOrderNo, String topicId, String tagId, String type) {
        // The single request object from initData is reused and all four fields are overwritten on
        // each call; before initData it is null.
        tagsListDTO.setLastOrderNumber(lastOrderNo);
        tagsListDTO.setTopicId(topicId);
        tagsListDTO.setType(type);
        tagsListDTO.setTagId(tagId);

        HomeApiClient.getTagsList(getActivity(), tagsListDTO, new CallBack<NewsTagListResult>() {
            @Override
            public void onSuccess(NewsTagListResult result) {
                // Only a retcode of 0 with a non-empty page is appended. An empty or failed
                // load-more leaves the shown list unchanged; an empty page ends the paging.
                if (result.getRetcode() == 0) {
                    if (result.getArticleList() != null) {
                        if (result.getArticleList().size() != 0) {
                            articleList = result.getArticleList();
                            articleListAll.addAll(articleList);
                            setDataResultIsEmpty(articleListAll, false);
                        } else {
                            mRecyclerView.noMoreLoading();
                        }
                    }
                }
                // This runs after every reply, including one with a nonzero retcode. Example: a
                // first request that returns retcode 1 leaves articleListAll at size 0, so fresh
                // empty lists are set and the empty state is shown.
                if (articleListAll.size() == 0) {
                    articleList = new ArrayList<>();
                    articleListAll = new ArrayList<>();
                    setDataResultIsEmpty(articleListAll, true);
                }
            }
        });

    }

    @Override
    public void initData() {
        tagsListDTO = new TagsListDTO();
        //传递过来的数据
        Bundle bundle = getArguments();
        if (bundle != null) {
            tagId = bundle.getString("tagId");
            type = bundle.getString("tagsType");
        }
        // The first request sends type exactly as passed in the arguments, possibly null, whereas
        // a refresh maps it to "0" or "1".
        getTagsList("", topicId, tagId, type);
    }


    @Override
    public BaseAdapter createAdapter() {
        return new NewsTopicListAdapter();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
    }


    @Override
    protected View getEmptyView() {
        return super.getEmptyView();
    }
}
