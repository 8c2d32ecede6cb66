/*
 * Binds four views of a BaseMagicIndBCFrament from an inflated layout and routes clicks on the
 * release image to onViewClicked; unbind clears them again. Each lookup throws a descriptive
 * exception naming the field when a required view is missing or has the wrong type.
 */
package com.obveria.live114.base.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obveria.live114.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BaseMagicIndBCFrament_ViewBinding<T extends BaseMagicIndBCFrament> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View view2131231240;

  @UiThread
  public BaseMagicIndBCFrament_ViewBinding(final T target, View source) {
    this.target = target;

    target.commonIndicator = Utils.findRequiredViewAsType(source, R.id.common_indicator, "field 'commonIndicator'", MagicIndicator.class);
    target.commonIndicatorViewPager = Utils.findRequiredViewAsType(source, R.id.common_indicator_view_pager, "field 'commonIndicatorViewPager'", ViewPager.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.iv_title_tv, "field 'mTitleTv'", TextView.class);
    view2131231240 = Utils.findRequiredView(source, R.id.iv_community_release, "field 'mCommunityRelease' and method 'onViewClicked'");
    target.mCommunityRelease = Utils.castView(view2131231240, R.id.iv_community_release, "field 'mCommunityRelease'", ImageView.class);
    // The debouncing listener ignores clicks that arrive before it re-enables on the main thread,
    // so a quick double tap calls onViewClicked once.
    view2131231240.setOnClickListener(new DebouncingOnClickListener() {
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
    // A second unbind fails here, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commonIndicator = null;
    target.commonIndicatorViewPager = null;
    target.mTitleTv = null;
    target.mCommunityRelease = null;

    // Removing the listener drops its reference to the fragment held by the view.
    view2131231240.setOnClickListener(null);
    view2131231240 = null;

    this.target = null;
  }
}
