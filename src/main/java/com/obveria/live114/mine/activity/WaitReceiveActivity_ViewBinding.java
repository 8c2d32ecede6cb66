/*
 * Binds the shared title bar's back image and title text into a WaitReceiveActivity's fields, and
 * clears them again. The constructor finds each view by id in the source and casts it to the
 * field's type, and unbind() nulls both fields and drops the target, so it works only once.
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

public class WaitReceiveActivity_ViewBinding<T extends WaitReceiveActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WaitReceiveActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here, with the quoted field name in the
    // error.
    target.titleBackImg = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'titleBackImg'", ImageView.class);
    target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBackImg = null;
    target.titleNameTv = null;

    // Cleared last, so the guard above trips on any repeated call.
    this.target = null;
  }
}
