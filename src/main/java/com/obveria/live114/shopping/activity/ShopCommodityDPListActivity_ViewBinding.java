/*
 * Looks up the back arrow and title views of ShopCommodityDPListActivity in a source view and
 * assigns them to its fields; unbind nulls both fields and throws if called a second time.
 */
package com.obveria.live114.shopping.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obveria.live114.R;

public class ShopCommodityDPListActivity_ViewBinding<T extends ShopCommodityDPListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ShopCommodityDPListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Fails with an exception if the layout has no title_back_img or it is not an ImageView.
    target.mTitleBackImg = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'mTitleBackImg'", ImageView.class);
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBackImg = null;
    target.mTitleNameTv = null;

    this.target = null;
  }
}
