/*
 * Looks up the views that a CommunityDetailsActivity.HeaderViewSix uses inside a root view and
 * stores them in that holder's fields, then later clears them. The constructor does every lookup
 * at once through ButterKnife's Utils helpers and keeps the holder in target. unbind reverses this
 * by nulling each field it set and dropping target. The two steps must run in that order, and
 * unbind may run only once, since a second call finds target null and fails. Besides the header,
 * tag, address and action views, this binding fills six image slots.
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
 * The bound on T lets the same binding serve HeaderViewSix or any subclass, so the assignments
 * below compile against the holder's declared fields.
 */
public class CommunityDetailsActivity$HeaderViewSix_ViewBinding<T extends CommunityDetailsActivity.HeaderViewSix> implements Unbinder {
    /**
     * Holds the holder from construction until unbind; null here marks the bindings as already
     * cleared, which is what the guard in unbind checks.
     */
    protected T target;

    /**
     * Must run on the main thread because it reads the view tree of source. Every id is searched
     * below source, so source has to be the inflated header root.
     */
    @UiThread
    public CommunityDetailsActivity$HeaderViewSix_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent below source,
        // naming the field through the quoted description, and also throws when the view found is
        // not of the given class. One bad id aborts the constructor with earlier fields already
        // assigned.
        target.mIvCommonZzNewTv = Utils.findRequiredViewAsType(source, R.id.iv_common_zz_new_tv, "field 'mIvCommonZzNewTv'", TextView.class);
        target.mCommunityDetailTagsLayout = Utils.findRequiredViewAsType(source, R.id.iv_community_detail_tags_layout, "field 'mCommunityDetailTagsLayout'", LinearLayout.class);
        target.mCommunityDetailIsGzLayout = Utils.findRequiredViewAsType(source, R.id.iv_community_detail_is_gz_layout, "field 'mCommunityDetailIsGzLayout'", LinearLayout.class);
        target.mCommunityDetailIsIhTv = Utils.findRequiredViewAsType(source, R.id.iv_community_detail_is_jh_tv, "field 'mCommunityDetailIsIhTv'", TextView.class);
        target.mCommunityDetailIsGzTv = Utils.findRequiredViewAsType(source, R.id.iv_community_detail_is_gz_tv, "field 'mCommunityDetailIsGzTv'", TextView.class);
        target.mTvCommunityDetailsNikeDecTv = Utils.findRequiredViewAsType(source, R.id.tv_community_details_nike_dec_tv, "field 'mTvCommunityDetailsNikeDecTv'", TextView.class);
        // A GridView is looked up like any other view; no adapter is attached here, so the holder
        // has to supply one after binding.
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
        // Each of the six image slots is required, so a layout lacking any of them fails here at
        // bind time rather than leaving a null field for later code.
        target.ivCommunitySixImgOne = Utils.findRequiredViewAsType(source, R.id.iv_community_six_img_one, "field 'ivCommunitySixImgOne'", ImageView.class);
        target.ivCommunitySixImgTwo = Utils.findRequiredViewAsType(source, R.id.iv_community_six_img_two, "field 'ivCommunitySixImgTwo'", ImageView.class);
        target.ivCommunitySixImgThree = Utils.findRequiredViewAsType(source, R.id.iv_community_six_img_three, "field 'ivCommunitySixImgThree'", ImageView.class);
        target.ivCommunitySixImgFour = Utils.findRequiredViewAsType(source, R.id.iv_community_six_img_four, "field 'ivCommunitySixImgFour'", ImageView.class);
        target.ivCommunitySixImgFive = Utils.findRequiredViewAsType(source, R.id.iv_community_six_img_five, "field 'ivCommunitySixImgFive'", ImageView.class);
        target.ivCommunitySixImgSix = Utils.findRequiredViewAsType(source, R.id.iv_community_six_img_six, "field 'ivCommunitySixImgSix'", ImageView.class);
        target.ivCommonGood = Utils.findRequiredViewAsType(source, R.id.iv_common_good, "field 'ivCommonGood'", ImageView.class);
        target.ivCommonMsg = Utils.findRequiredViewAsType(source, R.id.iv_common_msg, "field 'ivCommonMsg'", ImageView.class);
        target.tvCommonBrowseSum = Utils.findRequiredViewAsType(source, R.id.tv_common_browse_sum, "field 'tvCommonBrowseSum'", TextView.class);
        target.ivCommonShare = Utils.findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
        target.ivCommonThumbsUpCount = Utils.findRequiredViewAsType(source, R.id.iv_common_thumbs_up_count, "field 'ivCommonThumbsUpCount'", TextView.class);
        // findRequiredView takes no class argument, so only presence is enforced and the field
        // receives a plain View with no type check.
        target.vBaseMargingTop = Utils.findRequiredView(source, R.id.v_base_marging_top, "field 'vBaseMargingTop'");
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // The first unbind leaves target null, so a repeated call throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Each field the constructor assigned is reset here so the holder stops referring to views
        // of a discarded layout; a field added to the constructor needs a matching line below.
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
        target.ivCommunitySixImgOne = null;
        target.ivCommunitySixImgTwo = null;
        target.ivCommunitySixImgThree = null;
        target.ivCommunitySixImgFour = null;
        target.ivCommunitySixImgFive = null;
        target.ivCommunitySixImgSix = null;
        target.ivCommonGood = null;
        target.ivCommonMsg = null;
        target.tvCommonBrowseSum = null;
        target.ivCommonShare = null;
        target.ivCommonThumbsUpCount = null;
        target.vBaseMargingTop = null;

        // Cleared only after every field is reset, so any later call to unbind trips the guard
        // above.
        this.target = null;
    }
}
