/*
 * Binds the fragment's xrecyclerItemCommunity field to the XRecyclerView with id
 * xrecycler_item_community inside the given root view, and unbind() clears that field and the
 * stored target. The constructor must run before unbind(), and unbind() works once: a second call
 * throws IllegalStateException because target is already null.
 */
package com.obveria.live114.community.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obveria.live114.R;

public class IceCityCircleListFragment_ViewBinding<T extends IceCityCircleListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public IceCityCircleListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.xrecyclerItemCommunity = Utils.findRequiredViewAsType(source, R.id.xrecycler_item_community, "field 'xrecyclerItemCommunity'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xrecyclerItemCommunity = null;

    this.target = null;
  }
}
