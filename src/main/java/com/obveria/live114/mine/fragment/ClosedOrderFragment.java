/*
 * Lists the user's closed orders in pages, with pull-to-refresh and load-more both switched on.
 * Every request reuses one MineOrderListDTO whose last order id picks the page: empty for the
 * first page, otherwise the orderSonId of the last row received. Each non-empty page is appended
 * to an accumulated list that is handed to the base list, and refresh empties both lists before
 * asking again. Tapping a row opens that order's detail with the code "ygb".
 */
package com.obveria.live114.mine.fragment;

import android.view.View;

import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.UserApiClient;
import com.obveria.live114.base.fragment.BaseAdapter;
import com.obveria.live114.base.fragment.BaseListFragment;
import com.obveria.live114.mine.adapter.ClosedOrderAdapter;
import com.obveria.live114.mine.dto.MineOrderListDTO;
import com.obveria.live114.mine.entity.WaitSendGoodsOrderListEntity;
import com.obveria.live114.mine.entity.WaitSendGoodsOrderListResult;
import com.obveria.live114.mine.utils.UserUiGoto;

import java.util.ArrayList;
import java.util.List;

public class ClosedOrderFragment extends BaseListFragment {
    private MineOrderListDTO mineOrderListDTO;
    private List<WaitSendGoodsOrderListEntity> appMallOrderSonVoList = new ArrayList<>();
    private List<WaitSendGoodsOrderListEntity> appMallOrderSonVoListAll = new ArrayList<>();
    private String lastOrderId = "";

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Override
    public void initData() {
        super.initData();
        mineOrderListDTO = new MineOrderListDTO();
        getClosedList("");
    }

    private void getClosedList(final String lastOrderId) {
        mineOrderListDTO.setLastOrderId(lastOrderId);
        UserApiClient.getClosedList(getActivity(), mineOrderListDTO, new CallBack<WaitSendGoodsOrderListResult>() {
            @Override
            public void onSuccess(WaitSendGoodsOrderListResult result) {
                // A page is taken only when retcode is 0 and its list is non-null and non-empty;
                // any other reply appends nothing.
                if (result.getRetcode() == 0 && result.getAppMallOrderSonVoList() != null && result.getAppMallOrderSonVoList().size() != 0) {
                    appMallOrderSonVoList = result.getAppMallOrderSonVoList();
                    appMallOrderSonVoListAll.addAll(appMallOrderSonVoList);
                    setDataResultIsEmpty(appMallOrderSonVoListAll, false);
                }
                // Checked after the append, so it fires only when no rows are held at all, such as
                // an empty or failed first load; a failed later page keeps the rows already shown.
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
        // Needs at least two rows in the latest page, so a page of one row stops paging; with ten
        // rows, the next request starts after the tenth row's orderSonId.
        if (appMallOrderSonVoList.size() > 1) {
            lastOrderId = appMallOrderSonVoList.get(appMallOrderSonVoList.size() - 1).getOrderSonId();
            getClosedList(lastOrderId);
        }
    }

    @Override
    protected void onRefreshDate() {
        lastOrderId = "";
        appMallOrderSonVoList.clear();
        appMallOrderSonVoListAll.clear();
        getClosedList(lastOrderId);
    }

    @Override
    protected void onRecyclerItemClick(View view, Object data) {
        WaitSendGoodsOrderListEntity waitSendGoodsOrderListEntity = (WaitSendGoodsOrderListEntity) data;
        UserUiGoto.gotoOrderDetail(getActivity(), waitSendGoodsOrderListEntity.getOrderSonId(), "ygb");
    }

    @Override
    public BaseAdapter createAdapter() {
        return new ClosedOrderAdapter();
    }
}
