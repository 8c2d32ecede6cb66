/*
 * Looks up the activity's back image, title text and write layout by ID in the given view and
 * stores them in its fields, failing if any view is missing or of another type. unbind nulls those
 * fields and then its own target, so a second unbind throws IllegalStateException.
 */
package com.obveria.live114.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obveria.live114.R;

public class NewsTagActivity_ViewBinding<T extends NewsTagActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NewsTagActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mNewsTagBackImg = Utils.findRequiredViewAsType(source, R.id.news_tag_back_img, "field 'mNewsTagBackImg'", ImageView.class);
    target.mNewsTagTitleTv = Utils.findRequiredViewAsType(source, R.id.news_tag_title_tv, "field 'mNewsTagTitleTv'", TextView.class);
    target.mNewsTagWriteLayout = Utils.findRequiredViewAsType(source, R.id.news_tag_write_layout, "field 'mNewsTagWriteLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNewsTagBackImg = null;
    target.mNewsTagTitleTv = null;
    target.mNewsTagWriteLayout = null;

    // Clearing the target last is what lets the check above catch a repeated unbind.
    this.target = null;
  }
}
