/*
 * Binds NewsTagFragment's mXrecyclerHomeOne field to the XRecyclerView with id xrecycler_home_one
 * in the given root view; unbind() nulls the field and the target. The lookup fails at once if the
 * view is missing or of another type, and a second unbind() throws IllegalStateException.
 */
package com.obveria.live114.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obveria.live114.R;

public class NewsTagFragment_ViewBinding<T extends NewsTagFragment> implements Unbinder {
  protected T target;

  @UiThread
  public NewsTagFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mXrecyclerHomeOne = Utils.findRequiredViewAsType(source, R.id.xrecycler_home_one, "field 'mXrecyclerHomeOne'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mXrecyclerHomeOne = null;

    this.target = null;
  }
}
