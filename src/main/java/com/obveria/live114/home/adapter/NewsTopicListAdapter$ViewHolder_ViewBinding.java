/*
 * Fills the fields of a NewsTopicListAdapter.ViewHolder with the views of one topic-list row, and
 * clears them again on request. ButterKnife.bind in the holder's constructor reaches this class by
 * the holder's class name plus "_ViewBinding". The constructor looks up each view id in the row
 * and assigns it to the matching field; unbind nulls those fields and drops the holder reference.
 * Each instance is used once: bind on construction, then at most one unbind.
 */
package com.obveria.live114.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obveria.live114.R;

public class NewsTopicListAdapter$ViewHolder_ViewBinding<T extends NewsTopicListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NewsTopicListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTopicListTagImg = Utils.findRequiredViewAsType(source, R.id.item_topic_list_tag_img, "field 'mTopicListTagImg'", ImageView.class);
    target.mTopicListTitleTv = Utils.findRequiredViewAsType(source, R.id.item_topic_list_title_tv, "field 'mTopicListTitleTv'", TextView.class);
    target.mTopicListDecTV = Utils.findRequiredViewAsType(source, R.id.item_topic_list_dec_tv, "field 'mTopicListDecTV'", TextView.class);
    target.mTopicListImg = Utils.findRequiredViewAsType(source, R.id.item_topic_list_img, "field 'mTopicListImg'", ImageView.class);
    target.mTopicListUserImg = Utils.findRequiredViewAsType(source, R.id.item_topic_list_user_img, "field 'mTopicListUserImg'", ImageView.class);
    target.mTopicListUserNameTv = Utils.findRequiredViewAsType(source, R.id.item_topic_list_user_name_tv, "field 'mTopicListUserNameTv'", TextView.class);
    target.mTopicListFbyTv = Utils.findRequiredViewAsType(source, R.id.item_topic_list_fby_tv, "field 'mTopicListFbyTv'", TextView.class);
    target.mTopicListTimeTv = Utils.findRequiredViewAsType(source, R.id.item_topic_list_time_tv, "field 'mTopicListTimeTv'", TextView.class);
    target.mTopicListCommentCountTv = Utils.findRequiredViewAsType(source, R.id.item_topic_list_comment_count_tv, "field 'mTopicListCommentCountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so unbinding can happen only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopicListTagImg = null;
    target.mTopicListTitleTv = null;
    target.mTopicListDecTV = null;
    target.mTopicListImg = null;
    target.mTopicListUserImg = null;
    target.mTopicListUserNameTv = null;
    target.mTopicListFbyTv = null;
    target.mTopicListTimeTv = null;
    target.mTopicListCommentCountTv = null;

    // Clearing target last is what lets a repeated call be detected by the check above.
    this.target = null;
  }
}
