/*
 * Shows the user's shopping cart and lets them tick items to total their price and count, change
 * quantities, delete ticked items in edit mode, or send ticked items to checkout. The cart is
 * fetched from the server into shopCarListEntityList and shown through ShopCarListAdapter, which
 * calls back into this activity on item taps and quantity changes. Ticked cart IDs live in
 * carStrList, and each selection path points mCartIdsDelete at that same list, so selection,
 * deletion and checkout all read one set. allPrice and allCount are running totals kept in step
 * with that selection and written to the footer by updateDatas.
 */
package com.obveria.live114.shopping.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obveria.live114.R;
import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.ShopApiClient;
import com.obveria.live114.api.client.UserApiClient;
import com.obveria.live114.api.entity.Result;
import com.obveria.live114.base.activity.BaseActivity;
import com.obveria.live114.shopping.adapter.ShopCarListAdapter;
import com.obveria.live114.shopping.dto.ShopCarBuyCountDTO;
import com.obveria.live114.shopping.dto.ShopCarGotoResultDTO;
import com.obveria.live114.shopping.entity.ShopCarBuyCountEntity;
import com.obveria.live114.shopping.entity.ShopCarGotoResultEntity;
import com.obveria.live114.shopping.entity.ShopCarListEntity;
import com.obveria.live114.shopping.entity.ShopCarListResult;
import com.obveria.live114.shopping.event.DeleteSuccessNoticeEvent;
import com.obveria.live114.shopping.event.PaySuccessNoticeEvent;
import com.obveria.live114.shopping.utils.AmountView;
import com.obveria.live114.shopping.utils.ShopUiGoto;
import com.obveria.live114.utils.ToastUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as its own click listener for the title and footer views and as the adapter's item and
 * quantity listener, so every change to the selection or totals passes through the methods below.
 */
