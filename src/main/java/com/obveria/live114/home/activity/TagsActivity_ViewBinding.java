/*
 * Finds the tab strip, view pager, back image, title text and write layout by ID in the source
 * view, casts each to its field's type and stores it in the activity, failing when a view is
 * missing or of another type. unbind sets those five fields and its own target to null. A later
 * unbind then throws IllegalStateException because the target is already gone.
 */
package com.obveria.live114.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obveria.live114.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TagsActivity_ViewBinding<T extends TagsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TagsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mIndicatorTicket = Utils.findRequiredViewAsType(source, R.id.indicator_ticket, "field 'mIndicatorTicket'", MagicIndicator.class);
    target.mIndicatorViewPager = Utils.findRequiredViewAsType(source, R.id.indicator_view_pager, "field 'mIndicatorViewPager'", ViewPager.class);
    target.mTagsListBackImg = Utils.findRequiredViewAsType(source, R.id.tags_list_back_img, "field 'mTagsListBackImg'", ImageView.class);
    target.mTagsListTitleTv = Utils.findRequiredViewAsType(source, R.id.tags_list_title_tv, "field 'mTagsListTitleTv'", TextView.class);
    target.mTagsFbListLayout = Utils.findRequiredViewAsType(source, R.id.tags_fb_list_layout, "field 'mTagsFbListLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIndicatorTicket = null;
    target.mIndicatorViewPager = null;
    target.mTagsListBackImg = null;
    target.mTagsListTitleTv = null;
    target.mTagsFbListLayout = null;

    this.target = null;
  }
}
