/*
 * Shows the user's newest community items as a paged list with refresh and load-more. One
 * SnowFieldDTO carries the page key: the orderNumber of the last row received, or empty for the
 * first page. Each non-empty page is appended to an accumulated list given to the base list. Every
 * non-empty page also posts a SeeSuccessNoticeEvent with true, and a DeleteArticlesEvent asking
 * for refresh reloads from the start. Tapping a row opens the community detail screen for its
 * articleId.
 */
package com.obveria.live114.mine.fragment;

import android.view.View;

import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.UserApiClient;
import com.obveria.live114.base.fragment.BaseAdapter;
import com.obveria.live114.base.fragment.BaseListFragment;
import com.obveria.live114.community.activity.CommunityDetailsActivity;
import com.obveria.live114.community.eventbus.DeleteArticlesEvent;
import com.obveria.live114.mine.adapter.MineNewestListAdapter;
import com.obveria.live114.mine.dto.SnowFieldDTO;
import com.obveria.live114.mine.entity.MineNewestEntity;
import com.obveria.live114.mine.entity.MineNewestResult;
import com.obveria.live114.mine.event.SeeSuccessNoticeEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MineNewestListFragment extends BaseListFragment {
    private SnowFieldDTO snowFieldDTO;
    private String lastOrderNo = "";
    private List<MineNewestEntity> spotNewsList = new ArrayList<>();
    private List<MineNewestEntity> spotNewsListAll = new ArrayList<>();

    public static MineNewestListFragment newInstance() {
        MineNewestListFragment f = new MineNewestListFragment();
        return f;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    private void getNewestData() {
        snowFieldDTO.setLastOrderNumber(lastOrderNo);
        UserApiClient.getNewestList(getActivity(), snowFieldDTO, new CallBack<MineNewestResult>() {
            @Override
            public void onSuccess(MineNewestResult result) {
                if (result.getRetcode() == 0 && result.getSpotNewsList() != null && result.getSpotNewsList().size() != 0) {
                    spotNewsList = result.getSpotNewsList();
                    spotNewsListAll.addAll(spotNewsList);
                    setDataResultIsEmpty(spotNewsListAll, false);
                    // Posted for each non-empty page, later pages included, not only the first.
                    EventBus.getDefault().post(new SeeSuccessNoticeEvent(true));//查看所有的消息
                } else if (result.getRetcode() == 0 && spotNewsListAll.size() != 0) {
                    spotNewsList = new ArrayList<>();
                    mRecyclerView.noMoreLoading();
                }
                // Runs after both branches, so the empty state shows only when no rows are held,
                // e.g. an empty or failed first load.
                if (spotNewsListAll.size() == 0) {
                    spotNewsList = new ArrayList<>();
                    spotNewsListAll = new ArrayList<>();
                    setDataResultIsEmpty(spotNewsListAll, true);
                }
            }
        });
    }

    //删除文章接受消息
    @Subscribe
    public void onEventMainThread(DeleteArticlesEvent event) {
        // Reloads from the first page, replacing the rows already shown.
        if (event.isRefresh()) {
            // The view is reset before onRefreshDate empties both lists and asks for the first
            // page.
            mRecyclerView.reset();
            onRefreshDate();
        }
    }

    @Override
    public void initData() {
        super.initData();
        snowFieldDTO = new SnowFieldDTO();
        getNewestData();
    }

    @Override
    public BaseAdapter createAdapter() {
        return new MineNewestListAdapter();
    }

    @Override
    protected void onRecyclerItemClick(View view, Object data) {
        MineNewestEntity mineNewestEntity = (MineNewestEntity) data;
        CommunityDetailsActivity.startCommunityDetailsActivity(getActivity(), mineNewestEntity.getArticleId());
    }

    @Override
    protected boolean isLoadMore() {
        return true;
    }

    @Override
    protected boolean isRefresh() {
        return true;
    }

    @Override
    protected void onLoadMoreDate() {
        // A latest page of fewer than two rows, or the empty page set by the end branch, sends no
        // further request.
        if (spotNewsList.size() > 1) {
            lastOrderNo = spotNewsList.get(spotNewsList.size() - 1).getOrderNumber();
            getNewestData();
        }
    }

    @Override
    protected void onRefreshDate() {
        lastOrderNo = "";
        spotNewsList.clear();
        spotNewsListAll.clear();
        getNewestData();
    }
}
