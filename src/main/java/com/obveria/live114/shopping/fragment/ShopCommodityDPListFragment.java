/*
 * Shows one seller's commodities in a paged list with pull-to-refresh and load-more. The seller id
 * travels through the fragment arguments into onCreate. initData requests page 0, load-more bumps
 * the page counter and requests the next page, and refresh empties both lists and asks for page 0
 * again. Each non-empty response is appended to the accumulated list handed to the base class, and
 * tapping an item opens its detail screen by id.
 */
package com.obveria.live114.shopping.fragment;

import android.os.Bundle;
import android.view.View;

import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.ShopApiClient;
import com.obveria.live114.base.fragment.BaseAdapter;
import com.obveria.live114.base.fragment.BaseListFragmentOne;
import com.obveria.live114.home.adapter.CommodityListAdapter;
import com.obveria.live114.home.utils.HomeUiGoto;
import com.obveria.live114.shopping.dto.CommodityListDTO;
import com.obveria.live114.shopping.entity.CommodityListEntity;
import com.obveria.live114.shopping.entity.CommodityListResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺宝贝列表
 */
public class ShopCommodityDPListFragment extends BaseListFragmentOne {

    private String sellerId;
    /**
     * Zero-based page counter, turned into a string for the request.
     */
    private int pageNo;

    private CommodityListDTO commodityListDTO;
    /**
     * Holds only the latest page, replaced by each response.
     */
    private List<CommodityListEntity> commodityList = new ArrayList<>();//请求的列表
    /**
     * Accumulates every page since the last refresh and is the list handed to setDataResultIsEmpty
     * for display.
     */
    private List<CommodityListEntity> commodityListAll = new ArrayList<>();//显示的列表

    /**
     * Passes the seller id through the arguments Bundle, so onCreate reads it back even when
     * Android re-creates the fragment.
     */
    public static ShopCommodityDPListFragment newInstance(String sellerId) {
        ShopCommodityDPListFragment fragment = new ShopCommodityDPListFragment();
        Bundle args = new Bundle();
        args.putString("sellerId", sellerId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, sellerId stays null and is sent that way in every request.
            sellerId = bundle.getString("sellerId");
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Override
    public void initData() {
        pageNo = 0;
        // initData builds the DTO, and every later page request reuses it with page and seller
        // rewritten.
        commodityListDTO = new CommodityListDTO();
        getCommodityList(sellerId, String.valueOf(pageNo));
    }

    /**
     * 获取店铺宝贝列表
     */
    private void getCommodityList(String sellerId, String pageNo) {
        commodityListDTO.setPageNo(pageNo);
        commodityListDTO.setSellerId(sellerId);
        ShopApiClient.getCommodityList(getActivity(), commodityListDTO, new CallBack<CommodityListResult>() {
            @Override
            public void onSuccess(CommodityListResult result) {
                // A non-empty page is appended to commodityListAll (a refresh empties it first).
                if (result.getRetcode() == 0 && result.getCommodityList() != null) {
                    if (result.getCommodityList().size() != 0) {
                        // Clearing the old page list leaves commodityListAll intact, because
                        // addAll copied the element references into it.
                        commodityList.clear();
                        commodityList = result.getCommodityList();
                        commodityListAll.addAll(commodityList);
                        setDataResultIsEmpty(commodityListAll, false);
                        mAdapter.notifyDataSetChanged();
                    } else if (!"0".equals(pageNo)) {
                        mRecyclerView.noMoreLoading();
                    }
                }
                // Runs after every response, failed retcode included. For example, a refresh whose
                // page 0 comes back empty leaves nothing accumulated, so both lists are replaced
                // and the empty state is shown.
                if (commodityListAll.size() == 0) {
                    commodityList = new ArrayList<>();
                    commodityListAll = new ArrayList<>();
                    setDataResultIsEmpty(commodityListAll, true);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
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
        // The counter advances before the request, so after the initial page 0 the first load-more
        // asks for "1".
        pageNo++;
        getCommodityList(sellerId, String.valueOf(pageNo));
    }

    @Override
    protected void onRefreshDate() {
        // Both lists are emptied first so that the page-0 response starts a fresh accumulation
        // instead of being appended to old rows.
        commodityList.clear();
        commodityListAll.clear();
        pageNo = 0;
        getCommodityList(sellerId, "0");
    }

    @Override
    protected void onRecyclerItemClick(View view, Object data) {
        // The base class passes the tapped item as Object; it is one of the accumulated
        // CommodityListEntity rows, and its id opens the detail screen.
        CommodityListEntity commodityListEntity = (CommodityListEntity) data;
        HomeUiGoto.gotoCommodityDetailActivity(getActivity(), commodityListEntity.getId());
    }

    @Override
    public BaseAdapter createAdapter() {
        return new CommodityListAdapter();
    }
}
