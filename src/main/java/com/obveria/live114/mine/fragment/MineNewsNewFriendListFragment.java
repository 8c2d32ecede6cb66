/*
 * Shows a paged list of new friends. initData builds the request objects and loads the first page.
 * Load-more and refresh both go back through getNewFriendsData, with a cursor taken from the
 * latest page. Every non-empty page is appended to an accumulated list that feeds the base list
 * view. Tapping a row looks up that user and opens their home page only when the lookup returns
 * retcode 0 with a response. Both request objects are created once in initData and reused, so no
 * request may run before initData.
 */
package com.obveria.live114.mine.fragment;

import android.view.View;

import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.UserApiClient;
import com.obveria.live114.base.fragment.BaseAdapter;
import com.obveria.live114.base.fragment.BaseListFragment;
import com.obveria.live114.mine.adapter.NewsNewFriendListAdapter;
import com.obveria.live114.mine.dto.OtherHomePageDTO;
import com.obveria.live114.mine.dto.SnowFieldDTO;
import com.obveria.live114.mine.entity.LoginResult;
import com.obveria.live114.mine.entity.MineFollowEntity;
import com.obveria.live114.mine.entity.NewsNewFriendResult;
import com.obveria.live114.mine.event.SeeSuccessNoticeEvent;
import com.obveria.live114.mine.utils.UserUiGoto;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MineNewsNewFriendListFragment extends BaseListFragment {
    private SnowFieldDTO mSnowFieldDTO;
    /**
     * Cursor sent with each request: the order number of the last item in the most recent page.
     * Refresh puts it back to its initial value.
     */
    private String lastOrderNo = "";
    /**
     * mineFollowEntities holds only the latest page and decides whether load-more fires;
     * mineFollowEntitiesAll holds every page so far and is what the list shows.
     */
    private List<MineFollowEntity> mineFollowEntities = new ArrayList<>();
    private List<MineFollowEntity> mineFollowEntitiesAll = new ArrayList<>();
    private OtherHomePageDTO otherHomePageDTO;

    public static MineNewsNewFriendListFragment newInstance() {
        MineNewsNewFriendListFragment fragment = new MineNewsNewFriendListFragment();
        return fragment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

    }

    /**
     * 接口 新的好友
     */
    private void getNewFriendsData() {

        mSnowFieldDTO.setLastOrderNumber(lastOrderNo);
        UserApiClient.getNewFriendList(getActivity(), mSnowFieldDTO, new CallBack<NewsNewFriendResult>() {
            @Override
            public void onSuccess(NewsNewFriendResult model) {
                if (model.getRetcode() == 0) {
                    if (null != model.getUserList() && model.getUserList().size() != 0) {

                        mineFollowEntities = model.getUserList();

                        // Appending instead of replacing keeps earlier pages on screen; for
                        // example, pages of 20 and 15 items leave 35 rows.
                        mineFollowEntitiesAll.addAll(mineFollowEntities);

                        setDataResultIsEmpty(mineFollowEntitiesAll, false);

                        EventBus.getDefault().post(new SeeSuccessNoticeEvent(true));
                    } else if (mineFollowEntitiesAll.size() != 0) {
                        mineFollowEntities = new ArrayList<>();
                        mRecyclerView.noMoreLoading();
                    }
                }
                // Runs whatever the retcode, so a first load that yields nothing, or a non-zero
                // retcode with no earlier data, switches the list to its empty state.
                if (mineFollowEntitiesAll.size() == 0) {
                    mineFollowEntities = new ArrayList<>();
                    mineFollowEntitiesAll = new ArrayList<>();
                    setDataResultIsEmpty(mineFollowEntitiesAll, true);
                }
            }
        });
    }

    private void getOtherHomePageData(String userId) {

        otherHomePageDTO.setUserId(userId);
        UserApiClient.getOtherUserInfo(getActivity(), otherHomePageDTO, new CallBack<LoginResult>() {
            @Override
            public void onSuccess(LoginResult model) {
                if (model.getRetcode() == 0) {
                    if (null != model.getResponse()) {
                        UserUiGoto.gotoOtherHomePage(getActivity(), model.getResponse());
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        mSnowFieldDTO = new SnowFieldDTO();
        otherHomePageDTO = new OtherHomePageDTO();
        getNewFriendsData();
    }

    @Override
    public BaseAdapter createAdapter() {
        return new NewsNewFriendListAdapter();
    }

    @Override
    protected View getEmptyView() {
        return super.getEmptyView();
    }

    @Override
    protected void onRecyclerItemClick(View view, Object dataObject) {
        MineFollowEntity mineFollowEntity = (MineFollowEntity) dataObject;
        getOtherHomePageData(mineFollowEntity.getUserBaseId());
    }

    @Override
    protected boolean isLoadMore() {
        return true;
    }

    @Override
    protected boolean isRefresh() {
        return true;
    }

    /**
     * 底部加载更多
     */
    @Override
    protected void onLoadMoreDate() {
        // Needs more than one item in the latest page, so a page of exactly one item ends paging.
        // With a page of 20 items, the cursor becomes the order number of the item at index 19.
        if (mineFollowEntities.size() > 1) {
            lastOrderNo = mineFollowEntities.get(mineFollowEntities.size() - 1).getOrderNumber();
            getNewFriendsData();
        }
    }

    /**
     * 顶部刷新
     */
    @Override
    protected void onRefreshDate() {
        lastOrderNo = "";
        mineFollowEntities.clear();
        mineFollowEntitiesAll.clear();
        getNewFriendsData();
    }
}
