/*
 * Resolves the views of CommunityDetailsActivity.HeaderViewThree below a root view, assigns them
 * to the holder's fields, and can later detach them. The constructor keeps the holder in target
 * and binds each field through ButterKnife's Utils lookups. Any absent or mistyped view makes it
 * fail. unbind nulls those same fields and then target, and a second unbind throws. Next to the
 * shared header, tag, address and action views, this binding fills three image slots.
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
 * The generic bound ties the binding to HeaderViewThree and its subclasses, whose fields receive
 * the views directly.
 */
public class CommunityDetailsActivity$HeaderViewThree_ViewBinding<T extends CommunityDetailsActivity.HeaderViewThree> implements Unbinder {
    /**
     * Set in the constructor and nulled at the end of unbind; its null state is what tells unbind
     * the bindings are gone.
     */
    protected T target;

    /**
     * Annotated for the UI thread, since it reads the view hierarchy. Each lookup searches only
     * below source, so source must be the header's inflated root.
     */
    @UiThread
    public CommunityDetailsActivity$HeaderViewThree_ViewBinding(T target, View source) {
        this.target = target;

        // Each typed lookup throws IllegalStateException if the id is not found under source or
        // the view is not assignable to the class given. The quoted "field '…'" text names the
        // field in that message.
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
        // A GridView bound here has no adapter yet; filling it is left to the holder.
        target.mCommonDzCountGv = Utils.findRequiredViewAsType(source, R.id.iv_common_dz_count_gv, "field 'mCommonDzCountGv'", GridView.class);
        target.mCommonJcNewLayout = Utils.findRequiredViewAsType(source, R.id.iv_common_jc_new_layout, "field 'mCommonJcNewLayout'", LinearLayout.class);
        target.tvCommonHot = Utils.findRequiredViewAsType(source, R.id.tv_common_hot, "field 'tvCommonHot'", TextView.class);
        target.ivCommonUserPic = Utils.findRequiredViewAsType(source, R.id.iv_common_user_pic, "field 'ivCommonUserPic'", ImageView.class);
        target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
        target.llCommonDetails = Utils.findRequiredViewAsType(source, R.id.ll_common_details, "field 'llCommonDetails'", LinearLayout.class);
        // Three required image views; if a layout omits any, construction stops here with an error
        // naming that field.
        target.ivCommunityThreeImgOne = Utils.findRequiredViewAsType(source, R.id.iv_community_three_img_one, "field 'ivCommunityThreeImgOne'", ImageView.class);
        target.ivCommunityThreeImgTwo = Utils.findRequiredViewAsType(source, R.id.iv_community_three_img_two, "field 'ivCommunityThreeImgTwo'", ImageView.class);
        target.ivCommunityThreeImgThree = Utils.findRequiredViewAsType(source, R.id.iv_community_three_img_three, "field 'ivCommunityThreeImgThree'", ImageView.class);
        target.ivCommonGood = Utils.findRequiredViewAsType(source, R.id.iv_common_good, "field 'ivCommonGood'", ImageView.class);
        target.ivCommonMsg = Utils.findRequiredViewAsType(source, R.id.iv_common_msg, "field 'ivCommonMsg'", ImageView.class);
        target.tvCommonBrowseSum = Utils.findRequiredViewAsType(source, R.id.tv_common_browse_sum, "field 'tvCommonBrowseSum'", TextView.class);
        target.ivCommonShare = Utils.findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
        target.ivCommonThumbsUpCount = Utils.findRequiredViewAsType(source, R.id.iv_common_thumbs_up_count, "field 'ivCommonThumbsUpCount'", TextView.class);
        // Only its presence is checked, because no class is passed, so the field holds a plain
        // View.
        target.vBaseMargingTop = Utils.findRequiredView(source, R.id.v_base_marging_top, "field 'vBaseMargingTop'");
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws here, because the first call left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Resets each field the constructor set, so the holder keeps no views from a layout that
        // is no longer shown. Adding a binding above without a matching reset here leaves it
        // attached.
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
        target.ivCommunityThreeImgOne = null;
        target.ivCommunityThreeImgTwo = null;
        target.ivCommunityThreeImgThree = null;
        target.ivCommonGood = null;
        target.ivCommonMsg = null;
        target.tvCommonBrowseSum = null;
        target.ivCommonShare = null;
        target.ivCommonThumbsUpCount = null;
        target.vBaseMargingTop = null;

        // Released after all fields, so a later unbind hits the guard rather than repeating the
        // reset.
        this.target = null;
    }
}
