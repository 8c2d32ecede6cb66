/*
 * Attaches the views found in one header layout to the fields of a
 * CommunityDetailsActivity.HeaderViewFive, and detaches them again on request. Construction
 * performs all the lookups at once against the supplied source view, storing each result on the
 * target. unbind() then nulls those same fields and forgets the target. The required order is
 * therefore construct, use, unbind exactly once.
 */
package com.obveria.live114.community.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obveria.live114.R;

/**
 * Generic over T so the binder accepts HeaderViewFive or a subclass, with every assignment going
 * through T's fields.
 */
public class CommunityDetailsActivity$HeaderViewFive_ViewBinding<T extends CommunityDetailsActivity.HeaderViewFive> implements Unbinder {
  /**
   * Non-null while the bindings are live. unbind() sets it to null and uses that state to detect a
   * repeated call.
   */
  protected T target;

  @UiThread
  public CommunityDetailsActivity$HeaderViewFive_ViewBinding(T target, View source) {
    // Kept so unbind() can later clear the very fields this constructor fills.
    this.target = target;

    // Every typed lookup finds the id under source and casts to the stated class. A missing id or
    // a mismatched type raises IllegalStateException, with the quoted field name in the message.
    // For instance, if iv_common_msg is absent, construction stops there and the fields bound
    // after it remain unset.
    target.mIvCommonZzNewTv = Utils.findRequiredViewAsType(source, R.id.iv_common_zz_new_tv, "field 'mIvCommonZzNewTv'", TextView.class);
    target.mCommunityDetailTagsLayout = Utils.findRequiredViewAsType(source, R.id.iv_community_detail_tags_layout, "field 'mCommunityDetailTagsLayout'", LinearLayout.class);
    target.mCommunityDetailIsGzLayout = Utils.findRequiredViewAsType(source, R.id.iv_community_detail_is_gz_layout, "field 'mCommunityDetailIsGzLayout'", LinearLayout.class);
    target.mCommunityDetailIsIhTv = Utils.findRequiredViewAsType(source, R.id.iv_community_detail_is_jh_tv, "field 'mCommunityDetailIsIhTv'", TextView.class);
    target.mCommunityDetailIsGzTv = Utils.findRequiredViewAsType(source, R.id.iv_community_detail_is_gz_tv, "field 'mCommunityDetailIsGzTv'", TextView.class);
    target.mTvCommunityDetailsNikeDecTv = Utils.findRequiredViewAsType(source, R.id.tv_community_details_nike_dec_tv, "field 'mTvCommunityDetailsNikeDecTv'", TextView.class);
    // Both GridView fields, this one and mCommonDzCountGv, must resolve to a GridView, or the cast
    // check throws.
    target.mCommunityDetailTagsGv = Utils.findRequiredViewAsType(source, R.id.iv_community_detail_tags_gv, "field 'mCommunityDetailTagsGv'", GridView.class);
    target.mCommunityDetailTitleTv = Utils.findRequiredViewAsType(source, R.id.iv_community_detail_title_tv, "field 'mCommunityDetailTitleTv'", TextView.class);
    target.mCommunityDetailTimeTv = Utils.findRequiredViewAsType(source, R.id.iv_community_detail_time_tv, "field 'mCommunityDetailTimeTv'", TextView.class);
    target.mCommunityDetailFbyTv = Utils.findRequiredViewAsType(source, R.id.iv_community_detail_fby_tv, "field 'mCommunityDetailFbyTv'", TextView.class);
    target.mCommunityDetailFbyGoTv = Utils.findRequiredViewAsType(source, R.id.iv_community_detail_fby_go_tv, "field 'mCommunityDetailFbyGoTv'", TextView.class);
    target.mCommunityDetailFbyLayout = Utils.findRequiredViewAsType(source, R.id.iv_community_detail_fby_layout, "field 'mCommunityDetailFbyLayout'", LinearLayout.class);
    target.mCommunityDetailDecTv = Utils.findRequiredViewAsType(source, R.id.iv_community_detail_dec_tv, "field 'mCommunityDetailDecTv'", TextView.class);
    target.mCommonDetailAddressLayout = Utils.findRequiredViewAsType(source, R.id.iv_common_detail_address_layout, "field 'mCommonDetailAddressLayout'", LinearLayout.class);
    target.mCommonDetailAddressTv = Utils.findRequiredViewAsType(source, R.id.iv_common_detail_address_tv, "field 'mCommonDetailAddressTv'", TextView.class);
    target.mCommonDzCountGv = Utils.findRequiredViewAsType(source, R.id.iv_common_dz_count_gv, "field 'mCommonDzCountGv'", GridView.class);
    target.mCommonJcNewLayout = Utils.findRequiredViewAsType(source, R.id.iv_common_jc_new_layout, "field 'mCommonJcNewLayout'", LinearLayout.class);
    target.tvCommonHot = Utils.findRequiredViewAsType(source, R.id.tv_common_hot, "field 'tvCommonHot'", TextView.class);
    target.ivCommonUserPic = Utils.findRequiredViewAsType(source, R.id.iv_common_user_pic, "field 'ivCommonUserPic'", ImageView.class);
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    target.llCommonDetails = Utils.findRequiredViewAsType(source, R.id.ll_common_details, "field 'llCommonDetails'", LinearLayout.class);
    // Five ImageView slots, one through five, each with its own id. A layout missing any of them
    // fails at the first gap.
    target.ivCommunityFiveImgOne = Utils.findRequiredViewAsType(source, R.id.iv_community_five_img_one, "field 'ivCommunityFiveImgOne'", ImageView.class);
    target.ivCommunityFiveImgTwo = Utils.findRequiredViewAsType(source, R.id.iv_community_five_img_two, "field 'ivCommunityFiveImgTwo'", ImageView.class);
    target.ivCommunityFiveImgThree = Utils.findRequiredViewAsType(source, R.id.iv_community_five_img_three, "field 'ivCommunityFiveImgThree'", ImageView.class);
    target.ivCommunityFiveImgFour = Utils.findRequiredViewAsType(source, R.id.iv_community_five_img_four, "field 'ivCommunityFiveImgFour'", ImageView.class);
    target.ivCommunityFiveImgFive = Utils.findRequiredViewAsType(source, R.id.iv_community_five_img_five, "field 'ivCommunityFiveImgFive'", ImageView.class);
    target.ivCommonGood = Utils.findRequiredViewAsType(source, R.id.iv_common_good, "field 'ivCommonGood'", ImageView.class);
    target.ivCommonMsg = Utils.findRequiredViewAsType(source, R.id.iv_common_msg, "field 'ivCommonMsg'", ImageView.class);
    target.tvCommonBrowseSum = Utils.findRequiredViewAsType(source, R.id.tv_common_browse_sum, "field 'tvCommonBrowseSum'", TextView.class);
    target.ivCommonShare = Utils.findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
    target.ivCommonThumbsUpCount = Utils.findRequiredViewAsType(source, R.id.iv_common_thumbs_up_count, "field 'ivCommonThumbsUpCount'", TextView.class);
    // Bound with the untyped findRequiredView, so only presence is checked and the field holds a
    // bare View.
    target.vBaseMargingTop = Utils.findRequiredView(source, R.id.v_base_marging_top, "field 'vBaseMargingTop'");
  }

