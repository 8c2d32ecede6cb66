/*
 * Shows a paged list of official news through the same flow as the new-friend list. initData
 * creates the reused request object and loads the first page. Load-more sends the last item's
 * order number as a cursor, and refresh clears both lists and the cursor before reloading.
 * Non-empty pages are appended to the accumulated list shown by the base list and post a
 * SeeSuccessNoticeEvent; tapping a row does nothing.
 */
package com.obveria.live114.mine.fragment;

import android.view.View;

import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.UserApiClient;
import com.obveria.live114.base.fragment.BaseAdapter;
import com.obveria.live114.base.fragment.BaseListFragment;
import com.obveria.live114.mine.adapter.OfficeNewsListAdapter;
import com.obveria.live114.mine.dto.SnowFieldDTO;
import com.obveria.live114.mine.entity.OfficeNewsEntity;
import com.obveria.live114.mine.entity.OfficeNewsResult;
import com.obveria.live114.mine.event.SeeSuccessNoticeEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MineOfficeNewsListFragment extends BaseListFragment {
    private SnowFieldDTO mSnowFieldDTO;
    private String lastOrderNo = "";
    /**
     * officialNewsList is the latest page only and decides whether load-more fires;
     * officialNewsListAll is every page so far and is what gets displayed.
     */
    private List<OfficeNewsEntity> officialNewsList = new ArrayList<>();
    private List<OfficeNewsEntity> officialNewsListAll = new ArrayList<>();

    public static MineOfficeNewsListFragment newInstance() {
        MineOfficeNewsListFragment fragment = new MineOfficeNewsListFragment();
        return fragment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

    }

    private void getOfficeNewsData() {

        mSnowFieldDTO.setLastOrderNumber(lastOrderNo);
        UserApiClient.getOfficeNewsList(getActivity(), mSnowFieldDTO, new CallBack<OfficeNewsResult>() {
            @Override
            public void onSuccess(OfficeNewsResult model) {
                if (model.getRetcode() == 0) {
                    if (null != model.getOfficialNewsList() && model.getOfficialNewsList().size() != 0) {
                        officialNewsList = model.getOfficialNewsList();

                        officialNewsListAll.addAll(officialNewsList);
                        setDataResultIsEmpty(officialNewsListAll, false);
                        EventBus.getDefault().post(new SeeSuccessNoticeEvent(true));
                    } else if (officialNewsListAll.size() != 0) {
                        officialNewsList = new ArrayList<>();
                        mRecyclerView.noMoreLoading();
                    }
                }
                // Checked whatever the retcode, so a first load that yields nothing shows the
                // empty view.
                if (officialNewsListAll.size() == 0) {
                    officialNewsList = new ArrayList<>();
                    officialNewsListAll = new ArrayList<>();
                    setDataResultIsEmpty(officialNewsListAll, true);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        mSnowFieldDTO = new SnowFieldDTO();
        getOfficeNewsData();
    }

    @Override
    public BaseAdapter createAdapter() {
        return new OfficeNewsListAdapter();
    }

    @Override
    protected void onRecyclerItemClick(View view, Object dataObject) {

    }

    @Override
    protected boolean isRefresh() {
        return true;
    }

    @Override
    protected boolean isLoadMore() {
        return true;
    }

    /**
     * 底部加载更多
     */
    @Override
    protected void onLoadMoreDate() {
        // Skips loading when the latest page has one item or none. Otherwise, for example with 10
        // items, the cursor is the order number of the item at index 9.
        if (officialNewsList.size() > 1) {
            lastOrderNo = officialNewsList.get(officialNewsList.size() - 1).getOrderNumber();
            getOfficeNewsData();
        }
    }

    /**
     * 顶部刷新
     */
    @Override
    protected void onRefreshDate() {
        lastOrderNo = "";
        officialNewsList.clear();
        officialNewsListAll.clear();
        getOfficeNewsData();
    }
}
