/*
 * ButterKnife binding for IceCityCircleFragmentOne: the constructor finds the title text and write
 * layout in the given view and assigns them to the fragment's fields, throwing if either is
 * missing or of the wrong type. unbind nulls those fields and the target.
 */
package com.obveria.live114.tabbar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obveria.live114.R;

public class IceCityCircleFragmentOne_ViewBinding<T extends IceCityCircleFragmentOne> implements Unbinder {
  protected T target;

  @UiThread
  public IceCityCircleFragmentOne_ViewBinding(T target, View source) {
    this.target = target;

    target.ivTitleTv = Utils.findRequiredViewAsType(source, R.id.iv_title_tv, "field 'ivTitleTv'", TextView.class);
    target.ivCommunityReleaseLayout = Utils.findRequiredViewAsType(source, R.id.news_tag_write_layout, "field 'ivCommunityReleaseLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTitleTv = null;
    target.ivCommunityReleaseLayout = null;

    this.target = null;
  }
}
