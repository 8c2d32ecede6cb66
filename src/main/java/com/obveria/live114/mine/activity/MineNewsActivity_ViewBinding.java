/*
 * Binds MineNewsActivity's ten view fields: the back arrow, the title text view, the four row
 * layouts whose ids end in new_friend, new_official, new_thumbs and newest, and the four text
 * views whose ids end in no_read_tv. The constructor assigns each field from source by id. unbind
 * clears every field and then the target.
 */
package com.obveria.live114.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obveria.live114.R;

public class MineNewsActivity_ViewBinding<T extends MineNewsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MineNewsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitleBackImg = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'mTitleBackImg'", ImageView.class);
    // Here the title field is tmTitleNameTv, not mTitleNameTv as in the other screens. Renaming it
    // in MineNewsActivity means changing both this line and its clearing line in unbind.
    target.tmTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'tmTitleNameTv'", TextView.class);
    target.mNewsNewFriendLayout = Utils.findRequiredViewAsType(source, R.id.mine_news_new_friend_layout, "field 'mNewsNewFriendLayout'", LinearLayout.class);
    target.mNewsNewOfficialLayout = Utils.findRequiredViewAsType(source, R.id.mine_news_new_official_layout, "field 'mNewsNewOfficialLayout'", LinearLayout.class);
    target.mNewsNewThumbsLayout = Utils.findRequiredViewAsType(source, R.id.mine_news_new_thumbs_layout, "field 'mNewsNewThumbsLayout'", LinearLayout.class);
    target.mNewsNewestLayout = Utils.findRequiredViewAsType(source, R.id.mine_news_newest_layout, "field 'mNewsNewestLayout'", LinearLayout.class);
    // The no_read text views pair with the rows by id prefix. The hf text view has no matching row
    // layout among the bound fields.
    target.mNewsNewFriendNoReadTv = Utils.findRequiredViewAsType(source, R.id.mine_news_new_friend_no_read_tv, "field 'mNewsNewFriendNoReadTv'", TextView.class);
    target.mNewsNewOfficialNoReadTv = Utils.findRequiredViewAsType(source, R.id.mine_news_new_official_no_read_tv, "field 'mNewsNewOfficialNoReadTv'", TextView.class);
    target.mNewsNewThumbsNoReadTv = Utils.findRequiredViewAsType(source, R.id.mine_news_new_thumbs_no_read_tv, "field 'mNewsNewThumbsNoReadTv'", TextView.class);
    target.mNewsHfNoReadTv = Utils.findRequiredViewAsType(source, R.id.mine_news_hf_no_read_tv, "field 'mNewsHfNoReadTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBackImg = null;
    target.tmTitleNameTv = null;
    target.mNewsNewFriendLayout = null;
    target.mNewsNewOfficialLayout = null;
    target.mNewsNewThumbsLayout = null;
    target.mNewsNewestLayout = null;
    target.mNewsNewFriendNoReadTv = null;
    target.mNewsNewOfficialNoReadTv = null;
    target.mNewsNewThumbsNoReadTv = null;
    target.mNewsHfNoReadTv = null;

    // Cleared only after all ten fields, so the local copy stays usable while they are nulled.
    this.target = null;
  }
}
