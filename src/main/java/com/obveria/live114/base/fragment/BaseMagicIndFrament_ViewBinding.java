/*
 * Butter Knife-style binding for BaseMagicIndFrament: it assigns the indicator and ViewPager
 * fields and routes clicks on the iv_community_release view to target.onViewClicked. It keeps that
 * view so unbind can remove the listener before clearing every reference; a second unbind throws.
 */
package com.obveria.live114.base.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obveria.live114.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BaseMagicIndFrament_ViewBinding<T extends BaseMagicIndFrament> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View ivCommunityRelease;

  @UiThread
  public BaseMagicIndFrament_ViewBinding(final T target, View source) {
    this.target = target;

    target.commonIndicator = Utils.findRequiredViewAsType(source, R.id.common_indicator, "field 'commonIndicator'", MagicIndicator.class);
    target.commonIndicatorViewPager = Utils.findRequiredViewAsType(source, R.id.common_indicator_view_pager, "field 'commonIndicatorViewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_community_release, "method 'onViewClicked'");
    ivCommunityRelease = view;
    // The debouncing listener drops clicks that arrive too close together, so onViewClicked is not
    // run twice for one tap.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commonIndicator = null;
    target.commonIndicatorViewPager = null;

    ivCommunityRelease.setOnClickListener(null);
    ivCommunityRelease = null;

    this.target = null;
  }
}
