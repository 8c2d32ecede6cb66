/*
 * Binds the title view and the back button of the activity: the constructor fills the target's
 * field and routes back-button clicks to onViewClicked, and unbind undoes both.
 */
package com.obveria.live114.base.js_webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obveria.live114.R;

public class SuperWebActivity_ViewBinding<T extends SuperWebActivity> implements Unbinder {
  protected T target;

  private View viewIvSuperBack;

  @UiThread
  public SuperWebActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this view or it is not a TextView.
    target.tvSuperTitle = Utils.findRequiredViewAsType(source, R.id.tv_super_title, "field 'tvSuperTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_super_back, "method 'onViewClicked'");
    viewIvSuperBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSuperTitle = null;

    viewIvSuperBack.setOnClickListener(null);
    viewIvSuperBack = null;

    this.target = null;
  }
}
