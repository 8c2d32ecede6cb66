/*
 * Looks up the brand fragment's list view and grid view by id in the inflated layout and stores
 * them in its fields. Utils.findRequiredViewAsType throws if a view is missing or of the wrong
 * type. unbind nulls both fields and the stored target, so a second unbind call throws
 * IllegalStateException.
 */
package com.obveria.live114.shopping.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obveria.live114.R;

public class BrandClassificationFragment_ViewBinding<T extends BrandClassificationFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BrandClassificationFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mBrandClassificationOneLv = Utils.findRequiredViewAsType(source, R.id.brand_classification_one_lv, "field 'mBrandClassificationOneLv'", ListView.class);
    target.mBrandClassificationTwoGv = Utils.findRequiredViewAsType(source, R.id.brand_classification_two_gv, "field 'mBrandClassificationTwoGv'", GridView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and a repeat call is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBrandClassificationOneLv = null;
    target.mBrandClassificationTwoGv = null;

    this.target = null;
  }
}