  /**
   * Subclasses overriding unbind() must call this version, or the 32 fields set above would keep
   * their views.
   */
  @CallSuper
  @Override
  public void unbind() {
    // A local copy lets the clearing below proceed while this.target is reset last.
    T target = this.target;
    // A null target means unbind() already ran, so a second call throws instead of clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls each of the 32 fields assigned during construction, releasing the header's hold on the
    // view tree. Later reads of these fields yield null.
    target.mIvCommonZzNewTv = null;
    target.mCommunityDetailTagsLayout = null;
    target.mCommunityDetailIsGzLayout = null;
    target.mCommunityDetailIsIhTv = null;
    target.mCommunityDetailIsGzTv = null;
    target.mTvCommunityDetailsNikeDecTv = null;
    target.mCommunityDetailTagsGv = null;
    target.mCommunityDetailTitleTv = null;
    target.mCommunityDetailTimeTv = null;
    target.mCommunityDetailFbyTv = null;
    target.mCommunityDetailFbyGoTv = null;
    target.mCommunityDetailFbyLayout = null;
    target.mCommunityDetailDecTv = null;
    target.mCommonDetailAddressLayout = null;
    target.mCommonDetailAddressTv = null;
    target.mCommonDzCountGv = null;
    target.mCommonJcNewLayout = null;
    target.tvCommonHot = null;
    target.ivCommonUserPic = null;
    target.tvCommonTitle = null;
    target.llCommonDetails = null;
    target.ivCommunityFiveImgOne = null;
    target.ivCommunityFiveImgTwo = null;
    target.ivCommunityFiveImgThree = null;
    target.ivCommunityFiveImgFour = null;
    target.ivCommunityFiveImgFive = null;
    target.ivCommonGood = null;
    target.ivCommonMsg = null;
    target.tvCommonBrowseSum = null;
    target.ivCommonShare = null;
    target.ivCommonThumbsUpCount = null;
    target.vBaseMargingTop = null;

    // Done after all fields are cleared. The binder now references nothing, and the guard rejects
    // any further unbind().
    this.target = null;
  }
}
