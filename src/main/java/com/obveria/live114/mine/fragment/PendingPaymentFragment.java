/*
 * Shows a paged list of mall orders awaiting payment, loaded through
 * UserApiClient.getPendingPayment. The cursor is the mall order id of the last order on the latest
 * page. initData creates the request DTO and asks for the first page, refresh clears both lists
 * and starts over, load-more passes the last id of the latest page, and a successful
 * CancelSuccessEvent reloads from the first page. appMallOrderVoList holds the latest page, while
 * appMallOrderVoListAll collects all pages and is what the list shows. Tapping an order opens its
 * detail screen.
 */
package com.obveria.live114.mine.fragment;

import android.view.View;

import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.UserApiClient;
import com.obveria.live114.base.fragment.BaseAdapter;
import com.obveria.live114.base.fragment.BaseListFragment;
import com.obveria.live114.mine.adapter.PendingPaymentAdapter;
import com.obveria.live114.mine.dto.MineOrderListDTO;
import com.obveria.live114.mine.entity.PendingPaymentOrderListEntity;
import com.obveria.live114.mine.entity.PendingPaymentOrderListResult;
import com.obveria.live114.mine.event.CancelSuccessEvent;
import com.obveria.live114.mine.utils.UserUiGoto;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 待付款
 */

public class PendingPaymentFragment extends BaseListFragment {
    /**
     * Created in initData and reused for every request, with its last order id overwritten each
     * time.
     */
    private MineOrderListDTO mineOrderListDTO;
    /**
     * Latest non-empty page; onLoadMoreDate uses its size to decide whether to ask for more.
     */
    private List<PendingPaymentOrderListEntity> appMallOrderVoList = new ArrayList<>();
    /**
     * All orders shown since the list last started over; this is the list passed to
     * setDataResultIsEmpty.
     */
    private List<PendingPaymentOrderListEntity> appMallOrderVoListAll = new ArrayList<>();
    /**
     * Cursor for load-more; an empty string means the first page.
     */
    private String lastOrderId = "";

    @Override
    public void initView(View view) {
        super.initView(view);
    }


    @Override
    public void initData() {
        super.initData();
        mineOrderListDTO = new MineOrderListDTO();
        getPendingPaymentList("");
    }

    private void getPendingPaymentList(String lastOrder) {
        // lastOrder is also read inside the callback with isEmpty, so callers must pass a non-null
        // value; "" is used for the first page.
        mineOrderListDTO.setLastOrderId(lastOrder);
        UserApiClient.getPendingPayment(getActivity(), mineOrderListDTO, new CallBack<PendingPaymentOrderListResult>() {
            @Override
            public void onSuccess(PendingPaymentOrderListResult pendingPaymentOrderListResult) {
                // The first page starts the list over; a later page is appended.
                if (lastOrder.isEmpty()) {
                    appMallOrderVoListAll.clear();
                }
                if (pendingPaymentOrderListResult.getRetcode() == 0) {
                    // Only a successful, non-empty page replaces the latest page and is appended
                    // to the shown list.
                    if (pendingPaymentOrderListResult.getAppMallOrderVoList() != null && pendingPaymentOrderListResult.getAppMallOrderVoList().size() != 0) {
                        appMallOrderVoList.clear();
                        appMallOrderVoList = pendingPaymentOrderListResult.getAppMallOrderVoList();
                        appMallOrderVoListAll.addAll(appMallOrderVoList);
                        setDataResultIsEmpty(appMallOrderVoListAll, false);
                    }
                }
                // Also reached when retcode is not 0: if no orders are loaded at all, the empty
                // state is shown.
                if (appMallOrderVoListAll.size() == 0) {
                    appMallOrderVoList = new ArrayList<>();
                    appMallOrderVoListAll = new ArrayList<>();
                    setDataResultIsEmpty(appMallOrderVoListAll, true);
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
        // A request needs at least two orders on the latest page. Example: with a 10-order page,
        // the cursor becomes the 10th order's mall order id.
        if (appMallOrderVoList.size() > 1) {
            lastOrderId = appMallOrderVoList.get(appMallOrderVoList.size() - 1).getMallOrderId();
            getPendingPaymentList(lastOrderId);
        }
    }

    @Override
    protected void onRefreshDate() {
        // Clearing the cursor and both lists makes the reply fill the list from scratch.
        lastOrderId = "";
        appMallOrderVoList.clear();
        appMallOrderVoListAll.clear();
        getPendingPaymentList(lastOrderId);
    }

    @Override
    protected void onRecyclerItemClick(View view, Object data) {
        PendingPaymentOrderListEntity pendingPaymentOrderListEntity = (PendingPaymentOrderListEntity) data;
        // Opens the detail screen for the tapped order's mall order id, passing the fixed "dzf"
        // value this list uses.
        UserUiGoto.gotoOrderDetail(getActivity(), pendingPaymentOrderListEntity.getMallOrderId(), "dzf");
    }

    @Override
    public BaseAdapter createAdapter() {
        return new PendingPaymentAdapter();
    }

    /**
     * 操作商城
     */
    @Subscribe
    public void onEventMainThread(CancelSuccessEvent isSuccess) {
        // Reloads from the first page; the empty cursor makes the callback clear the collected
        // list before adding the new page.
        if (isSuccess.isSuccess()) {
            getPendingPaymentList("");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
