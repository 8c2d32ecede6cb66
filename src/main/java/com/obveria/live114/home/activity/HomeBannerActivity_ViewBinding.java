/*
 * Binds HomeBannerActivity's three view fields to views found by id in a source view, and clears
 * them again on unbind. The constructor fails through findRequiredViewAsType if a view is missing
 * or of another type. unbind works once, because it clears target and a second call throws.
 */
package com.obveria.live114.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obveria.live114.R;
import com.obveria.live114.community.widget.X5WebView;

public class HomeBannerActivity_ViewBinding<T extends HomeBannerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HomeBannerActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitleBackImg = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'mTitleBackImg'", ImageView.class);
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    target.mSnowHdWeb = Utils.findRequiredViewAsType(source, R.id.snow_hd_web, "field 'mSnowHdWeb'", X5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBackImg = null;
    target.mTitleNameTv = null;
    target.mSnowHdWeb = null;

    this.target = null;
  }
}
