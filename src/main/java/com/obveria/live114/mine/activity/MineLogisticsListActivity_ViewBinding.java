/*
 * Connects MineLogisticsListActivity's six view fields to views in a given view tree and later
 * releases them. The constructor looks up each id in source and assigns the result to the matching
 * field. unbind sets those fields and this object's target to null, so each binding can be unbound
 * only once.
 */
package com.obveria.live114.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obveria.live114.R;

public class MineLogisticsListActivity_ViewBinding<T extends MineLogisticsListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MineLogisticsListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when an id is missing from source or the
    // view has another type, so a layout without any one of these six ids fails here.
    target.mTitleBackImg = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'mTitleBackImg'", ImageView.class);
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    target.mLogisticsStatusTv = Utils.findRequiredViewAsType(source, R.id.logistics_status_tv, "field 'mLogisticsStatusTv'", TextView.class);
    target.mLogisticsNameTv = Utils.findRequiredViewAsType(source, R.id.logistics_name_tv, "field 'mLogisticsNameTv'", TextView.class);
    target.mLogisticsOrderNoTv = Utils.findRequiredViewAsType(source, R.id.logistics_order_no_tv, "field 'mLogisticsOrderNoTv'", TextView.class);
    target.mLogisticsList = Utils.findRequiredViewAsType(source, R.id.logistics_list, "field 'mLogisticsList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBackImg = null;
    target.mTitleNameTv = null;
    target.mLogisticsStatusTv = null;
    target.mLogisticsNameTv = null;
    target.mLogisticsOrderNoTv = null;
    target.mLogisticsList = null;

    // Dropping the reference last lets the activity be collected and marks this binding as spent.
    this.target = null;
  }
}
