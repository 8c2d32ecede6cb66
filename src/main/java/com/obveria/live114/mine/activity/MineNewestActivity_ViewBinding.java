/*
 * Binds MineNewestActivity's back-arrow and title fields from a view tree and clears them on
 * unbind. unbind nulls both fields and the target, and throws if it is called a second time.
 */
package com.obveria.live114.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obveria.live114.R;

public class MineNewestActivity_ViewBinding<T extends MineNewestActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MineNewestActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws, naming the field, if either id is missing from source or refers to a view of another
    // type.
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
