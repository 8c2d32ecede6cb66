/*
 * Connects the views of a header layout to the view fields of a
 * CommunityDetailsActivity.HeaderViewTow holder, and later disconnects them. The constructor looks
 * up each listed id inside the given root view and writes the result into the matching holder
 * field. unbind sets those same fields back to null and drops the holder reference. The stored
 * holder is the only state, so construction must come first and unbind may succeed only once.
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

// Class name must stay as is: ButterKnife looks it up by name at runtime.
public class CommunityDetailsActivity$HeaderViewTow_ViewBinding<T extends CommunityDetailsActivity.HeaderViewTow> implements Unbinder {
  /**
   * Holder that receives the views. It is non-null from construction until unbind finishes, and
   * unbind reads null here as the sign of a repeated call.
   */
  protected T target;

  /**
   * Runs every lookup at once, so when it returns each bound field refers to a view found under
   * source. It is marked for the UI thread because it touches views. The source must be the
   * inflated header root containing all ids used below, otherwise the first missing one ends
   * construction with an error.
   */
  @UiThread
  public CommunityDetailsActivity$HeaderViewTow_ViewBinding(T target, View source) {
    // Stored before any lookup, so if a later lookup fails, the holder keeps the fields assigned
    // up to that point.
    this.target = target;

    // Each call searches source for the id, casts the found view to the given class and returns
    // it. The quoted text only labels the field in the failure message, so keep it in step if the
    // field is renamed.
    target.mIvCommonZzNewTv = Utils.findRequiredViewAsType(source, R.id.iv_common_zz_new_tv, "field 'mIvCommonZzNewTv'", TextView.class);
    target.mCommunityDetailTagsLayout = Utils.findRequiredViewAsType(source, R.id.iv_community_detail_tags_layout, "field 'mCommunityDetailTagsLayout'", LinearLayout.class);
    target.mCommunityDetailIsGzLayout = Utils.findRequiredViewAsType(source, R.id.iv_community_detail_is_gz_layout, "field 'mCommunityDetailIsGzLayout'", LinearLayout.class);
    // The field name and the id differ here (Ih versus jh). The binding follows the id, so
    // renaming either side means editing this line and the matching one in unbind.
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
    // This pair of image views is bound only in this header variant; the Web and Zero bindings in
    // this package have no such fields.
    target.ivCommunityTowImgOne = Utils.findRequiredViewAsType(source, R.id.iv_community_tow_img_one, "field 'ivCommunityTowImgOne'", ImageView.class);
    target.ivCommunityTowImgTwo = Utils.findRequiredViewAsType(source, R.id.iv_community_tow_img_two, "field 'ivCommunityTowImgTwo'", ImageView.class);
    target.ivCommonGood = Utils.findRequiredViewAsType(source, R.id.iv_common_good, "field 'ivCommonGood'", ImageView.class);
    target.ivCommonMsg = Utils.findRequiredViewAsType(source, R.id.iv_common_msg, "field 'ivCommonMsg'", ImageView.class);
    target.tvCommonBrowseSum = Utils.findRequiredViewAsType(source, R.id.tv_common_browse_sum, "field 'tvCommonBrowseSum'", TextView.class);
    target.ivCommonShare = Utils.findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
    target.ivCommonThumbsUpCount = Utils.findRequiredViewAsType(source, R.id.iv_common_thumbs_up_count, "field 'ivCommonThumbsUpCount'", TextView.class);
    // The untyped lookup gives the field a plain View with no cast, so only the presence of the id
    // is checked.
    target.vBaseMargingTop = Utils.findRequiredView(source, R.id.v_base_marging_top, "field 'vBaseMargingTop'");
  }

  /**
   * Releases the view references so the holder no longer keeps the header's views alive once they
   * are discarded. Subclasses that override this must call this version, as the CallSuper
   * annotation marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds the holder already cleared and fails, so a repeated unbind is reported
    // rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field set in the constructor is nulled here in the same order. A field added to one
    // list and not the other would either stay bound after unbind or never be bound.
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
    target.ivCommunityTowImgOne = null;
    target.ivCommunityTowImgTwo = null;
    target.ivCommonGood = null;
    target.ivCommonMsg = null;
    target.tvCommonBrowseSum = null;
    target.ivCommonShare = null;
    target.ivCommonThumbsUpCount = null;
    target.vBaseMargingTop = null;

    // Clearing the stored holder last is what makes any later unbind call hit the check above.
    this.target = null;
  }
}
