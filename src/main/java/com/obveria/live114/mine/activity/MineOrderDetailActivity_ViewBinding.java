/*
 * Looks up sixteen views of the order detail screen under a root view and assigns them to fields
 * of a MineOrderDetailActivity, then nulls the same fields in unbind. The constructor and unbind
 * are paired: the fields are usable from construction until unbind, and the stored target doubles
 * as a flag so that a second unbind fails fast. Each id must exist in the layout with the type
 * named here, because every lookup is a required one.
 */
package com.obveria.live114.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obveria.live114.R;
import com.obveria.live114.utils.NoScrollListView;

public class MineOrderDetailActivity_ViewBinding<T extends MineOrderDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  protected T target;

  @UiThread
  public MineOrderDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws on a missing id or on a view of another type, and names the field from
    // the quoted string, so a layout mismatch surfaces at bind time instead of as a later
    // NullPointerException.
    target.titleBackImg = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'titleBackImg'", ImageView.class);
    target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleNameTv'", TextView.class);
    target.mOrderDetailStatusTv = Utils.findRequiredViewAsType(source, R.id.order_detail_status_tv, "field 'mOrderDetailStatusTv'", TextView.class);
    target.mOrderDetailStatusDecTv = Utils.findRequiredViewAsType(source, R.id.order_detail_status_dec_tv, "field 'mOrderDetailStatusDecTv'", TextView.class);
    target.countdownTimerHourTv = Utils.findRequiredViewAsType(source, R.id.countdown_timer_hour_tv, "field 'countdownTimerHourTv'", TextView.class);
    target.mOrderDetailYyTimeTv = Utils.findRequiredViewAsType(source, R.id.order_detail_yy_time_tv, "field 'mOrderDetailYyTimeTv'", TextView.class);
    target.mOrderDetailNumberTv = Utils.findRequiredViewAsType(source, R.id.order_detail_number_tv, "field 'mOrderDetailNumberTv'", TextView.class);
    target.mOrderDetailCommitTimeTv = Utils.findRequiredViewAsType(source, R.id.order_detail_commit_time_tv, "field 'mOrderDetailCommitTimeTv'", TextView.class);
    target.mOrderDetailAddressNameTv = Utils.findRequiredViewAsType(source, R.id.order_detail_address_name_tv, "field 'mOrderDetailAddressNameTv'", TextView.class);
    target.mOrderDetailAddressPhoneTv = Utils.findRequiredViewAsType(source, R.id.order_detail_address_phone_tv, "field 'mOrderDetailAddressPhoneTv'", TextView.class);
    target.mOrderDetailAddressDetailTv = Utils.findRequiredViewAsType(source, R.id.order_detail_address_detail_tv, "field 'mOrderDetailAddressDetailTv'", TextView.class);
    // Cast to the app's NoScrollListView, so the layout must declare that class at this id, not a
    // plain ListView.
    target.mOrderDetailListLv = Utils.findRequiredViewAsType(source, R.id.order_detail_list_lv, "field 'mOrderDetailListLv'", NoScrollListView.class);
    target.mOrderDetailTotalPriceTv = Utils.findRequiredViewAsType(source, R.id.order_detail_total_price_tv, "field 'mOrderDetailTotalPriceTv'", TextView.class);
    target.mOrderDetailOneTv = Utils.findRequiredViewAsType(source, R.id.order_detail_one_tv, "field 'mOrderDetailOneTv'", TextView.class);
    target.mOrderDetailTwoTv = Utils.findRequiredViewAsType(source, R.id.order_detail_two_tv, "field 'mOrderDetailTwoTv'", TextView.class);
    // The only LinearLayout bound here; apart from the title image and the list, every other field
    // is a text view.
    target.mOrderDetailDfkLayout = Utils.findRequiredViewAsType(source, R.id.order_detail_dfk_layout, "field 'mOrderDetailDfkLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the activity's references to the views; the list mirrors the
    // constructor so that no field is left pointing at a detached view.
    target.titleBackImg = null;
    target.titleNameTv = null;
    target.mOrderDetailStatusTv = null;
    target.mOrderDetailStatusDecTv = null;
    target.countdownTimerHourTv = null;
    target.mOrderDetailYyTimeTv = null;
    target.mOrderDetailNumberTv = null;
    target.mOrderDetailCommitTimeTv = null;
    target.mOrderDetailAddressNameTv = null;
    target.mOrderDetailAddressPhoneTv = null;
    target.mOrderDetailAddressDetailTv = null;
    target.mOrderDetailListLv = null;
    target.mOrderDetailTotalPriceTv = null;
    target.mOrderDetailOneTv = null;
    target.mOrderDetailTwoTv = null;
    target.mOrderDetailDfkLayout = null;

    this.target = null;
  }
}
