/*
 * Shows either the users the current user follows or the user's fans, chosen by the isFollowOrFlag
 * argument ("follow" or "fans"), as a paged list with refresh and load-more. newInstance puts the
 * mode and a fromCommunity marker into the arguments, onCreate reads them back, and initData
 * creates both DTOs and loads the first page. Paging puts the orderNumber of the last row received
 * on the shared MineFollowDTO, and rows are collected in an accumulated list given to the base
 * list. Tapping a row either posts the user as an AitMyFollowEvent and closes the screen, or opens
 * that user's home page.
 */
package com.obveria.live114.mine.fragment;

import android.os.Bundle;
import android.view.View;

import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.UserApiClient;
import com.obveria.live114.base.fragment.BaseAdapter;
import com.obveria.live114.base.fragment.BaseListFragment;
import com.obveria.live114.mine.adapter.MineFollowAdapter;
import com.obveria.live114.mine.dto.MineFollowDTO;
import com.obveria.live114.mine.dto.OtherHomePageDTO;
import com.obveria.live114.mine.entity.LoginResult;
import com.obveria.live114.mine.entity.MineFollowEntity;
import com.obveria.live114.mine.entity.MineFollowResult;
import com.obveria.live114.mine.eventbus.eventbus.AitMyFollowEvent;
import com.obveria.live114.mine.utils.UserUiGoto;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MineFollowFansListFragment extends BaseListFragment {
    private MineFollowDTO mineFollowDTO;
    private OtherHomePageDTO otherHomePageDTO;
    private List<MineFollowEntity> mineFollowEntityList = new ArrayList<>();
    private List<MineFollowEntity> mineFollowEntityListAll = new ArrayList<>();
    private String isFollowOrFlag;
    private String lastOrderNo = "";
    private String fromCommunity;

    /**
     * Any mode other than "follow" or "fans" makes no request at all; fromCommunity only matters
     * when it equals "fromCommunity" in follow mode.
     */
    public static MineFollowFansListFragment newInstance(String isFollowOrFlag, String fromCommunity) {
        MineFollowFansListFragment f = new MineFollowFansListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("isFollowOrFlag", isFollowOrFlag);
        bundle.putString("fromCommunity", fromCommunity);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments both fields stay null, so initData sends no request and the adapter
        // receives a null mode.
        if (bundle != null) {
            isFollowOrFlag = bundle.getString("isFollowOrFlag");
            fromCommunity = bundle.getString("fromCommunity");
        }
    }

    private void getFollowData() {
        mineFollowDTO.setLastOrderNumber(lastOrderNo);
        UserApiClient.getFllowList(getActivity(), mineFollowDTO, new CallBack<MineFollowResult>() {
            @Override
            public void onSuccess(MineFollowResult result) {
                // A non-empty page with retcode 0 is appended; an empty but successful page after
                // earlier rows clears the latest page and tells the view no more rows exist.
                if (result.getRetcode() == 0 && result.getUserList() != null && result.getUserList().size() != 0) {
                    mineFollowEntityList = result.getUserList();
                    mineFollowEntityListAll.addAll(mineFollowEntityList);
                    setDataResultIsEmpty(mineFollowEntityListAll, false);
                } else if (result.getRetcode() == 0 && mineFollowEntityListAll.size() != 0) {
                    mineFollowEntityList = new ArrayList<>();
                    mRecyclerView.noMoreLoading();
                }
                // Checked after both branches, so the empty state appears only when nothing has
                // been gathered, e.g. a first page that is empty or fails.
                if (mineFollowEntityListAll.size() == 0) {
                    mineFollowEntityList = new ArrayList<>();
                    mineFollowEntityListAll = new ArrayList<>();
                    setDataResultIsEmpty(mineFollowEntityListAll, true);
                }
            }
        });
    }

    private void getFansData() {
        // Same flow as the follow request, differing only in the API called; both send lastOrderNo
        // through the shared DTO.
        mineFollowDTO.setLastOrderNumber(lastOrderNo);
        UserApiClient.getFansList(getActivity(), mineFollowDTO, new CallBack<MineFollowResult>() {
            @Override
            public void onSuccess(MineFollowResult result) {
                if (result.getRetcode() == 0 && result.getUserList() != null && result.getUserList().size() != 0) {
                    mineFollowEntityList = result.getUserList();
                    mineFollowEntityListAll.addAll(mineFollowEntityList);
                    setDataResultIsEmpty(mineFollowEntityListAll, false);
                } else if (result.getRetcode() == 0 && mineFollowEntityListAll.size() != 0) {
                    mineFollowEntityList = new ArrayList<>();
                    mRecyclerView.noMoreLoading();
                }
                if (mineFollowEntityListAll.size() == 0) {
                    mineFollowEntityList = new ArrayList<>();
                    mineFollowEntityListAll = new ArrayList<>();
                    setDataResultIsEmpty(mineFollowEntityListAll, true);
                }
            }
        });
    }

    public void getOtherHomePageData(String userBaseId) {
        // otherHomePageDTO is created in initData, so this must not run before it; the home page
        // opens only when retcode is 0 and the response is non-null.
        otherHomePageDTO.setUserId(userBaseId);
        UserApiClient.getOtherUserInfo(getActivity(), otherHomePageDTO, new CallBack<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                if (result.getRetcode() == 0 && result.getResponse() != null) {
                    UserUiGoto.gotoOtherHomePage(getActivity(), result.getResponse());
                }
            }
        });
    }

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Override
    public void initData() {
        super.initData();
        otherHomePageDTO = new OtherHomePageDTO();
        mineFollowDTO = new MineFollowDTO();
        if ("follow".equals(isFollowOrFlag)) {
            getFollowData();
        } else if ("fans".equals(isFollowOrFlag)) {
            getFansData();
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
        // Requires at least two rows in the latest page; after an empty page the latest list is
        // empty, so further load-more calls do nothing.
        if (mineFollowEntityList.size() > 1) {
            lastOrderNo = mineFollowEntityList.get(mineFollowEntityList.size() - 1).getOrderNumber();
            if ("follow".equals(isFollowOrFlag)) {
                getFollowData();
            } else if ("fans".equals(isFollowOrFlag)) {
                getFansData();
            }
        }
    }

    @Override
    protected void onRefreshDate() {
        lastOrderNo = "";
        mineFollowEntityList.clear();
        mineFollowEntityListAll.clear();
        if ("follow".equals(isFollowOrFlag)) {
            getFollowData();
        } else if ("fans".equals(isFollowOrFlag)) {
            getFansData();
        }
    }

    @Override
    protected void onRecyclerItemClick(View view, Object data) {
        MineFollowEntity mineFollowEntity = (MineFollowEntity) data;
        if ("follow".equals(isFollowOrFlag) && "fromCommunity".equals(fromCommunity)) {
            //我关注的将用户的id和用户的名字传给发帖页面,并且将我关注的页面finish
            EventBus.getDefault().post(new AitMyFollowEvent(0, mineFollowEntity.getUserBaseId(), mineFollowEntity.getNickName()));
            getActivity().finish();
        } else {
            // Opening another user's page first fetches that user's info by userBaseId, then
            // navigates from the callback.
            getOtherHomePageData(mineFollowEntity.getUserBaseId());
        }
    }

    @Override
    public BaseAdapter createAdapter() {
        // The adapter is built with the same mode string used to pick the requests.
        return new MineFollowAdapter(isFollowOrFlag);
    }

}
