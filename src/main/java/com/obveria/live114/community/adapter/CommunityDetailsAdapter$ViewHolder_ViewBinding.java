/*
 * Connects the six views of one comment row to CommunityDetailsAdapter.ViewHolder using Butter
 * Knife. The constructor looks up the avatar, nickname, text, time, "more" layout and row layout
 * in the row view and assigns them to the holder. Every lookup is required and typed, so a missing
 * id or wrong view class fails when the holder is created rather than later during binding. unbind
 * sets the fields back to null and may run only once. No listeners are registered here, because
 * the adapter attaches all click handling each time a row is bound.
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

public class CommunityDetailsAdapter$ViewHolder_ViewBinding<T extends CommunityDetailsAdapter.ViewHolder> implements Unbinder {
  /**
   * Holds the holder until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public CommunityDetailsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is not of the given class.
    target.ivCommunityCommentUserPic = Utils.findRequiredViewAsType(source, R.id.iv_community_comment_user_pic, "field 'ivCommunityCommentUserPic'", ImageView.class);
    target.tvCommunityCommentTitle = Utils.findRequiredViewAsType(source, R.id.tv_community_comment_title, "field 'tvCommunityCommentTitle'", TextView.class);
    target.tvCommunityCommentDes = Utils.findRequiredViewAsType(source, R.id.tv_community_comment_des, "field 'tvCommunityCommentDes'", TextView.class);
    target.tvCommunityCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_community_comment_time, "field 'tvCommunityCommentTime'", TextView.class);
    target.tvCommunityMoreLayout = Utils.findRequiredViewAsType(source, R.id.tv_community_more_layout, "field 'tvCommunityMoreLayout'", LinearLayout.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_common_details_item, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the holder's references to the row's views.
    target.ivCommunityCommentUserPic = null;
    target.tvCommunityCommentTitle = null;
    target.tvCommunityCommentDes = null;
    target.tvCommunityCommentTime = null;
    target.tvCommunityMoreLayout = null;
    target.mLinearLayout = null;

    this.target = null;
  }
}
