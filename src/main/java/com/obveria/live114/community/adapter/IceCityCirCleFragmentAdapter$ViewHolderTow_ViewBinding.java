/*
 * Binds the views of one inflated item layout to the fields of an
 * IceCityCirCleFragmentAdapter.ViewHolderTow and later releases them, following the ButterKnife
 * Unbinder contract. The constructor fills every field by looking up a resource id under the
 * source view, and unbind sets the same fields back to null. The only state is target: set at
 * construction and cleared by unbind, so each binding can be unbound exactly once. The layout must
 * provide every listed id, including iv_community_tow_img_one and iv_community_tow_img_two, which
 * only this binding looks up.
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

public class IceCityCirCleFragmentAdapter$ViewHolderTow_ViewBinding<T extends IceCityCirCleFragmentAdapter.ViewHolderTow> implements Unbinder {
  /**
   * The holder being filled in; it becomes null after unbind, and that null is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Must run on the main thread, like any view access. Each required lookup searches the source
   * subtree for the id and casts the match to the given class. ButterKnife throws
   * IllegalStateException, quoting the field text, when the id is absent or the view has another
   * type. A layout missing even one id therefore fails here, not later with a
   * NullPointerException, and fields assigned before the failure stay set on the holder.
   */
  @UiThread
  public IceCityCirCleFragmentAdapter$ViewHolderTow_ViewBinding(T target, View source) {
    // Kept so that unbind can later reach the same holder whose fields are assigned below.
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
    target.ivCommunityTowImgOne = Utils.findRequiredViewAsType(source, R.id.iv_community_tow_img_one, "field 'ivCommunityTowImgOne'", ImageView.class);
    target.ivCommunityTowImgTwo = Utils.findRequiredViewAsType(source, R.id.iv_community_tow_img_two, "field 'ivCommunityTowImgTwo'", ImageView.class);
    target.tvCommonDesTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_des_title, "field 'tvCommonDesTitle'", TextView.class);
    target.mTvCommunityMoreLayout = Utils.findRequiredViewAsType(source, R.id.tv_community_more_layout, "field 'mTvCommunityMoreLayout'", LinearLayout.class);
    target.tvCommonDes = Utils.findRequiredViewAsType(source, R.id.tv_common_des, "field 'tvCommonDes'", TextView.class);
    target.ivCommonGood = Utils.findRequiredViewAsType(source, R.id.iv_common_good, "field 'ivCommonGood'", ImageView.class);
    target.ivCommonGoodLayout = Utils.findRequiredViewAsType(source, R.id.iv_common_good_layout, "field 'ivCommonGoodLayout'", LinearLayout.class);
    target.ivCommonMsg = Utils.findRequiredViewAsType(source, R.id.iv_common_msg, "field 'ivCommonMsg'", ImageView.class);
    target.tvCommonBrowseSum = Utils.findRequiredViewAsType(source, R.id.tv_common_browse_sum, "field 'tvCommonBrowseSum'", TextView.class);
    target.ivCommonShare = Utils.findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
    // Looked up as NoScrollListView, so the view declared at this id must be that class or a
    // subclass, or the cast check throws.
    target.mIvCommonListLv = Utils.findRequiredViewAsType(source, R.id.iv_common_list_lv, "field 'mIvCommonListLv'", NoScrollListView.class);
    target.ivCommonThumbsUpCount = Utils.findRequiredViewAsType(source, R.id.iv_common_thumbs_up_count, "field 'ivCommonThumbsUpCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Example: the first unbind ends by setting target to null, so a second call reaches this
    // check and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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
    target.ivCommunityTowImgOne = null;
    target.ivCommunityTowImgTwo = null;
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

    // Cleared last, after the fields are nulled through the local copy, which marks this binding
    // as spent.
    this.target = null;
  }
}
