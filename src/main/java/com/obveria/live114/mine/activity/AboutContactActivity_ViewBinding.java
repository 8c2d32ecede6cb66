/*
 * Binds AboutContactActivity's appTitleName field to the TextView with id app_title_name in the
 * given root view and clears it in unbind(). The lookup fails at once if the view is missing or of
 * another type; a second unbind() throws IllegalStateException.
 */
package com.obveria.live114.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obveria.live114.R;

public class AboutContactActivity_ViewBinding<T extends AboutContactActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AboutContactActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.appTitleName = Utils.findRequiredViewAsType(source, R.id.app_title_name, "field 'appTitleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appTitleName = null;

    this.target = null;
  }
}
