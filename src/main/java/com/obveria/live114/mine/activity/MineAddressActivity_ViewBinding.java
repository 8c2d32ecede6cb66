/*
 * Binds the five views of MineAddressActivity from a root view: the title back image, title text,
 * address list, add button and empty-state layout. Each lookup uses ButterKnife's required
 * variant, which fails with the quoted field name when an id is missing or has the wrong type.
 * unbind nulls all five fields and the target, so calling it twice throws IllegalStateException.
 */
package com.obveria.live114.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obveria.live114.R;

public class MineAddressActivity_ViewBinding<T extends MineAddressActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MineAddressActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitleBackImg = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'mTitleBackImg'", ImageView.class);
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    target.mMineAddressLv = Utils.findRequiredViewAsType(source, R.id.mine_address_lv, "field 'mMineAddressLv'", ListView.class);
    target.mMineAddressAddBtn = Utils.findRequiredViewAsType(source, R.id.mine_address_add_btn, "field 'mMineAddressAddBtn'", Button.class);
    target.mMineAddressEmptyLayout = Utils.findRequiredViewAsType(source, R.id.mine_address_empty_layout, "field 'mMineAddressEmptyLayout'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBackImg = null;
    target.mTitleNameTv = null;
    target.mMineAddressLv = null;
    target.mMineAddressAddBtn = null;
    target.mMineAddressEmptyLayout = null;

    this.target = null;
  }
}
