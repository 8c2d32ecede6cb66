/*
 * Connects the views of one ViewHolderTen row to its fields. The constructor finds each required
 * view under the source view by resource id, checks its class and assigns it. Afterwards, unbind
 * nulls each of those fields and drops the holder. Construction comes first and unbind runs at
 * most once, with target holding the holder in between. Instead of picture views, this holder gets
 * a JZVideoPlayerStandard for the post's video, alongside the fields common to the other holders.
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

import cn.jzvd.JZVideoPlayerStandard;

import com.obveria.live114.R;
import com.obveria.live114.utils.NoScrollListView;

public class IceCityCirCleFragmentAdapter$ViewHolderTen_ViewBinding<T extends IceCityCirCleFragmentAdapter.ViewHolderTen> implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind. Whether it is null is the only record of
   * whether unbinding has happened.
   */
  protected T target;

  /**
   * Runs on the UI thread. findRequiredViewAsType throws when the id is absent from source or the
   * view found has another class, and the field text appears only in that message. Any fields
   * assigned before a failing lookup stay set.
   */
  @UiThread
  public IceCityCirCleFragmentAdapter$ViewHolderTen_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvCommonIsGzLayout = Utils.findRequiredViewAsType(source, R.id.iv_common_is_gz_layout, "field 'mIvCommonIsGzLayout'", LinearLayout.class);
    target.mIvCommonIsJhTv = Utils.findRequiredViewAsType(source, R.id.iv_common_is_jh_tv, "field 'mIvCommonIsJhTv'", TextView.class);
    target.mIvCommonIsGzTv = Utils.findRequiredViewAsType(source, R.id.iv_common_is_gz_tv, "field 'mIvCommonIsGzTv'", TextView.class);
    target.mIvCommonListLayout = Utils.findRequiredViewAsType(source, R.id.iv_common_list_layout, "field 'mIvCommonListLayout'", LinearLayout.class);
    target.tvCommonAddress = Utils.findRequiredViewAsType(source, R.id.tv_common_address, "field 'tvCommonAddress'", TextView.class);
    target.mIvCommonSeeMoreTv = Utils.findRequiredViewAsType(source, R.id.iv_common_see_more_tv, "field 'mIvCommonSeeMoreTv'", TextView.class);
    target.mIVCommonDeleteTv = Utils.findRequiredViewAsType(source, R.id.iv_common_delete_tv, "field 'mIVCommonDeleteTv'", TextView.class);
    target.tvCommonHot = Utils.findRequiredViewAsType(source, R.id.tv_common_hot, "field 'tvCommonHot'", TextView.class);
    target.ivCommonUserPic = Utils.findRequiredViewAsType(source, R.id.iv_common_user_pic, "field 'ivCommonUserPic'", ImageView.class);
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    target.tvCommonTime = Utils.findRequiredViewAsType(source, R.id.tv_common_time, "field 'tvCommonTime'", TextView.class);
    target.llCommonDetails = Utils.findRequiredViewAsType(source, R.id.ll_common_details, "field 'llCommonDetails'", LinearLayout.class);
    // The view under this id must be a JZVideoPlayerStandard. The class argument checks this
    // before the assignment, so a layout with a plain view here fails at binding time, not later
    // when the player is used.
    target.jcCommunityPlayVideo = Utils.findRequiredViewAsType(source, R.id.jc_community_play_video, "field 'jcCommunityPlayVideo'", JZVideoPlayerStandard.class);
    target.tvCommonDesTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_des_title, "field 'tvCommonDesTitle'", TextView.class);
    target.mTvCommunityMoreLayout = Utils.findRequiredViewAsType(source, R.id.tv_community_more_layout, "field 'mTvCommunityMoreLayout'", LinearLayout.class);
    target.tvCommonDes = Utils.findRequiredViewAsType(source, R.id.tv_common_des, "field 'tvCommonDes'", TextView.class);
    target.ivCommonGood = Utils.findRequiredViewAsType(source, R.id.iv_common_good, "field 'ivCommonGood'", ImageView.class);
    target.ivCommonGoodLayout = Utils.findRequiredViewAsType(source, R.id.iv_common_good_layout, "field 'ivCommonGoodLayout'", LinearLayout.class);
    target.ivCommonMsg = Utils.findRequiredViewAsType(source, R.id.iv_common_msg, "field 'ivCommonMsg'", ImageView.class);
    target.tvCommonBrowseSum = Utils.findRequiredViewAsType(source, R.id.tv_common_browse_sum, "field 'tvCommonBrowseSum'", TextView.class);
    target.ivCommonShare = Utils.findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
    // The list view must be a NoScrollListView or a subclass of it for the class check to pass.
    target.mIvCommonListLv = Utils.findRequiredViewAsType(source, R.id.iv_common_list_lv, "field 'mIvCommonListLv'", NoScrollListView.class);
    target.ivCommonThumbsUpCount = Utils.findRequiredViewAsType(source, R.id.iv_common_thumbs_up_count, "field 'ivCommonThumbsUpCount'", TextView.class);
  }

  /**
   * Because of CallSuper, an override must still call this method so its field clearing happens.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeated call, since target is null only after an earlier unbind has
    // finished.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field assigned in the constructor is reset here, the video player included. A field
    // bound there but left out here would keep its view referenced after unbinding.
    target.mIvCommonIsGzLayout = null;
    target.mIvCommonIsJhTv = null;
    target.mIvCommonIsGzTv = null;
    target.mIvCommonListLayout = null;
    target.tvCommonAddress = null;
    target.mIvCommonSeeMoreTv = null;
    target.mIVCommonDeleteTv = null;
    target.tvCommonHot = null;
    target.ivCommonUserPic = null;
    target.tvCommonTitle = null;
    target.tvCommonTime = null;
    target.llCommonDetails = null;
    target.jcCommunityPlayVideo = null;
    target.tvCommonDesTitle = null;
    target.mTvCommunityMoreLayout = null;
    target.tvCommonDes = null;
    target.ivCommonGood = null;
    target.ivCommonGoodLayout = null;
    target.ivCommonMsg = null;
    target.tvCommonBrowseSum = null;
    target.ivCommonShare = null;
    target.mIvCommonListLv = null;
    target.ivCommonThumbsUpCount = null;

    // Done after the field resets, so a later call hits the check above.
    this.target = null;
  }
}
