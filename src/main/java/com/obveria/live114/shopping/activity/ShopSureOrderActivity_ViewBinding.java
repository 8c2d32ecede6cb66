/*
 * Binds and releases the view fields of ShopSureOrderActivity for ButterKnife. The constructor
 * finds each view by id in source and assigns it to the matching field of target. unbind sets
 * those same fields to null and then drops target, so a binding can be released only once.
 */
package com.obveria.live114.shopping.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obveria.live114.R;
import com.obveria.live114.utils.NoScrollListView;

public class ShopSureOrderActivity_ViewBinding<T extends ShopSureOrderActivity> implements Unbinder {
  /**
   * Kept so unbind can clear the fields the constructor filled; null after unbinding.
   */
  protected T target;

  @UiThread
  public ShopSureOrderActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from source
    // or the view has another type, so layout changes surface here.
    target.titleBackImg = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'titleBackImg'", ImageView.class);
    target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleNameTv'", TextView.class);
    target.mSureOrderAddressNameTv = Utils.findRequiredViewAsType(source, R.id.sure_order_address_name_tv, "field 'mSureOrderAddressNameTv'", TextView.class);
    target.mSureOrderAddressPhoneTv = Utils.findRequiredViewAsType(source, R.id.sure_order_address_phone_tv, "field 'mSureOrderAddressPhoneTv'", TextView.class);
    target.mSureOrderAddressDetailTv = Utils.findRequiredViewAsType(source, R.id.sure_order_address_detail_tv, "field 'mSureOrderAddressDetailTv'", TextView.class);
    target.mSureOrderAllCountTv = Utils.findRequiredViewAsType(source, R.id.sure_order_all_count_tv, "field 'mSureOrderAllCountTv'", TextView.class);
    // Cast to NoScrollListView, so the layout must use that class for this id.
    target.mSureOrderLv = Utils.findRequiredViewAsType(source, R.id.sure_order_lv, "field 'mSureOrderLv'", NoScrollListView.class);
    target.mSureOrderAllCountOneTv = Utils.findRequiredViewAsType(source, R.id.sure_order_all_count_one_tv, "field 'mSureOrderAllCountOneTv'", TextView.class);
    target.mSureOrderAllPriceTv = Utils.findRequiredViewAsType(source, R.id.sure_order_all_price_tv, "field 'mSureOrderAllPriceTv'", TextView.class);
    target.mSureOrderPayWxTv = Utils.findRequiredViewAsType(source, R.id.sure_order_pay_wx_tv, "field 'mSureOrderPayWxTv'", TextView.class);
    target.mSureOrderPayZfbTv = Utils.findRequiredViewAsType(source, R.id.sure_order_pay_zfb_tv, "field 'mSureOrderPayZfbTv'", TextView.class);
    target.mSureOrderAllPriceOneTv = Utils.findRequiredViewAsType(source, R.id.sure_order_all_price_one_tv, "field 'mSureOrderAllPriceOneTv'", TextView.class);
    target.mSureOrderPayBtn = Utils.findRequiredViewAsType(source, R.id.sure_order_pay_btn, "field 'mSureOrderPayBtn'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBackImg = null;
    target.titleNameTv = null;
    target.mSureOrderAddressNameTv = null;
    target.mSureOrderAddressPhoneTv = null;
    target.mSureOrderAddressDetailTv = null;
    target.mSureOrderAllCountTv = null;
    target.mSureOrderLv = null;
    target.mSureOrderAllCountOneTv = null;
    target.mSureOrderAllPriceTv = null;
    target.mSureOrderPayWxTv = null;
    target.mSureOrderPayZfbTv = null;
    target.mSureOrderAllPriceOneTv = null;
    target.mSureOrderPayBtn = null;

    // Clearing target marks the binding as released, which the null check at the top relies on.
    this.target = null;
  }
}
