/*
 * Binds the views of one ViewHolderSix row to its fields. The constructor looks up each required
 * view under the given source view by resource id, checks its class, and stores it in the matching
 * field of the holder. Later, unbind sets every one of those fields back to null. The two calls
 * must come in that order, and unbind may run only once: target holds the holder between them, and
 * unbind clears it. Besides the fields shared with the other holders, this one binds six image
 * views for the post's pictures.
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

public class IceCityCirCleFragmentAdapter$ViewHolderSix_ViewBinding<T extends IceCityCirCleFragmentAdapter.ViewHolderSix> implements Unbinder {
  /**
   * Holder whose fields are filled in. It is non-null from construction until unbind and null
   * afterwards, which is how unbind detects a repeated call.
   */
  protected T target;

  /**
   * Must run on the UI thread, since it reads the view tree. Each lookup throws if source has no
   * view with that id or if the found view is not of the given class, and the quoted field text
   * names the field in that error. If a lookup fails partway, the fields assigned before it stay
   * set.
   */
  @UiThread
  public IceCityCirCleFragmentAdapter$ViewHolderSix_ViewBinding(T target, View source) {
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
    // The six picture slots are bound in order from one to six, and each must exist in the row's
    // layout. A layout with fewer of these ids fails at the first one that is absent.
    target.ivCommunitySixImgOne = Utils.findRequiredViewAsType(source, R.id.iv_community_six_img_one, "field 'ivCommunitySixImgOne'", ImageView.class);
    target.ivCommunitySixImgTwo = Utils.findRequiredViewAsType(source, R.id.iv_community_six_img_two, "field 'ivCommunitySixImgTwo'", ImageView.class);
    target.ivCommunitySixImgThree = Utils.findRequiredViewAsType(source, R.id.iv_community_six_img_three, "field 'ivCommunitySixImgThree'", ImageView.class);
    target.ivCommunitySixImgFour = Utils.findRequiredViewAsType(source, R.id.iv_community_six_img_four, "field 'ivCommunitySixImgFour'", ImageView.class);
    target.ivCommunitySixImgFive = Utils.findRequiredViewAsType(source, R.id.iv_community_six_img_five, "field 'ivCommunitySixImgFive'", ImageView.class);
    target.ivCommunitySixImgSix = Utils.findRequiredViewAsType(source, R.id.iv_community_six_img_six, "field 'ivCommunitySixImgSix'", ImageView.class);
    target.tvCommonDesTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_des_title, "field 'tvCommonDesTitle'", TextView.class);
    target.mTvCommunityMoreLayout = Utils.findRequiredViewAsType(source, R.id.tv_community_more_layout, "field 'mTvCommunityMoreLayout'", LinearLayout.class);
    target.tvCommonDes = Utils.findRequiredViewAsType(source, R.id.tv_common_des, "field 'tvCommonDes'", TextView.class);
    target.ivCommonGood = Utils.findRequiredViewAsType(source, R.id.iv_common_good, "field 'ivCommonGood'", ImageView.class);
    target.ivCommonGoodLayout = Utils.findRequiredViewAsType(source, R.id.iv_common_good_layout, "field 'ivCommonGoodLayout'", LinearLayout.class);
    target.ivCommonMsg = Utils.findRequiredViewAsType(source, R.id.iv_common_msg, "field 'ivCommonMsg'", ImageView.class);
    target.tvCommonBrowseSum = Utils.findRequiredViewAsType(source, R.id.tv_common_browse_sum, "field 'tvCommonBrowseSum'", TextView.class);
    target.ivCommonShare = Utils.findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
    // Bound as NoScrollListView, so the view under this id must be that class or a subclass of it,
    // or the class check throws.
    target.mIvCommonListLv = Utils.findRequiredViewAsType(source, R.id.iv_common_list_lv, "field 'mIvCommonListLv'", NoScrollListView.class);
    target.ivCommonThumbsUpCount = Utils.findRequiredViewAsType(source, R.id.iv_common_thumbs_up_count, "field 'ivCommonThumbsUpCount'", TextView.class);
  }

  /**
   * Under CallSuper, any subclass that overrides this must call it, so the fields listed here are
   * still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran. Throwing makes a second call an error instead of a
    // silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops each view reference the constructor set, so the holder no longer keeps the row's views
    // reachable. This list mirrors the constructor field for field, so a field added there needs
    // its matching line here.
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
    target.ivCommunitySixImgOne = null;
    target.ivCommunitySixImgTwo = null;
    target.ivCommunitySixImgThree = null;
    target.ivCommunitySixImgFour = null;
    target.ivCommunitySixImgFive = null;
    target.ivCommunitySixImgSix = null;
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

    // Cleared last, after the fields, so the null check above fails on any later call.
    this.target = null;
  }
}
