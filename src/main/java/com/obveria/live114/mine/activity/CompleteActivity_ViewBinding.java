/*
 * Binds the title back image and title text view of a CompleteActivity from a root view, and
 * clears them again. The constructor fills both target fields through ButterKnife's required
 * lookup. unbind nulls both fields and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.obveria.live114.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obveria.live114.R;

public class CompleteActivity_ViewBinding<T extends CompleteActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CompleteActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBackImg = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'titleBackImg'", ImageView.class);
    target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleNameTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBackImg = null;
    target.titleNameTv = null;

    this.target = null;
  }
}
