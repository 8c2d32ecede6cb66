/*
 * Fills a TagsListAdapter.ViewHolder with the views of one tag-list row and releases them later.
 * The constructor finds each view by id in the row and assigns it to the holder field of the same
 * role; unbind sets every one of those fields to null and then drops its own reference to the
 * holder. The holder's ButterKnife.bind call creates this object, and a single unbind ends its
 * use.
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

public class TagsListAdapter$ViewHolder_ViewBinding<T extends TagsListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TagsListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTagsListTagImg = Utils.findRequiredViewAsType(source, R.id.item_tags_list_tag_img, "field 'mTagsListTagImg'", ImageView.class);
    target.mTagsListTitleTv = Utils.findRequiredViewAsType(source, R.id.item_tags_list_title_tv, "field 'mTagsListTitleTv'", TextView.class);
    target.mTagsListImg = Utils.findRequiredViewAsType(source, R.id.item_tags_list_img, "field 'mTagsListImg'", ImageView.class);
    target.mTagsListUserImg = Utils.findRequiredViewAsType(source, R.id.item_tags_list_user_img, "field 'mTagsListUserImg'", ImageView.class);
    target.mTagsListUserNameTv = Utils.findRequiredViewAsType(source, R.id.item_tags_list_user_name_tv, "field 'mTagsListUserNameTv'", TextView.class);
    target.mTagsListFbyTv = Utils.findRequiredViewAsType(source, R.id.item_tags_list_fby_tv, "field 'mTagsListFbyTv'", TextView.class);
    target.mTagsListTimeTv = Utils.findRequiredViewAsType(source, R.id.item_tags_list_time_tv, "field 'mTagsListTimeTv'", TextView.class);
    target.mTagsListCommentCountTv = Utils.findRequiredViewAsType(source, R.id.item_tags_list_comment_count_tv, "field 'mTagsListCommentCountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTagsListTagImg = null;
    target.mTagsListTitleTv = null;
    target.mTagsListImg = null;
    target.mTagsListUserImg = null;
    target.mTagsListUserNameTv = null;
    target.mTagsListFbyTv = null;
    target.mTagsListTimeTv = null;
    target.mTagsListCommentCountTv = null;

    // Nulling target after the fields is what the check above relies on to reject a repeat call.
    this.target = null;
  }
}
