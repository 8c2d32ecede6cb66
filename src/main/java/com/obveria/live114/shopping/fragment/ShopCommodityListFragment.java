/*
 * Shows a paged, sortable list of commodities inside ShopCommodityListActivity and opens the
 * detail screen when an item is tapped. The type, brand and classify filters come from the
 * fragment arguments. The hosting activity forwards clicks on its four sort controls through the
 * listener interfaces registered in initView. Every load, refresh and sort request goes through
 * getCommodityList, which records the sort key and page number and sends one request. pageNo and
 * pxStr are shared state that load-more reuses, so a sort change restarts at page 0 and later
 * pages keep that sort.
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
import com.obveria.live114.shopping.activity.ShopCommodityListActivity;
import com.obveria.live114.shopping.dto.CommodityListDTO;
import com.obveria.live114.shopping.entity.CommodityListEntity;
import com.obveria.live114.shopping.entity.CommodityListResult;

import java.util.ArrayList;
import java.util.List;

public class ShopCommodityListFragment extends BaseListFragmentOne implements ShopCommodityListActivity.OnMyCommodityReCommendOnClick, ShopCommodityListActivity.OnMyCommodityPriceOnClick, ShopCommodityListActivity.OnMyCommoditySaleOnClick, ShopCommodityListActivity.OnMyCommodityTimeOnClick {
    private List<CommodityListEntity> commodityList = new ArrayList<>();//每页展示的
    private List<CommodityListEntity> commodityListAll = new ArrayList<>();//所有的数据
    /**
     * Page most recently requested, counted from zero; set from the string passed to
     * getCommodityList and incremented by onLoadMoreDate.
     */
    private int pageNo;
    private CommodityListDTO commodityListDTO;

    private ShopCommodityListActivity shopCommodityListActivity;
    /**
     * These filters stay "" when no arguments were set, but Bundle.getString gives null for a key
     * that is absent.
     */
    private String lxStr = "";
    private String brandID = "";
    private String classifyId = "";

    private String pxStr = "";// 当前排序，加载更多时沿用
    /**
     * Each flag picks the direction of that sort's next click: true sends the DESC key and flips
     * to false, so clicks alternate descending, ascending, descending.
     */
    private boolean pxPriceDESC = true;
    private boolean pxSaleDESC = true;
    private boolean pxTimeDESC = true;

    public static ShopCommodityListFragment newInstance(String lxStr, String branID, String classifyId) {
        ShopCommodityListFragment fragment = new ShopCommodityListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("lxStr", lxStr);
        // The brand value is stored under the key "branID", and onCreate reads it back under that
        // same key.
        bundle.putString("branID", branID);
        bundle.putString("classifyId", classifyId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle bundle = getArguments();
        if (bundle != null) {
            lxStr = bundle.getString("lxStr");
            brandID = bundle.getString("branID");
            classifyId = bundle.getString("classifyId");
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The cast means only ShopCommodityListActivity can host this fragment; registering this
        // as all four listeners lets the activity's sort buttons trigger reloads here.
        shopCommodityListActivity = (ShopCommodityListActivity) getActivity();
        shopCommodityListActivity.setOnMyCommodityReCommendOnClick(this);
        shopCommodityListActivity.setOnMyCommodityPriceOnClick(this);
        shopCommodityListActivity.setOnMyCommoditySaleOnClick(this);
        shopCommodityListActivity.setOnMyCommodityTimeOnClick(this);
    }

    @Override
    public void initData() {
        pageNo = 0;
        // One DTO is created here and reused by every later request, so initData must run before
        // any other load path.
        commodityListDTO = new CommodityListDTO();
        getCommodityList(lxStr, brandID, classifyId, "", "0");
    }

    /**
     * 商品列表
     */
    private void getCommodityList(String lxStr, String brandId, String classifyId, String pxStr, String pageNo) {
        this.pxStr = pxStr;
        // Integer.parseInt throws NumberFormatException for a non-numeric string; the callers here
        // only pass "0" or String.valueOf(pageNo).
        this.pageNo = Integer.parseInt(pageNo);
        commodityListDTO.setOperate(lxStr);
        commodityListDTO.setBrandId(brandId);
        commodityListDTO.setClassifyId(classifyId);
        commodityListDTO.setSeek(pxStr);
        commodityListDTO.setPageNo(pageNo);
        ShopApiClient.getCommodityList(getActivity(), commodityListDTO, new CallBack<CommodityListResult>() {
            @Override
            public void onSuccess(CommodityListResult result) {
                // A successful, non-empty first page replaces what is shown, a later page is
                // appended. A failed or empty response leaves the current list untouched.
                if (result.getRetcode() == 0 && result.getCommodityList() != null
                        && result.getCommodityList().size() != 0) {
                    commodityList.clear();
                    // pageNo here is the String parameter, which shadows the field, so this tests
                    // the page that was requested, not whatever the field holds when the response
                    // arrives.
                    if ("0".equals(pageNo)) {
                        commodityListAll.clear();
                        mRecyclerView.reset();
                    }
                    // The reference now points at the response's list, and that page is appended
                    // to commodityListAll: for example, 20 items on page 0 and then 20 on page 1
                    // give 40.
                    commodityList = result.getCommodityList();
                    commodityListAll.addAll(commodityList);
                    setDataResultIsEmpty(commodityListAll, false);
                    mAdapter.notifyDataSetChanged();
                } else if (!"0".equals(pageNo)) {
                    // Only a failed or empty later page ends loading more; a failed page 0 does
                    // not.
                    mRecyclerView.noMoreLoading();
                }
                // Reached when nothing has ever loaded, or after a refresh cleared the lists and
                // page 0 came back empty; fresh lists are then shown as the empty state.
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
        // Increments before the request and keeps the current sort key, so with pxStr
        // "createTimeDESC" and pageNo 2 this asks for page 3 with the same sort.
        pageNo++;
        getCommodityList(lxStr, brandID, classifyId, pxStr, String.valueOf(pageNo));
    }

    @Override
    protected void onRefreshDate() {
        // Refresh empties both lists first and reloads page 0 with no sort key, dropping any
        // chosen sort, while the three direction flags keep their values.
        commodityList.clear();
        commodityListAll.clear();
        getCommodityList(lxStr, brandID, classifyId, "", "0");
    }

    @Override
    protected void onRecyclerItemClick(View view, Object data) {
        // The cast requires the adapter's items to be CommodityListEntity objects.
        CommodityListEntity commodityListEntity = (CommodityListEntity) data;
        HomeUiGoto.gotoCommodityDetailActivity(getActivity(), commodityListEntity.getId());
    }

    @Override
    public BaseAdapter createAdapter() {
        return new CommodityListAdapter();
    }

    @Override
    public void onCommodityReCommendClick() {
        // Recommend order is the empty sort key, the same request that initData sends.
        getCommodityList(lxStr, brandID, classifyId, "", "0");
    }

    @Override
    public void onCommodityPriceClick() {
        // First click: the flag is true, so "currentPriceDESC" is sent and the flag becomes false;
        // the next click sends "currentPrice" and sets it back to true.
        if (pxPriceDESC == true) {
            getCommodityList(lxStr, brandID, classifyId, "currentPriceDESC", "0");
            pxPriceDESC = false;
        } else {
            getCommodityList(lxStr, brandID, classifyId, "currentPrice", "0");
            pxPriceDESC = true;
        }
    }

    @Override
    public void onCommoditySaleClick() {
        // Same toggle as the price sort, applied to payUserCount.
        if (pxSaleDESC == true) {
            getCommodityList(lxStr, brandID, classifyId, "payUserCountDESC", "0");
            pxSaleDESC = false;
        } else {
            getCommodityList(lxStr, brandID, classifyId, "payUserCount", "0");
            pxSaleDESC = true;
        }
    }

    @Override
    public void onCommodityTimeClick() {
        // Same toggle as the price sort, applied to createTime.
        if (pxTimeDESC == true) {
            getCommodityList(lxStr, brandID, classifyId, "createTimeDESC", "0");
            pxTimeDESC = false;
        } else {
            getCommodityList(lxStr, brandID, classifyId, "createTime", "0");
            pxTimeDESC = true;
        }
    }
}
