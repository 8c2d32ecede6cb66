/*
 * Binds six fields of HomeActivity, the four tab TextViews, the CustomViewPager and the home
 * LinearLayout, to the views with matching ids in the given root view, and unbind() sets them all
 * back to null. Each lookup fails at once if its id is missing or the view has another type, and
 * the field named in the description string appears in that error. unbind() may run only once; a
 * second call throws IllegalStateException.
 */
package com.obveria.live114.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obveria.live114.R;
import com.obveria.live114.home.utils.CustomViewPager;

public class HomeActivity_ViewBinding<T extends HomeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HomeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mHomeTabHome = Utils.findRequiredViewAsType(source, R.id.home_tab_home, "field 'mHomeTabHome'", TextView.class);
    // The field named mShopTabHome is bound to id home_tab_shop.
    target.mShopTabHome = Utils.findRequiredViewAsType(source, R.id.home_tab_shop, "field 'mShopTabHome'", TextView.class);
    target.mHomeTabRecord = Utils.findRequiredViewAsType(source, R.id.home_tab_record, "field 'mHomeTabRecord'", TextView.class);
    target.mHomeTabAccount = Utils.findRequiredViewAsType(source, R.id.home_tab_account, "field 'mHomeTabAccount'", TextView.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", CustomViewPager.class);
    target.mHomeLayout = Utils.findRequiredViewAsType(source, R.id.home_layout, "field 'mHomeLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHomeTabHome = null;
    target.mShopTabHome = null;
    target.mHomeTabRecord = null;
    target.mHomeTabAccount = null;
    target.mViewpager = null;
    target.mHomeLayout = null;

    // Dropping target last lets the activity be released and makes the guard above reject a
    // repeated call.
    this.target = null;
  }
}
