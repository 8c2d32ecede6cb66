/*
 * Fills the three view fields of a NewsNewFriendListAdapter.ViewHolder from a row view and clears
 * them on unbind. The constructor looks up each view by id and expected type. unbind nulls those
 * fields and drops the holder reference, and it may run only once.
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

public class NewsNewFriendListAdapter$ViewHolder_ViewBinding<T extends NewsNewFriendListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NewsNewFriendListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the id is absent or the view
    // has another type.
    target.mNewFiendImg = Utils.findRequiredViewAsType(source, R.id.mine_news_new_fiend_img, "field 'mNewFiendImg'", ImageView.class);
    target.mNewFiendNameTv = Utils.findRequiredViewAsType(source, R.id.mine_news_new_fiend_name_tv, "field 'mNewFiendNameTv'", TextView.class);
    target.mNewFiendTimeTv = Utils.findRequiredViewAsType(source, R.id.mine_news_new_fiend_time_tv, "field 'mNewFiendTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNewFiendImg = null;
    target.mNewFiendNameTv = null;
    target.mNewFiendTimeTv = null;

    this.target = null;
  }
}
