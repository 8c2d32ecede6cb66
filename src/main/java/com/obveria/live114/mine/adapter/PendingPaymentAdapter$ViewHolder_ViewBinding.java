/*
 * Binds the six views of one pending-payment row into its view holder and releases them again: the
 * constructor fills the holder's fields from the row view, and unbind clears them, after which a
 * second unbind call fails.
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

public class PendingPaymentAdapter$ViewHolder_ViewBinding<T extends PendingPaymentAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PendingPaymentAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent from the row layout or the view is not of the
    // given type; the quoted field name goes into that error message.
    target.mCountdownTimerHour = Utils.findRequiredViewAsType(source, R.id.countdown_timer_hour, "field 'mCountdownTimerHour'", TextView.class);
    target.mItemPendingPaymentList = Utils.findRequiredViewAsType(source, R.id.item_pending_payment_list, "field 'mItemPendingPaymentList'", NoScrollListView.class);
    target.mItemAllCountTv = Utils.findRequiredViewAsType(source, R.id.item_pending_payment_all_count_tv, "field 'mItemAllCountTv'", TextView.class);
    target.mItemAllPriceTv = Utils.findRequiredViewAsType(source, R.id.item_pending_payment_all_price_tv, "field 'mItemAllPriceTv'", TextView.class);
    target.mItemCancelOrderTv = Utils.findRequiredViewAsType(source, R.id.item_pending_payment_cancel_order_tv, "field 'mItemCancelOrderTv'", TextView.class);
    target.mItemCancelContinuePayTv = Utils.findRequiredViewAsType(source, R.id.item_pending_payment_continue_pay_tv, "field 'mItemCancelContinuePayTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCountdownTimerHour = null;
    target.mItemPendingPaymentList = null;
    target.mItemAllCountTv = null;
    target.mItemAllPriceTv = null;
    target.mItemCancelOrderTv = null;
    target.mItemCancelContinuePayTv = null;

    this.target = null;
  }
}
