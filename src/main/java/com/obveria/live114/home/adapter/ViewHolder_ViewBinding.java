/*
 * Fills the fields of the package's top-level ViewHolder with the views of one commodity-list row
 * and clears them on request. The constructor looks up six ids in the row and assigns each view,
 * checked against its expected class, to its field; unbind nulls all six and drops the holder. The
 * lookups are independent of each other, so their order here does not matter.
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

public class ViewHolder_ViewBinding<T extends ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mItemCommodityListImg = Utils.findRequiredViewAsType(source, R.id.item_commodity_list_img, "field 'mItemCommodityListImg'", ImageView.class);
    target.mItemCommodityListTitleTv = Utils.findRequiredViewAsType(source, R.id.item_commodity_list_title_tv, "field 'mItemCommodityListTitleTv'", TextView.class);
    target.mItemCommodityListDecTv = Utils.findRequiredViewAsType(source, R.id.item_commodity_list_dec_tv, "field 'mItemCommodityListDecTv'", TextView.class);
    target.mItemCommodityListNowPriceTv = Utils.findRequiredViewAsType(source, R.id.item_commodity_list_now_price_tv, "field 'mItemCommodityListNowPriceTv'", TextView.class);
    target.mItemCommodityListOldPriceTv = Utils.findRequiredViewAsType(source, R.id.item_commodity_list_old_price_tv, "field 'mItemCommodityListOldPriceTv'", TextView.class);
    target.mItemCommodityListLayout = Utils.findRequiredViewAsType(source, R.id.item_commodity_list_layout, "field 'mItemCommodityListLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, since the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mItemCommodityListImg = null;
    target.mItemCommodityListTitleTv = null;
    target.mItemCommodityListDecTv = null;
    target.mItemCommodityListNowPriceTv = null;
    target.mItemCommodityListOldPriceTv = null;
    target.mItemCommodityListLayout = null;

    // Clearing target after the fields is what the check above uses to detect a second call.
    this.target = null;
  }
}
