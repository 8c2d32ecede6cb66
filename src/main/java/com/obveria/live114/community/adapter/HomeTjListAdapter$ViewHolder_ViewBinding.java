/*
 * Connects the ten views of one recommended-article row to HomeTjListAdapter.ViewHolder using
 * Butter Knife. The constructor looks up the tag image, title, description, list image, author
 * avatar and name, topic line, time, comment count and the row layout, and assigns each one to the
 * holder. Each lookup is required and typed, so a layout lacking one of these ids, or holding the
 * wrong view class, fails when the holder is created. unbind nulls all ten fields and may run only
 * once. No listeners are set here; the adapter attaches the row click each time it binds.
 */
package com.obveria.live114.community.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obveria.live114.R;

public class HomeTjListAdapter$ViewHolder_ViewBinding<T extends HomeTjListAdapter.ViewHolder> implements Unbinder {
  /**
   * Holds the holder until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public HomeTjListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not of the expected class.
    target.mTopicListTagImg = Utils.findRequiredViewAsType(source, R.id.item_topic_list_tag_img, "field 'mTopicListTagImg'", ImageView.class);
    target.mTopicListTitleTv = Utils.findRequiredViewAsType(source, R.id.item_topic_list_title_tv, "field 'mTopicListTitleTv'", TextView.class);
    target.mItemTopicListDecTv = Utils.findRequiredViewAsType(source, R.id.item_topic_list_dec_tv, "field 'mItemTopicListDecTv'", TextView.class);
    target.mTopicListImg = Utils.findRequiredViewAsType(source, R.id.item_topic_list_img, "field 'mTopicListImg'", ImageView.class);
    target.mTopicListUserImg = Utils.findRequiredViewAsType(source, R.id.item_topic_list_user_img, "field 'mTopicListUserImg'", ImageView.class);
    target.mTopicListUserNameTv = Utils.findRequiredViewAsType(source, R.id.item_topic_list_user_name_tv, "field 'mTopicListUserNameTv'", TextView.class);
    target.mTopicListFbyTv = Utils.findRequiredViewAsType(source, R.id.item_topic_list_fby_tv, "field 'mTopicListFbyTv'", TextView.class);
    target.mTopicListTimeTv = Utils.findRequiredViewAsType(source, R.id.item_topic_list_time_tv, "field 'mTopicListTimeTv'", TextView.class);
    target.mTopicListCommentCountTv = Utils.findRequiredViewAsType(source, R.id.item_topic_list_comment_count_tv, "field 'mTopicListCommentCountTv'", TextView.class);
    target.mItemHomeTjLayout = Utils.findRequiredViewAsType(source, R.id.item_home_tj_layout, "field 'mItemHomeTjLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here rather than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting the fields to null releases the holder's references to the row's views.
    target.mTopicListTagImg = null;
    target.mTopicListTitleTv = null;
    target.mItemTopicListDecTv = null;
    target.mTopicListImg = null;
    target.mTopicListUserImg = null;
    target.mTopicListUserNameTv = null;
    target.mTopicListFbyTv = null;
    target.mTopicListTimeTv = null;
    target.mTopicListCommentCountTv = null;
    target.mItemHomeTjLayout = null;

    // Clearing the target is what makes any later unbind call fail.
    this.target = null;
  }
}
