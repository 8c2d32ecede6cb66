/*
 * Wires the views of one ViewHolderThree row into its fields. The constructor resolves each
 * required view under source by resource id, verifies its class and stores it on the holder.
 * unbind later resets every stored field to null and forgets the holder. The constructor must come
 * first, and unbind may be called only once after it, with target keeping the holder in the
 * meantime. Beyond the fields shared with the other holders, this one binds three image views for
 * the post's pictures.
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
import com.obveria.live114.utils.NoScrollListView;

public class IceCityCirCleFragmentAdapter$ViewHolderThree_ViewBinding<T extends IceCityCirCleFragmentAdapter.ViewHolderThree> implements Unbinder {
  /**
   * The holder being bound. It is non-null between construction and unbind, and its becoming null
   * marks the bindings as cleared.
   */
  protected T target;

  /**
   * Must be called on the UI thread. A required view that is missing from source, or that has a
   * different class from the one given, makes the lookup throw, and the quoted text names the
   * field in the error. Fields looked up before the failing one keep their values.
   */
  @UiThread
  public IceCityCirCleFragmentAdapter$ViewHolderThree_ViewBinding(T target, View source) {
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
    // The three picture slots, bound in order from one to three. The row's layout must contain all
    // three ids, or binding fails at the first absent one.
    target.ivCommunityThreeImgOne = Utils.findRequiredViewAsType(source, R.id.iv_community_three_img_one, "field 'ivCommunityThreeImgOne'", ImageView.class);
    target.ivCommunityThreeImgTwo = Utils.findRequiredViewAsType(source, R.id.iv_community_three_img_two, "field 'ivCommunityThreeImgTwo'", ImageView.class);
    target.ivCommunityThreeImgThree = Utils.findRequiredViewAsType(source, R.id.iv_community_three_img_three, "field 'ivCommunityThreeImgThree'", ImageView.class);
    target.tvCommonDesTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_des_title, "field 'tvCommonDesTitle'", TextView.class);
    target.mTvCommunityMoreLayout = Utils.findRequiredViewAsType(source, R.id.tv_community_more_layout, "field 'mTvCommunityMoreLayout'", LinearLayout.class);
    target.tvCommonDes = Utils.findRequiredViewAsType(source, R.id.tv_common_des, "field 'tvCommonDes'", TextView.class);
    target.ivCommonGood = Utils.findRequiredViewAsType(source, R.id.iv_common_good, "field 'ivCommonGood'", ImageView.class);
    target.ivCommonGoodLayout = Utils.findRequiredViewAsType(source, R.id.iv_common_good_layout, "field 'ivCommonGoodLayout'", LinearLayout.class);
    target.ivCommonMsg = Utils.findRequiredViewAsType(source, R.id.iv_common_msg, "field 'ivCommonMsg'", ImageView.class);
    target.tvCommonBrowseSum = Utils.findRequiredViewAsType(source, R.id.tv_common_browse_sum, "field 'tvCommonBrowseSum'", TextView.class);
    target.ivCommonShare = Utils.findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
    // Needs a NoScrollListView or a subclass of it under this id, or the class check throws.
    target.mIvCommonListLv = Utils.findRequiredViewAsType(source, R.id.iv_common_list_lv, "field 'mIvCommonListLv'", NoScrollListView.class);
    target.ivCommonThumbsUpCount = Utils.findRequiredViewAsType(source, R.id.iv_common_thumbs_up_count, "field 'ivCommonThumbsUpCount'", TextView.class);
  }

  /**
   * CallSuper obliges any overriding subclass to invoke this, so the holder's fields still get
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second call, since target is null only after unbind has already finished once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Resets, field for field, what the constructor assigned, so the holder stops referencing the
    // row's views. Each field bound above needs its own line here.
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
    target.ivCommunityThreeImgOne = null;
    target.ivCommunityThreeImgTwo = null;
    target.ivCommunityThreeImgThree = null;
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

    // Cleared only after the fields, so that any later call trips the check above.
    this.target = null;
  }
}
