/*
 * Binds the eleven views of a completed-order row to its ViewHolder's fields and clears them
 * again. Each view is found by id in the source view and cast to the declared type. A missing view
 * or a mismatched type makes ButterKnife's required lookup fail, naming the field in the message.
 * unbind nulls all eleven fields and then the stored target, so a holder cannot be unbound twice.
 */
package com.obveria.live114.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obveria.live114.R;

public class CompletedAdapter$ViewHolder_ViewBinding<T extends CompletedAdapter.ViewHolder> implements Unbinder {
  /**
   * Held until unbind so the fields can be nulled later; null afterwards marks the binding as
   * cleared.
   */
  protected T target;

  @UiThread
  public CompletedAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The status text view's starting text colors are read by the ViewHolder right after this
    // binding completes, so it must be bound before that read.
    target.mOrderCompletedStatusTv = Utils.findRequiredViewAsType(source, R.id.item_order_completed_status_tv, "field 'mOrderCompletedStatusTv'", TextView.class);
    // The only non-text view, later filled by the image loader.
    target.mOrderCompletedImg = Utils.findRequiredViewAsType(source, R.id.item_order_completed_img, "field 'mOrderCompletedImg'", ImageView.class);
    target.mOrderCompletedTitleTv = Utils.findRequiredViewAsType(source, R.id.item_order_completed_title_tv, "field 'mOrderCompletedTitleTv'", TextView.class);
    target.mOrderCompletedPriceTv = Utils.findRequiredViewAsType(source, R.id.item_order_completed_price_tv, "field 'mOrderCompletedPriceTv'", TextView.class);
    target.mOrderCompletedDecTv = Utils.findRequiredViewAsType(source, R.id.item_order_completed_dec_tv, "field 'mOrderCompletedDecTv'", TextView.class);
    target.mOrderCompletedColorTv = Utils.findRequiredViewAsType(source, R.id.item_order_completed_color_tv, "field 'mOrderCompletedColorTv'", TextView.class);
    target.mOrderCompletedSizeTv = Utils.findRequiredViewAsType(source, R.id.item_order_completed_size_tv, "field 'mOrderCompletedSizeTv'", TextView.class);
    target.mOrderCompletedCountTv = Utils.findRequiredViewAsType(source, R.id.item_order_completed_count_tv, "field 'mOrderCompletedCountTv'", TextView.class);
    target.mOrderCompletedAllPriceTv = Utils.findRequiredViewAsType(source, R.id.item_order_completed_all_price_tv, "field 'mOrderCompletedAllPriceTv'", TextView.class);
    // The logistics and return-goods views receive click listeners on every bind in the adapter.
    target.mOrderCompletedLogisticsTv = Utils.findRequiredViewAsType(source, R.id.item_order_completed_logistics_tv, "field 'mOrderCompletedLogisticsTv'", TextView.class);
    target.mOrderCompletedReturnGoodsTv = Utils.findRequiredViewAsType(source, R.id.item_order_completed_return_goods_tv, "field 'mOrderCompletedReturnGoodsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second call, which would otherwise null fields of a holder that may be
    // bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mOrderCompletedStatusTv = null;
    target.mOrderCompletedImg = null;
    target.mOrderCompletedTitleTv = null;
    target.mOrderCompletedPriceTv = null;
    target.mOrderCompletedDecTv = null;
    target.mOrderCompletedColorTv = null;
    target.mOrderCompletedSizeTv = null;
    target.mOrderCompletedCountTv = null;
    target.mOrderCompletedAllPriceTv = null;
    target.mOrderCompletedLogisticsTv = null;
    // Every field set in the constructor is cleared here; any view added to one list needs a
    // matching line in the other.
    target.mOrderCompletedReturnGoodsTv = null;

    // Cleared last so the guard above can detect repeated calls.
    this.target = null;
  }
}
