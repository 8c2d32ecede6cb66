/*
 * Shows a paged list of orders awaiting receipt, with pull-to-refresh and load-more both enabled
 * on BaseListFragment. Each request carries a cursor: empty for the first page, otherwise the
 * orderSonId of the last item of the latest page. Pages pile up in appMallOrderSonVoListAll, which
 * goes to setDataResultIsEmpty with an empty flag before the adapter is notified. A successful
 * ReceiveSuccessEvent reloads from the first page, and tapping an item opens its order detail with
 * the tag "dsh".
 */
package com.obveria.live114.mine.fragment;

import android.view.View;

import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.UserApiClient;
import com.obveria.live114.base.fragment.BaseAdapter;
import com.obveria.live114.base.fragment.BaseListFragment;
import com.obveria.live114.mine.adapter.WaitReceiveAdapter;
import com.obveria.live114.mine.dto.MineOrderListDTO;
import com.obveria.live114.mine.entity.WaitSendGoodsOrderListEntity;
import com.obveria.live114.mine.entity.WaitSendGoodsOrderListResult;
import com.obveria.live114.mine.event.ReceiveSuccessEvent;
import com.obveria.live114.mine.utils.UserUiGoto;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 待收货
 */

public class WaitReceiveFragment extends BaseListFragment {
    /**
     * Latest non-empty page only; load-more reads its last element as the cursor.
     */
    private List<WaitSendGoodsOrderListEntity> appMallOrderSonVoList = new ArrayList<>();
    /**
     * Every loaded page in order; this is the list handed to the base class for display.
     */
    private List<WaitSendGoodsOrderListEntity> appMallOrderSonVoListAll = new ArrayList<>();
    private MineOrderListDTO mineOrderListDTO;
    /**
     * Cursor of the last load-more; onRefreshDate resets it to "".
     */
    private String lastOrderId = "";


    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Override
    public void initData() {
        super.initData();
        // The DTO must exist before the first call, since getWaitReceiveList writes the cursor
        // into it.
        mineOrderListDTO = new MineOrderListDTO();
        getWaitReceiveList("");
    }


    /**
     * 获取我的待收货接口
     */
    private void getWaitReceiveList(String lastOrderId) {
        mineOrderListDTO.setLastOrderId(lastOrderId);

        UserApiClient.getReceivedList(getActivity(), mineOrderListDTO, new CallBack<WaitSendGoodsOrderListResult>() {
            @Override
            public void onSuccess(WaitSendGoodsOrderListResult result) {
                // The first page starts the list over; a later page is appended.
                if (lastOrderId.isEmpty()) {
                    // Runs even when the retcode is non-zero; inside the callback lastOrderId is
                    // the method parameter, so "" from refresh or the event clears and a real id
                    // appends.
                    appMallOrderSonVoListAll.clear();
                }
                if (result.getRetcode() == 0) {
                    if (result.getAppMallOrderSonVoList()!=null){
                        if (result.getAppMallOrderSonVoList().size()!=0){
                            // appMallOrderSonVoList then refers to the response's own list, from
                            // which load-more reads its cursor.
                            appMallOrderSonVoList.clear();
                            appMallOrderSonVoList = result.getAppMallOrderSonVoList();
                            appMallOrderSonVoListAll.addAll(appMallOrderSonVoList);
                            setDataResultIsEmpty(appMallOrderSonVoListAll,false);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
                // Reached for any retcode; e.g. a first page with zero items leaves the total at
                // 0, so both lists are replaced with new empty ones and the empty state is
                // flagged.
                if (appMallOrderSonVoListAll.size() == 0) {
                    appMallOrderSonVoList = new ArrayList<>();
                    appMallOrderSonVoListAll = new ArrayList<>();
                    setDataResultIsEmpty(appMallOrderSonVoListAll,true);
                    mAdapter.notifyDataSetChanged();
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
        // Needs more than one item in the latest page, so a page of one item ends loading. A
        // load-more that returns nothing leaves the previous page here, so the next load-more
        // sends the same cursor.
        if (appMallOrderSonVoList.size() > 1) {
            lastOrderId = appMallOrderSonVoList.get(appMallOrderSonVoList.size() - 1).getOrderSonId();
            getWaitReceiveList(lastOrderId);
        }
    }

    @Override
    protected void onRefreshDate() {
        // Clears the cursor and both lists before requesting the first page, so the callback
        // rebuilds from nothing.
        lastOrderId = "";
        appMallOrderSonVoList.clear();
        appMallOrderSonVoListAll.clear();
        getWaitReceiveList(lastOrderId);
    }

    @Override
    protected void onRecyclerItemClick(View view, Object data) {
        // The base class passes the tapped item, which is cast to the entity type the adapter
        // holds.
        WaitSendGoodsOrderListEntity waitSendGoodsOrderListEntity = (WaitSendGoodsOrderListEntity) data;
        UserUiGoto.gotoOrderDetail(getActivity(), waitSendGoodsOrderListEntity.getOrderSonId(), "dsh");
    }

    @Override
    public BaseAdapter createAdapter() {
        return new WaitReceiveAdapter();
    }

    /**
     * 事件管理
     *
     * @param event
     */
    @Subscribe
    public void onEventMainThread(ReceiveSuccessEvent event) {
        // Only a successful event reloads, starting again from the first page.
        if (event.isSuccess()) {
            //更新待收货列表
            getWaitReceiveList("");
        }
    }

}
