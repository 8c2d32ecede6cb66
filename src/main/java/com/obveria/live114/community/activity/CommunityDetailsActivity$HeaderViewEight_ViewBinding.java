/*
 * Connects the views of one header layout to the fields of a
 * CommunityDetailsActivity.HeaderViewEight and later disconnects them. The constructor looks up
 * each view by its R.id inside the given source view and writes it onto the target, so the header
 * can use those fields only after construction has returned. unbind() undoes this by setting every
 * bound field back to null and then dropping its own reference to the header. This makes unbinding
 * one-shot: the constructor must run first, and a second unbind() call throws.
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
 * The bound type T may be HeaderViewEight or any subclass of it, because every field written below
 * is reached through T.
 */
public class CommunityDetailsActivity$HeaderViewEight_ViewBinding<T extends CommunityDetailsActivity.HeaderViewEight> implements Unbinder {
  /**
   * Holds the header from construction until unbind(). Once it becomes null, the bindings count as
   * cleared, which is exactly what the check in unbind() tests.
   */
  protected T target;

  @UiThread
  public CommunityDetailsActivity$HeaderViewEight_ViewBinding(T target, View source) {
    // Stored before any lookup so that unbind() can later reach the same header whose fields are
    // filled in below.
    this.target = target;

    // Each lookup searches source's subtree for the id and casts the result to the given class. It
    // throws IllegalStateException if the id is absent or the view has another type, and the
    // quoted text names the field in that message. For example, a layout lacking iv_common_good
    // aborts construction with a message naming field 'ivCommonGood'. Every field after the
    // failing line stays unassigned.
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
    // Eight ImageView slots, numbered one to eight, each tied to its own id. A layout that defines
    // fewer of these ids fails at the first one it lacks.
    target.ivCommunityEightImgOne = Utils.findRequiredViewAsType(source, R.id.iv_community_eight_img_one, "field 'ivCommunityEightImgOne'", ImageView.class);
    target.ivCommunityEightImgTwo = Utils.findRequiredViewAsType(source, R.id.iv_community_eight_img_two, "field 'ivCommunityEightImgTwo'", ImageView.class);
    target.ivCommunityEightImgThree = Utils.findRequiredViewAsType(source, R.id.iv_community_eight_img_three, "field 'ivCommunityEightImgThree'", ImageView.class);
    target.ivCommunityEightImgFour = Utils.findRequiredViewAsType(source, R.id.iv_community_eight_img_four, "field 'ivCommunityEightImgFour'", ImageView.class);
    target.ivCommunityEightImgFive = Utils.findRequiredViewAsType(source, R.id.iv_community_eight_img_five, "field 'ivCommunityEightImgFive'", ImageView.class);
    target.ivCommunityEightImgSix = Utils.findRequiredViewAsType(source, R.id.iv_community_eight_img_six, "field 'ivCommunityEightImgSix'", ImageView.class);
    target.ivCommunityEightImgSeven = Utils.findRequiredViewAsType(source, R.id.iv_community_eight_img_seven, "field 'ivCommunityEightImgSeven'", ImageView.class);
    target.ivCommunityEightImgEight = Utils.findRequiredViewAsType(source, R.id.iv_community_eight_img_eight, "field 'ivCommunityEightImgEight'", ImageView.class);
    target.ivCommonGood = Utils.findRequiredViewAsType(source, R.id.iv_common_good, "field 'ivCommonGood'", ImageView.class);
    target.ivCommonMsg = Utils.findRequiredViewAsType(source, R.id.iv_common_msg, "field 'ivCommonMsg'", ImageView.class);
    target.tvCommonBrowseSum = Utils.findRequiredViewAsType(source, R.id.tv_common_browse_sum, "field 'tvCommonBrowseSum'", TextView.class);
    target.ivCommonShare = Utils.findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
    target.ivCommonThumbsUpCount = Utils.findRequiredViewAsType(source, R.id.iv_common_thumbs_up_count, "field 'ivCommonThumbsUpCount'", TextView.class);
    // Uses findRequiredView rather than the typed variant, so this field receives a plain View
    // with no cast. A missing id still throws.
    target.vBaseMargingTop = Utils.findRequiredView(source, R.id.v_base_marging_top, "field 'vBaseMargingTop'");
  }

  @CallSuper
  @Override
  public void unbind() {
    // Read into a local so the fields can still be cleared through it after the guard, while
    // this.target itself is reset at the end.
    T target = this.target;
    // After a first successful call this.target is null, so calling unbind() twice throws instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Resets all 35 fields assigned in the constructor, so the header stops referencing the view
    // tree. Header code that reads any of them afterwards sees null.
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
    target.ivCommunityEightImgOne = null;
    target.ivCommunityEightImgTwo = null;
    target.ivCommunityEightImgThree = null;
    target.ivCommunityEightImgFour = null;
    target.ivCommunityEightImgFive = null;
    target.ivCommunityEightImgSix = null;
    target.ivCommunityEightImgSeven = null;
    target.ivCommunityEightImgEight = null;
    target.ivCommonGood = null;
    target.ivCommonMsg = null;
    target.tvCommonBrowseSum = null;
    target.ivCommonShare = null;
    target.ivCommonThumbsUpCount = null;
    target.vBaseMargingTop = null;

    // Reset only after every field is cleared. From here on the binder holds nothing, and any
    // further unbind() call fails at the guard above.
    this.target = null;
  }
}
