/*
 * Binds the four views of a closed-order row to its ViewHolder's fields and later clears them. The
 * constructor looks each view up by id in the source view; ButterKnife's required lookup fails
 * with the quoted field name if a view is missing or of another type. unbind nulls every field and
 * then the stored target.
 */
package com.obveria.live114.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obveria.live114.R;
import com.obveria.live114.utils.NoScrollListView;

public class ClosedOrderAdapter$ViewHolder_ViewBinding<T extends ClosedOrderAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ClosedOrderAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mItemOrderClosedTv = Utils.findRequiredViewAsType(source, R.id.item_order_closed_tv, "field 'mItemOrderClosedTv'", TextView.class);
    target.mItemOrderClosedLv = Utils.findRequiredViewAsType(source, R.id.item_order_closed_lv, "field 'mItemOrderClosedLv'", NoScrollListView.class);
    target.mItemOrderClosedCountTv = Utils.findRequiredViewAsType(source, R.id.item_order_closed_count_tv, "field 'mItemOrderClosedCountTv'", TextView.class);
    target.mItemOrderClosedAllPriceTv = Utils.findRequiredViewAsType(source, R.id.item_order_closed_all_price_tv, "field 'mItemOrderClosedAllPriceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and throws, rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mItemOrderClosedTv = null;
    target.mItemOrderClosedLv = null;
    target.mItemOrderClosedCountTv = null;
    target.mItemOrderClosedAllPriceTv = null;

    // Dropping the target last lets the guard above detect repeated calls.
    this.target = null;
  }
}
