/*
 * Lists the user's completed orders in pages, with pull-to-refresh and load-more both on. One
 * MineOrderListDTO carries the page key: empty for the first page, otherwise the
 * orderSonColorNormsId of the last row received. Pages are appended to an accumulated list given
 * to the base list, and a ReturnSuccessEvent reporting success reloads from the first page.
 * Tapping a row opens its order detail with the code "ywc" and the row's return-goods status text.
 */
package com.obveria.live114.mine.fragment;

import android.view.View;

import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.UserApiClient;
import com.obveria.live114.base.fragment.BaseAdapter;
import com.obveria.live114.base.fragment.BaseListFragment;
import com.obveria.live114.mine.adapter.CompletedAdapter;
import com.obveria.live114.mine.dto.MineOrderListDTO;
import com.obveria.live114.mine.entity.CompletedListResult;
import com.obveria.live114.mine.entity.MineOrderListInfoEntity;
import com.obveria.live114.mine.event.ReturnSuccessEvent;
import com.obveria.live114.mine.utils.UserUiGoto;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CompletedOrderFragment extends BaseListFragment {
    private MineOrderListDTO mineOrderListDTO;
    private List<MineOrderListInfoEntity> appMallOrderSonVoList = new ArrayList<>();
    private List<MineOrderListInfoEntity> appMallOrderSonVoListAll = new ArrayList<>();
    private String lastOrderId = "";

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Override
    public void initData() {
        super.initData();
        mineOrderListDTO = new MineOrderListDTO();
        getCompletedList("");
    }

    private void getCompletedList(final String lastOrderId) {
        mineOrderListDTO.setLastOrderId(lastOrderId);
        UserApiClient.getCompletedList(getActivity(), mineOrderListDTO, new CallBack<CompletedListResult>() {
            @Override
            public void onSuccess(CompletedListResult result) {
                // The first page starts the list over; a later page is appended.
                if (lastOrderId.isEmpty()) {
                    appMallOrderSonVoListAll.clear();
                }
                if (result.getRetcode() == 0 && result.getAppMallOrderSonColorNormsVoList() != null && result.getAppMallOrderSonColorNormsVoList().size() != 0) {
                    // Clearing the previous page object before replacing it leaves the accumulated
                    // list intact, since addAll had already copied its elements into that
                    // ArrayList.
                    appMallOrderSonVoList.clear();
                    appMallOrderSonVoList = result.getAppMallOrderSonColorNormsVoList();
                    appMallOrderSonVoListAll.addAll(appMallOrderSonVoList);
                    setDataResultIsEmpty(appMallOrderSonVoListAll, false);
                }
                // Runs after the append, so the empty state shows only when no rows are held, for
                // instance when the first page is empty or retcode is not 0.
                if (appMallOrderSonVoListAll.size() == 0) {
                    appMallOrderSonVoList = new ArrayList<>();
                    appMallOrderSonVoListAll = new ArrayList<>();
                    setDataResultIsEmpty(appMallOrderSonVoListAll, true);
                }
            }
        });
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
        // A page of fewer than two rows ends paging; otherwise the last row's orderSonColorNormsId
        // becomes the key, e.g. the 20th row of a 20-row page.
        if (appMallOrderSonVoList.size() > 1) {
            lastOrderId = appMallOrderSonVoList.get(appMallOrderSonVoList.size() - 1).getOrderSonColorNormsId();
            getCompletedList(lastOrderId);
        }
    }

    @Override
    protected void onRefreshDate() {
        lastOrderId = "";
        appMallOrderSonVoList.clear();
        appMallOrderSonVoListAll.clear();
        getCompletedList(lastOrderId);
    }

    @Override
    protected void onRecyclerItemClick(View view, Object data) {
        MineOrderListInfoEntity mineOrderListInfoEntity = (MineOrderListInfoEntity) data;
        UserUiGoto.gotoOrderDetail(getActivity(), mineOrderListInfoEntity.getOrderSonId(), "ywc", mineOrderListInfoEntity.getReturnGoodsStatusStr());
    }

    @Override
    public BaseAdapter createAdapter() {
        return new CompletedAdapter();
    }
    //是否退款成功接受消息
    @Subscribe
    public void onEventMainThread(ReturnSuccessEvent event) {
        // Requests the first page again; because the argument is empty, the callback clears the
        // accumulated rows before adding the new page.
        if (event.isSuccess()) {
            getCompletedList("");
        }
    }
}