public class ShopCarActivity extends BaseActivity implements View.OnClickListener, ShopCarListAdapter.OnMyItemOnClick, ShopCarListAdapter.OnMyNumChangedOnClick {
    @BindView(R.id.title_back_img)
    ImageView titleBackImg;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.title_name_right)
    TextView titleNameRight;
    @BindView(R.id.shop_car_lv)
    ListView shopCarLv;

    @BindView(R.id.shop_select_all_img)
    ImageView mShopSelectAllImg;
    @BindView(R.id.shop_all_price_tv)
    TextView mShopAllPriceTv;
    @BindView(R.id.shop_all_count_tv)
    TextView mShopAllCountTv;
    @BindView(R.id.shop_count_price_layout)
    LinearLayout mShopCountPriceLayout;
    @BindView(R.id.shop_car_empty_layout)
    LinearLayout mShopCarEmptyLayout;
    @BindView(R.id.shop_delete_and_settlement_btn)
    Button mShopDeleteAndSettlementBtn;
    /**
     * The adapter is built over this same list object, so edits to its entities appear once
     * notifyDataSetChanged is called.
     */
    private List<ShopCarListEntity> shopCarListEntityList = new ArrayList<>();
    private ShopCarListAdapter shopCarListAdapter;
    /**
     * True while in edit mode, when the title reads 完成; the footer button then deletes instead of
     * checking out, and the adapter learns the mode through setCompleteFlag.
     */
    private boolean isFinishFlag = false;
    /**
     * Mirrors the select-all icon; the icon toggles it, and onItemClick recomputes it by comparing
     * the selection size with the row count.
     */
    private boolean isAllSelectFlag = false;

    /**
     * Sum of price times count over ticked rows; allCount is the sum of their counts, and both go
     * back to zero whenever the selection is cleared.
     */
    private double allPrice;
    private int allCount;
    private DecimalFormat decimalFormat;
    /**
     * Cart IDs sent to the delete call; each selection path assigns carStrList here, so the two
     * fields usually share one list and clearing one empties both.
     */
    private List<ShopCarGotoResultEntity> mCartIdsDelete = new ArrayList<>();
    private ShopCarGotoResultDTO shopCarGotoResultDTO;
    private List<ShopCarGotoResultEntity> carStrList = new ArrayList<>();
    private ShopCarGotoResultEntity shopCarGotoResultEntity = new ShopCarGotoResultEntity();
    /**
     * Reused only as a lookup key for removing an ID from carStrList; nothing adds this object to
     * the list.
     */
    private ShopCarGotoResultEntity shopCarGotoResultEntityOne = new ShopCarGotoResultEntity();

    /**
     * Request holders for the quantity update, rebuilt on each call of updateBuyCount.
     */
    private List<ShopCarBuyCountEntity> mallShoppingCartList = new ArrayList<>();
    private ShopCarBuyCountEntity shopCarBuyCountEntity = new ShopCarBuyCountEntity();
    private ShopCarBuyCountDTO shopCarBuyCountDTO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so the views it looks up must already be in the
        // content view by then.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_shop_car;
    }

    @Override
    public void initView() {
        titleNameTv.setText("购物车");
        titleNameRight.setText("编辑");
        titleBackImg.setOnClickListener(this);
        titleNameRight.setOnClickListener(this);
        //底部结算和删除的按钮
        mShopDeleteAndSettlementBtn.setOnClickListener(this);
        mShopSelectAllImg.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getShopCarList();
    }

    //购物车List
    private void getShopCarList() {
        // Only a zero retcode with at least one row rebuilds the list; an empty list shows the
        // empty layout whatever the retcode, and a null list, or an error that still carries rows,
        // leaves the screen as it was.
        UserApiClient.getShopCarList(this, new CallBack<ShopCarListResult>() {
            @Override
            public void onSuccess(ShopCarListResult result) {
                if (result.getRetcode() == 0 && result.getMallShoppingCartVoList() != null && result.getMallShoppingCartVoList().size() > 0) {
                    shopCarListEntityList.clear();
                    shopCarListEntityList.addAll(result.getMallShoppingCartVoList());
                    // A new adapter carrying the current edit flag is made on every successful
                    // load, so the item and quantity listeners are registered again each time.
                    shopCarListAdapter = new ShopCarListAdapter(shopCarListEntityList, ShopCarActivity.this, isFinishFlag);
                    shopCarLv.setAdapter(shopCarListAdapter);
                    shopCarListAdapter.setOnMyItemOnClick(ShopCarActivity.this);
                    shopCarListAdapter.setOnMyNumChangedOnClick(ShopCarActivity.this);
                    shopCarListAdapter.notifyDataSetChanged();
                } else if (result.getMallShoppingCartVoList() != null && result.getMallShoppingCartVoList().size() == 0) {
                    shopCarListEntityList.clear();
                    mShopCarEmptyLayout.setVisibility(View.VISIBLE);
                    shopCarLv.setVisibility(View.GONE);
                }
            }
        });
    }

    //删除购物车
    private void deleteShopCarList(List<ShopCarGotoResultEntity> mCartIdsDelete) {
        shopCarGotoResultDTO = new ShopCarGotoResultDTO();
        // The DTO holds the passed list itself; the only caller passes mCartIdsDelete.
        shopCarGotoResultDTO.setMallShoppingCartIds(mCartIdsDelete);
        ShopApiClient.getShopCarDelete(this, shopCarGotoResultDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getRetcode() == 0) {
                    ToastUtil.showShort(ShopCarActivity.this, "删除成功");
                    //删除的行不再选中，合计清零
                    carStrList.clear();
                    allPrice = 0;
                    allCount = 0;
                    updateDatas();
                    //删除成功，刷新购物车列表
                    getShopCarList();
                    // The reload above replaces the rows; the posted event lets other screens
                    // react to the deletion.
                    EventBus.getDefault().post(new DeleteSuccessNoticeEvent(true));
                } else {
                    ToastUtil.showShort(ShopCarActivity.this, result.getMsg());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back_img:
                //返回键
                finish();
                break;
            // Toggles edit mode: the footer totals are hidden while editing and the button text
            // switches between 删除 and 去结算, with the adapter redrawn in the new mode.
            case R.id.title_name_right:
                //右上角编辑与完成
                if (isFinishFlag) {
                    titleNameRight.setText("编辑");
                    isFinishFlag = false;
                    //退出编辑，展示合计,展示去结算按钮
                    mShopCountPriceLayout.setVisibility(View.VISIBLE);
                    mShopDeleteAndSettlementBtn.setText("去结算");
                    if (shopCarListAdapter != null) {
                        shopCarListAdapter.setCompleteFlag(false);
                        shopCarListAdapter.notifyDataSetChanged();
                    }
                } else {
                    titleNameRight.setText("完成");
                    isFinishFlag = true;
                    //进入编辑，隐藏合计,展示删除按钮
                    mShopCountPriceLayout.setVisibility(View.GONE);
                    mShopDeleteAndSettlementBtn.setText("删除");
                    if (shopCarListAdapter != null) {
                        shopCarListAdapter.setCompleteFlag(true);
                        shopCarListAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.shop_select_all_img:
                // 全选与全不选
                carStrList = new ArrayList<>();
                allPrice = 0;
                allCount = 0;
                // Selecting all ticks every row, sums it and collects its cart ID. Example: rows
                // priced "12.5" with count "2" and "3" with count "1" give allPrice 28.0 and
                // allCount 3. Price and count strings must parse, or parseDouble or parseInt
                // throws NumberFormatException.
                if (!isAllSelectFlag) {
                    for (int i = 0; i < shopCarListEntityList.size(); i++) {
                        shopCarGotoResultEntity = new ShopCarGotoResultEntity();
                        shopCarListEntityList.get(i).setChecked(!isAllSelectFlag);
                        //处理合计部分(全部算上)
                        allPrice += Double.parseDouble(shopCarListEntityList.get(i).getCommodityPrice()) * Integer.parseInt(shopCarListEntityList.get(i).getCommodityCount());
                        allCount = allCount + Integer.parseInt(shopCarListEntityList.get(i).getCommodityCount());
                        //获取购物车ID集合
                        shopCarGotoResultEntity.setCartId(shopCarListEntityList.get(i).getMallShoppingCartId());
                        carStrList.add(shopCarGotoResultEntity);
                    }
                    //删除的购物车ID集合
                    mCartIdsDelete = carStrList;
                } else {
                    // Deselecting all leaves both totals at the zeros set above.
                    allPrice = 0;
                    for (int i = 0; i < shopCarListEntityList.size(); i++) {
                        shopCarListEntityList.get(i).setChecked(false);
                    }
                    carStrList.clear();
                    mCartIdsDelete = carStrList;
                }
                if (shopCarListAdapter != null) {
                    shopCarListAdapter.notifyDataSetChanged();
                }
                // Flipped only after the branch, because the branch reads the old value to choose
                // between selecting and clearing.
                isAllSelectFlag = isAllSelectFlag ? false : true;
                if (isAllSelectFlag) {
                    mShopSelectAllImg.setBackgroundResource(R.mipmap.order_xz);
                } else {
                    mShopSelectAllImg.setBackgroundResource(R.mipmap.order_wxz);
                }
                updateDatas();
                break;
            case R.id.shop_delete_and_settlement_btn:
                //删除与去结算的按钮
                //--------删除购物车--------

                if (isFinishFlag) {
                    if (mCartIdsDelete.size() == 0) {
                        ToastUtil.showShort(ShopCarActivity.this, "请选择要删除的商品");
                    } else {
                        deleteShopCarList(mCartIdsDelete);
                    }
                } else {
                    //---------购物车去结算---------
                    if (carStrList.size() == 0) {
                        ToastUtil.showShort(ShopCarActivity.this, "请选择要购买的商品");
                    } else {
                        ShopUiGoto.gotoGotoResultOrder(this, carStrList);
                    }
                }
                break;
        }
    }

    //------------处理更新价格部分,当选中或取消时------start---------
    @SuppressLint("SetTextI18n")
    private void updateDatas() {
        // allPrice is printed with Double's own string form, so 28.0 reads as 合计￥28.0 rather than
        // with two decimals.
        mShopAllPriceTv.setText("合计￥" + String.valueOf(allPrice));
        mShopAllCountTv.setText("共：" + String.valueOf(allCount) + "件");
    }

    @Override
    public void onItemClick(ShopCarListEntity shopCarListEntity) {
        // Tapping a row flips its checked state and moves its cart ID and subtotal into or out of
        // the selection and totals.
        if (shopCarListEntity.isChecked()) {
            shopCarListEntity.setChecked(false);
            //取消选中时移除购物车ID并扣减价格合计
            shopCarGotoResultEntityOne.setCartId(shopCarListEntity.getMallShoppingCartId());
            // remove matches through the entity's equals, using the reused key set just above.
            carStrList.remove(shopCarGotoResultEntityOne);
            //处理价格
            allPrice -= Double.parseDouble(shopCarListEntity.getCommodityPrice()) * Integer.parseInt(shopCarListEntity.getCommodityCount());
            // Formatting to two decimals with US symbols keeps the '.' separator that parseDouble
            // needs. For example, 0.30000000000000004 formats as ".30" and parses back to 0.3,
            // which drops the drift that repeated subtraction leaves behind.
            decimalFormat = new DecimalFormat(".00", DecimalFormatSymbols.getInstance(Locale.US));
            allPrice = Double.parseDouble(decimalFormat.format(allPrice));
            //处理总数量
            allCount -= Integer.parseInt(shopCarListEntity.getCommodityCount());
        } else {
            shopCarListEntity.setChecked(true);
            //选中时添加购物车ID并累加价格合计
            if (!isSelected(shopCarListEntity.getMallShoppingCartId())) {
                shopCarGotoResultEntity = new ShopCarGotoResultEntity();
                shopCarGotoResultEntity.setCartId(shopCarListEntity.getMallShoppingCartId());
                carStrList.add(shopCarGotoResultEntity);
                allPrice += Double.parseDouble(shopCarListEntity.getCommodityPrice()) * Integer.parseInt(shopCarListEntity.getCommodityCount());
                allCount += Integer.parseInt(shopCarListEntity.getCommodityCount());
            }
        }
        //----------处理删除按钮----------
        mCartIdsDelete = carStrList;
        //----------处理全选按钮----------
        if (mCartIdsDelete.size() < shopCarListEntityList.size()) {
            mShopSelectAllImg.setBackgroundResource(R.mipmap.order_wxz);
            isAllSelectFlag = false;
        } else if (mCartIdsDelete.size() == shopCarListEntityList.size()) {
            mShopSelectAllImg.setBackgroundResource(R.mipmap.order_xz);
            isAllSelectFlag = true;
        }
        shopCarListAdapter.notifyDataSetChanged();
        updateDatas();
    }
    //------------处理更新价格部分,当选中或取消时------end---------

    //购物车ID是否已选中（carStrList 里是 ShopCarGotoResultEntity，按 cartId 比较）
    private boolean isSelected(String cartId) {
        // Uses a fresh key on each call, so the shared entity fields are left untouched.
        ShopCarGotoResultEntity entity = new ShopCarGotoResultEntity();
        entity.setCartId(cartId);
        return carStrList.contains(entity);
    }

    //------------处理更新数量部分,当数量改变时------start---------
    @Override
    public void OnNumChangedClick(final int position, int amount, final AmountView amountView) {
        //按数量更新购物车
        updateBuyCount(position, String.valueOf(amount), amountView);
    }

    //动态更新数量
    private void updateBuyCount(final int position, final String amount, final AmountView amountView) {
        // Each call sends a one-entry list holding only this row's cart ID and its new count.
        shopCarBuyCountEntity = new ShopCarBuyCountEntity();
        mallShoppingCartList = new ArrayList<>();
        shopCarBuyCountEntity.setCartId(shopCarListEntityList.get(position).getMallShoppingCartId());
        shopCarBuyCountEntity.setBuyCount(amount);
        mallShoppingCartList.add(shopCarBuyCountEntity);
        shopCarBuyCountDTO = new ShopCarBuyCountDTO();
        shopCarBuyCountDTO.setMallShoppingCartList(mallShoppingCartList);
        ShopApiClient.getShopCarBuyCount(this, shopCarBuyCountDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getRetcode() == 0) {
                    ToastUtil.showShort(ShopCarActivity.this, "修改数量成功");
                    // The local count changes only after the server accepts the update.
                    shopCarListEntityList.get(position).setCommodityCount(amount);
                    shopCarListAdapter.notifyDataSetChanged();
                    // For a ticked row the totals are rebuilt from scratch over every ticked row,
                    // so the old count is not needed. Example: ticked rows 12.5 with count 3 and 3
                    // with count 1 give allPrice 40.5 and allCount 4.
                    if (isSelected(shopCarListEntityList.get(position).getMallShoppingCartId())) {
                        allPrice = 0;
                        allCount = 0;
                        for (int index = 0; index < shopCarListEntityList.size(); index++) {
                            if (isSelected(shopCarListEntityList.get(index).getMallShoppingCartId())) {
                                allPrice += Double.parseDouble(shopCarListEntityList.get(index).getCommodityPrice()) * Integer.parseInt(shopCarListEntityList.get(index).getCommodityCount());
                                allCount = allCount + Integer.parseInt(shopCarListEntityList.get(index).getCommodityCount());
                            }
                        }

                        updateDatas();
                    } else {
                        // For an unticked row the totals stay as they are, and the new count is
                        // handed to the AmountView.
                        amountView.setGoods_storage(Integer.parseInt(shopCarListEntityList.get(position).getCommodityCount()));
                        shopCarListAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.showShort(ShopCarActivity.this, result.getMsg());
                }
            }
        });
    }

    //支付成功后通知刷新购物车数据
    @Subscribe
    public void onEventMainThread(PaySuccessNoticeEvent event) {
        // A successful payment clears the selection, resets the select-all icon and the totals,
        // then reloads the cart.
        if (event.isPaySuccessFlag()) {
            carStrList.clear();
            mCartIdsDelete = carStrList;
            allPrice = 0;
            allCount = 0;
            isAllSelectFlag = false;
            mShopSelectAllImg.setBackgroundResource(R.mipmap.order_wxz);
            updateDatas();
            getShopCarList();
        }
    }
    //------------处理更新数量部分,当数量改变时------end---------
}
