/*
 * Shows a paged list of orders awaiting shipment, with pull-to-refresh and load-more enabled on
 * BaseListFragment. Requests send an empty cursor for the first page and otherwise the orderSonId
 * of the last item of the latest page. Loaded pages accumulate in appMallOrderSonVoListAll, which
 * is handed to setDataResultIsEmpty; this callback does not notify the adapter itself. A
 * successful OrderRefundEvent reloads from the first page, and tapping an item opens its order
 * detail with the tag "dfh".
 */
package com.obveria.live114.mine.fragment;

import android.view.View;

import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.UserApiClient;
import com.obveria.live114.base.fragment.BaseAdapter;
import com.obveria.live114.base.fragment.BaseListFragment;
import com.obveria.live114.mine.adapter.WaitSendGoodsAdapter;
import com.obveria.live114.mine.dto.MineOrderListDTO;
import com.obveria.live114.mine.entity.WaitSendGoodsOrderListEntity;
import com.obveria.live114.mine.entity.WaitSendGoodsOrderListResult;
import com.obveria.live114.mine.event.OrderRefundEvent;
import com.obveria.live114.mine.utils.UserUiGoto;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 待发货
 */

public class WaitSendGoodsFragment extends BaseListFragment {
    /**
     * Holds the latest non-empty page, whose last element is the load-more cursor.
     */
    private List<WaitSendGoodsOrderListEntity> appMallOrderSonVoList = new ArrayList<>();
    /**
     * All pages loaded since the last reset, in request order.
     */
    private List<WaitSendGoodsOrderListEntity> appMallOrderSonVoListAll = new ArrayList<>();
    private MineOrderListDTO mineOrderListDTO;
    private String lastOrderId = "";


    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Override
    public void initData() {
        super.initData();
        // Created before the first request because getWaitSendGoodsList writes the cursor into it.
        mineOrderListDTO = new MineOrderListDTO();
        getWaitSendGoodsList("");
    }


    /**
     * 获取我的待发货列表接口
     */
    private void getWaitSendGoodsList(String lastOrderId) {
        mineOrderListDTO.setLastOrderId(lastOrderId);

        UserApiClient.getWaitSendGoodsList(getActivity(), mineOrderListDTO, new CallBack<WaitSendGoodsOrderListResult>() {
            @Override
            public void onSuccess(WaitSendGoodsOrderListResult result) {
                // The first page starts the list over; a later page is appended.
                if (lastOrderId.isEmpty()) {
                    // Happens before the retcode check; lastOrderId here is the method parameter,
                    // so only a first-page request clears.
                    appMallOrderSonVoListAll.clear();
                }
                if (result.getRetcode() == 0) {
                    if (result.getAppMallOrderSonVoList() != null) {
                        if (result.getAppMallOrderSonVoList().size() != 0) {
                            // appMallOrderSonVoList then refers to the response's own list, from
                            // which load-more reads its cursor.
                            appMallOrderSonVoList.clear();
                            appMallOrderSonVoList = result.getAppMallOrderSonVoList();
                            appMallOrderSonVoListAll.addAll(appMallOrderSonVoList);
                            setDataResultIsEmpty(appMallOrderSonVoListAll, false);
                        }
                    }
                }
                // Checked for any retcode; a first page that is empty or fails leaves the total at
                // 0, so fresh empty lists replace both and the empty flag is true.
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
        // Skips the request when the latest page has one item or fewer; after an empty load-more
        // the old page stays, so the same cursor is sent again.
        if (appMallOrderSonVoList.size() > 1) {
            lastOrderId = appMallOrderSonVoList.get(appMallOrderSonVoList.size() - 1).getOrderSonId();
            getWaitSendGoodsList(lastOrderId);
        }
    }

    @Override
    protected void onRefreshDate() {
        // Cursor and both lists are cleared before the first-page request.
        lastOrderId = "";
        appMallOrderSonVoList.clear();
        appMallOrderSonVoListAll.clear();
        getWaitSendGoodsList(lastOrderId);
    }

    @Override
    protected void onRecyclerItemClick(View view, Object data) {
        WaitSendGoodsOrderListEntity waitSendGoodsOrderListEntity = (WaitSendGoodsOrderListEntity) data;
        UserUiGoto.gotoOrderDetail(getActivity(), waitSendGoodsOrderListEntity.getOrderSonId(), "dfh");

    }

    @Override
    public BaseAdapter createAdapter() {
        return new WaitSendGoodsAdapter();
    }


    /**
     * 事件管理
     *
     * @param event
     */
    @Subscribe
    public void onEventMainThread(OrderRefundEvent event) {
        // Only a successful event reloads, with an empty cursor.
        if (event.isSuccess()) {
            //更新待发货列表
            getWaitSendGoodsList("");
        }
    }
}
