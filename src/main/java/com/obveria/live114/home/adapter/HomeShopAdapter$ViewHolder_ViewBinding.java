/*
 * Binds the five views of a hot shop row to the fields of HomeShopAdapter.ViewHolder by resource
 * id, and clears them again in unbind. ButterKnife.bind in the holder's constructor reaches this
 * class by name. unbind can run only once; a second call throws.
 */
package com.obveria.live114.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obveria.live114.R;

public class HomeShopAdapter$ViewHolder_ViewBinding<T extends HomeShopAdapter.ViewHolder> implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeat unbind is detected.
   */
  protected T target;

  @UiThread
  public HomeShopAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another class; the
    // quoted text names the field in that error.
    target.mItemHomeHotShopImg = Utils.findRequiredViewAsType(source, R.id.item_home_hot_shop_img, "field 'mItemHomeHotShopImg'", ImageView.class);
    target.mItemHomeHotShopTitleTv = Utils.findRequiredViewAsType(source, R.id.item_home_hot_shop_title_tv, "field 'mItemHomeHotShopTitleTv'", TextView.class);
    target.mItemHomeHotShopDecTv = Utils.findRequiredViewAsType(source, R.id.item_home_hot_shop_dec_tv, "field 'mItemHomeHotShopDecTv'", TextView.class);
    target.mItemHomeHotShopPriceTv = Utils.findRequiredViewAsType(source, R.id.item_home_hot_shop_price_tv, "field 'mItemHomeHotShopPriceTv'", TextView.class);
    target.mItemHomeHotShopLayout = Utils.findRequiredViewAsType(source, R.id.item_home_hot_shop_layout, "field 'mItemHomeHotShopLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails fast on a second unbind instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the holder's references to the row views.
    target.mItemHomeHotShopImg = null;
    target.mItemHomeHotShopTitleTv = null;
    target.mItemHomeHotShopDecTv = null;
    target.mItemHomeHotShopPriceTv = null;
    target.mItemHomeHotShopLayout = null;

    this.target = null;
  }
}
