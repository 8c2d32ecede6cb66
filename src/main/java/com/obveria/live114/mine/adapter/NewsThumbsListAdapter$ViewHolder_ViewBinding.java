/*
 * Fills the three view fields of a NewsThumbsListAdapter.ViewHolder from a row view and clears
 * them on unbind. Each view is looked up by id and expected type. unbind nulls the fields and
 * drops the holder reference, and it may run only once.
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

public class NewsThumbsListAdapter$ViewHolder_ViewBinding<T extends NewsThumbsListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NewsThumbsListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the id is absent or the view
    // has another type.
    target.mThumbsImg = Utils.findRequiredViewAsType(source, R.id.mine_news_thumbs_img, "field 'mThumbsImg'", ImageView.class);
    target.mThumbsNameTv = Utils.findRequiredViewAsType(source, R.id.mine_news_thumbs_name_tv, "field 'mThumbsNameTv'", TextView.class);
    target.mThumbsTimeTv = Utils.findRequiredViewAsType(source, R.id.mine_news_thumbs_time_tv, "field 'mThumbsTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws here instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mThumbsImg = null;
    target.mThumbsNameTv = null;
    target.mThumbsTimeTv = null;

    this.target = null;
  }
}
