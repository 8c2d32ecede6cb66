/*
 * Binds the five views of a WaitSendGoodsAdapter row into a ViewHolder's fields and clears them on
 * unbind. Each view is looked up by id under the source view and checked against its expected
 * class. unbind nulls both the view fields and the target, so a second call fails.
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

public class WaitSendGoodsAdapter$ViewHolder_ViewBinding<T extends WaitSendGoodsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public WaitSendGoodsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a wrong view class throws here, and the quoted field name is included in
    // that error message.
    target.mWaitGoodsTv = Utils.findRequiredViewAsType(source, R.id.item_wait_goods_tv, "field 'mWaitGoodsTv'", TextView.class);
    target.mWaitGoodsLv = Utils.findRequiredViewAsType(source, R.id.item_wait_goods_lv, "field 'mWaitGoodsLv'", NoScrollListView.class);
    target.mWaitGoodsAllCountTv = Utils.findRequiredViewAsType(source, R.id.item_wait_goods_all_count_tv, "field 'mWaitGoodsAllCountTv'", TextView.class);
    target.mWaitGoodsAllPriceTv = Utils.findRequiredViewAsType(source, R.id.item_wait_goods_all_price_tv, "field 'mWaitGoodsAllPriceTv'", TextView.class);
    target.mWaitGoodsRefundTv = Utils.findRequiredViewAsType(source, R.id.item_wait_goods_refund_tv, "field 'mWaitGoodsRefundTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reaching this line with a null target means unbind already ran once before.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWaitGoodsTv = null;
    target.mWaitGoodsLv = null;
    target.mWaitGoodsAllCountTv = null;
    target.mWaitGoodsAllPriceTv = null;
    target.mWaitGoodsRefundTv = null;

    this.target = null;
  }
}
