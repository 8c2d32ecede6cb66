/*
 * Finds the management fragment's two list views by id in the inflated layout and assigns them to
 * its fields, throwing if either is missing or has the wrong type. unbind nulls both fields and
 * drops the target, so calling unbind a second time throws IllegalStateException.
 */
package com.obveria.live114.shopping.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obveria.live114.R;

public class ManagementClassificationFragment_ViewBinding<T extends ManagementClassificationFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ManagementClassificationFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mManagementClassificationOneLv = Utils.findRequiredViewAsType(source, R.id.management_classification_one_lv, "field 'mManagementClassificationOneLv'", ListView.class);
    target.mManagementClassificationTwoLv = Utils.findRequiredViewAsType(source, R.id.management_classification_two_lv, "field 'mManagementClassificationTwoLv'", ListView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A cleared target signals that unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mManagementClassificationOneLv = null;
    target.mManagementClassificationTwoLv = null;

    this.target = null;
  }
}
