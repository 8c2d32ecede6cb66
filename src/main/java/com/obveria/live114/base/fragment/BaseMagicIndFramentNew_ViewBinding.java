/*
 * Butter Knife-style binding for BaseMagicIndFramentNew: the constructor finds the indicator and
 * ViewPager by id in the inflated view and assigns them to the target's fields. unbind clears
 * those fields and the target, so it can succeed only once.
 */
package com.obveria.live114.base.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obveria.live114.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BaseMagicIndFramentNew_ViewBinding<T extends BaseMagicIndFramentNew> implements Unbinder {
  protected T target;

  @UiThread
  public BaseMagicIndFramentNew_ViewBinding(T target, View source) {
    this.target = target;

    target.commonIndicator = Utils.findRequiredViewAsType(source, R.id.common_indicator, "field 'commonIndicator'", MagicIndicator.class);
    target.commonIndicatorViewPager = Utils.findRequiredViewAsType(source, R.id.common_indicator_view_pager, "field 'commonIndicatorViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commonIndicator = null;
    target.commonIndicatorViewPager = null;

    this.target = null;
  }
}
