/*
 * Wires ShopCarActivity's @BindView fields to views found in a source view and clears them again
 * on unbind; ButterKnife.bind(this) in the activity's onCreate creates it. The constructor must
 * run on the UI thread after the layout is inflated, because each lookup fails with an exception
 * when an ID is missing or belongs to a view of another type. unbind nulls every bound field and
 * drops the target, so a second call throws.
 */
package com.obveria.live114.shopping.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obveria.live114.R;

public class ShopCarActivity_ViewBinding<T extends ShopCarActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ShopCarActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is used in the exception message when this lookup fails.
    target.titleBackImg = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'titleBackImg'", ImageView.class);
    target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleNameTv'", TextView.class);
    target.titleNameRight = Utils.findRequiredViewAsType(source, R.id.title_name_right, "field 'titleNameRight'", TextView.class);
    target.shopCarLv = Utils.findRequiredViewAsType(source, R.id.shop_car_lv, "field 'shopCarLv'", ListView.class);
    target.mShopSelectAllImg = Utils.findRequiredViewAsType(source, R.id.shop_select_all_img, "field 'mShopSelectAllImg'", ImageView.class);
    target.mShopAllPriceTv = Utils.findRequiredViewAsType(source, R.id.shop_all_price_tv, "field 'mShopAllPriceTv'", TextView.class);
    target.mShopAllCountTv = Utils.findRequiredViewAsType(source, R.id.shop_all_count_tv, "field 'mShopAllCountTv'", TextView.class);
    target.mShopCountPriceLayout = Utils.findRequiredViewAsType(source, R.id.shop_count_price_layout, "field 'mShopCountPriceLayout'", LinearLayout.class);
    target.mShopCarEmptyLayout = Utils.findRequiredViewAsType(source, R.id.shop_car_empty_layout, "field 'mShopCarEmptyLayout'", LinearLayout.class);
    target.mShopDeleteAndSettlementBtn = Utils.findRequiredViewAsType(source, R.id.shop_delete_and_settlement_btn, "field 'mShopDeleteAndSettlementBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBackImg = null;
    target.titleNameTv = null;
    target.titleNameRight = null;
    target.shopCarLv = null;
    target.mShopSelectAllImg = null;
    target.mShopAllPriceTv = null;
    target.mShopAllCountTv = null;
    target.mShopCountPriceLayout = null;
    target.mShopCarEmptyLayout = null;
    target.mShopDeleteAndSettlementBtn = null;

    this.target = null;
  }
}
