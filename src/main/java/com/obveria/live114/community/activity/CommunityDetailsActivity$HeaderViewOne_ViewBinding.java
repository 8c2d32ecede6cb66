/*
 * Connects the views of the HeaderViewOne header layout to the matching fields of a HeaderViewOne
 * instance, then later cuts those links. The constructor looks up each of 28 view ids inside one
 * source view and stores the result in the target's fields. unbind() sets the same fields back to
 * null and drops the target. The two must run in that order, and only once each: after unbind()
 * the binding is spent, and a second unbind() throws. The fields are written straight onto the
 * target, so they must be visible to this package.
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
 * The type parameter lets the same binding serve any subclass of HeaderViewOne, because it only
 * touches fields declared on that header type.
 */
public class CommunityDetailsActivity$HeaderViewOne_ViewBinding<T extends CommunityDetailsActivity.HeaderViewOne> implements Unbinder {
  /**
   * Holds the header between construction and unbind(). A null value here is how unbind() knows
   * the bindings were already cleared.
   */
  protected T target;

  /**
   * Must run on the main thread, and only after the header's layout is inflated into source, since
   * every lookup below searches that view tree by id.
   */
  @UiThread
  public CommunityDetailsActivity$HeaderViewOne_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws IllegalStateException if the id is absent from
    // source or the view is not of the given class. The quoted field text is used only to name the
    // field in that error, so one missing id in the layout stops the whole binding.
    target.mIvCommonZzNewTv = Utils.findRequiredViewAsType(source, R.id.iv_common_zz_new_tv, "field 'mIvCommonZzNewTv'", TextView.class);
    target.mCommunityDetailTagsLayout = Utils.findRequiredViewAsType(source, R.id.iv_community_detail_tags_layout, "field 'mCommunityDetailTagsLayout'", LinearLayout.class);
    target.mCommunityDetailIsGzLayout = Utils.findRequiredViewAsType(source, R.id.iv_community_detail_is_gz_layout, "field 'mCommunityDetailIsGzLayout'", LinearLayout.class);
    target.mCommunityDetailIsIhTv = Utils.findRequiredViewAsType(source, R.id.iv_community_detail_is_jh_tv, "field 'mCommunityDetailIsIhTv'", TextView.class);
    target.mCommunityDetailIsGzTv = Utils.findRequiredViewAsType(source, R.id.iv_community_detail_is_gz_tv, "field 'mCommunityDetailIsGzTv'", TextView.class);
    target.mTvCommunityDetailsNikeDecTv = Utils.findRequiredViewAsType(source, R.id.tv_community_details_nike_dec_tv, "field 'mTvCommunityDetailsNikeDecTv'", TextView.class);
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
    target.ivCommunityOneImg = Utils.findRequiredViewAsType(source, R.id.iv_community_one_img, "field 'ivCommunityOneImg'", ImageView.class);
    target.ivCommonGood = Utils.findRequiredViewAsType(source, R.id.iv_common_good, "field 'ivCommonGood'", ImageView.class);
    target.ivCommonMsg = Utils.findRequiredViewAsType(source, R.id.iv_common_msg, "field 'ivCommonMsg'", ImageView.class);
    target.tvCommonBrowseSum = Utils.findRequiredViewAsType(source, R.id.tv_common_browse_sum, "field 'tvCommonBrowseSum'", TextView.class);
    target.ivCommonShare = Utils.findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
    target.ivCommonThumbsUpCount = Utils.findRequiredViewAsType(source, R.id.iv_common_thumbs_up_count, "field 'ivCommonThumbsUpCount'", TextView.class);
    // findRequiredView still fails on a missing id but does no class check, so this field receives
    // the plain View found under that id.
    target.vBaseMargingTop = Utils.findRequiredView(source, R.id.v_base_marging_top, "field 'vBaseMargingTop'");
  }

  /**
   * Subclass bindings that override unbind() must call this version, or the fields listed here
   * stay attached to the header.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind(); once target has been set to null below, any later call
    // ends here instead of writing to fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting each field to null drops the header's references to its views. After this, any code
    // in HeaderViewOne that reads these fields gets null and must check for it.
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
    target.ivCommunityOneImg = null;
    target.ivCommonGood = null;
    target.ivCommonMsg = null;
    target.tvCommonBrowseSum = null;
    target.ivCommonShare = null;
    target.ivCommonThumbsUpCount = null;
    target.vBaseMargingTop = null;

    // Cleared only after every field is reset, so a failure partway through leaves target set and
    // unbind() can still be called again.
    this.target = null;
  }
}
