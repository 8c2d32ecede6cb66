/*
 * Binds the three @BindView fields of ShopClassificationActivity to views in a source view and
 * nulls them on unbind. Each lookup fails with an exception when its ID is missing or has the
 * wrong widget type, and a second unbind throws.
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

public class ShopClassificationActivity_ViewBinding<T extends ShopClassificationActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ShopClassificationActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.lineBlack = Utils.findRequiredViewAsType(source, R.id.line_black, "field 'lineBlack'", TextView.class);
    target.titleBackImg = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'titleBackImg'", ImageView.class);
    target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the fields were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lineBlack = null;
    target.titleBackImg = null;
    target.titleNameTv = null;

    this.target = null;
  }
}
