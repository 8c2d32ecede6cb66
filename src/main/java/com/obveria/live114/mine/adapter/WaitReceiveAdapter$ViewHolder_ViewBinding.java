/*
 * Binds the six views of a WaitReceiveAdapter row into a ViewHolder's fields and later clears them
 * again. The constructor must run before the holder's fields are read, and unbind must run at most
 * once. The holder's own constructor calls ButterKnife.bind, which reaches this code.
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

public class WaitReceiveAdapter$ViewHolder_ViewBinding<T extends WaitReceiveAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public WaitReceiveAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mItemWaitReceiveTv = Utils.findRequiredViewAsType(source, R.id.item_wait_receive_tv, "field 'mItemWaitReceiveTv'", TextView.class);
    target.mItemWaitReceiveLv = Utils.findRequiredViewAsType(source, R.id.item_wait_receive_lv, "field 'mItemWaitReceiveLv'", NoScrollListView.class);
    target.mItemWaitReceiveAllCountTv = Utils.findRequiredViewAsType(source, R.id.item_wait_receive_all_count_tv, "field 'mItemWaitReceiveAllCountTv'", TextView.class);
    target.mItemWaitReceiveAllPriceTv = Utils.findRequiredViewAsType(source, R.id.item_wait_receive_all_price_tv, "field 'mItemWaitReceiveAllPriceTv'", TextView.class);
    target.mItemWaitReceiveLogisticsTv = Utils.findRequiredViewAsType(source, R.id.item_wait_receive_logistics_tv, "field 'mItemWaitReceiveLogisticsTv'", TextView.class);
    target.mItemWaitReceiveSureTv = Utils.findRequiredViewAsType(source, R.id.item_wait_receive_sure_tv, "field 'mItemWaitReceiveSureTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // This local copy lets the method null the field at the end while still writing through to the
    // holder.
    T target = this.target;
    // The target is nulled only at the end of a successful unbind, so a second call throws here
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the view fields keeps the holder from still referencing the row's views after
    // unbinding.
    target.mItemWaitReceiveTv = null;
    target.mItemWaitReceiveLv = null;
    target.mItemWaitReceiveAllCountTv = null;
    target.mItemWaitReceiveAllPriceTv = null;
    target.mItemWaitReceiveLogisticsTv = null;
    target.mItemWaitReceiveSureTv = null;

    this.target = null;
  }
}
