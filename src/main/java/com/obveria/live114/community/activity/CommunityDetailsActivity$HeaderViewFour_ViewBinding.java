/*
 * Looks up each view that a HeaderViewFour holder needs inside a given layout, stores it in the
 * holder's fields, and clears those fields again on request. The constructor does every lookup at
 * once against the source view, so the layout passed in must contain every listed id or
 * construction fails. unbind is the only other entry point and may succeed only once after
 * construction. The target reference is the only state: the constructor sets it, unbind nulls it,
 * and its null value marks the bindings as cleared.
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
 * 4图
 */
public class CommunityDetailsActivity$HeaderViewFour_ViewBinding<T extends
        CommunityDetailsActivity.HeaderViewFour> implements Unbinder {
    /**
     * The holder whose fields are filled. It is kept so unbind can reach the same object, and set
     * to null once unbind has run. It is protected, so a subclass of this binding can read it.
     */
    protected T target;

    /**
     * Must run on the UI thread. Each findRequiredViewAsType call searches the source tree by id
     * and throws IllegalStateException naming the quoted field if the id is missing or the view is
     * not of the given class. A layout that lacks, for example, iv_common_good therefore stops
     * construction partway, with the earlier fields already assigned. Fields are assigned directly
     * from this class, so they cannot be private in HeaderViewFour.
     */
    @UiThread
    public CommunityDetailsActivity$HeaderViewFour_ViewBinding(T target, View source) {
        this.target = target;

        // The class argument, not the name prefix, decides the type check: this view must be a
        // TextView.
        target.mIvCommonZzNewTv = Utils.findRequiredViewAsType(source, R.id.iv_common_zz_new_tv, "field 'mIvCommonZzNewTv'", TextView.class);
        target.mCommunityDetailTagsLayout = Utils.findRequiredViewAsType(source, R.id.iv_community_detail_tags_layout, "field 'mCommunityDetailTagsLayout'", LinearLayout.class);
        target.mCommunityDetailIsGzLayout = Utils.findRequiredViewAsType(source, R.id.iv_community_detail_is_gz_layout, "field 'mCommunityDetailIsGzLayout'", LinearLayout.class);

        target.mCommunityDetailIsIhTv = Utils.findRequiredViewAsType(source, R.id.iv_community_detail_is_jh_tv, "field 'mCommunityDetailIsIhTv'", TextView.class);
        target.mCommunityDetailIsGzTv = Utils.findRequiredViewAsType(source, R.id.iv_community_detail_is_gz_tv, "field 'mCommunityDetailIsGzTv'", TextView.class);
        target.mTvCommunityDetailsNikeDecTv = Utils.findRequiredViewAsType(source, R.id.tv_community_details_nike_dec_tv, "field 'mTvCommunityDetailsNikeDecTv'", TextView.class);
        // GridView lookups work like the others; the grid still needs its own adapter set
        // elsewhere to show items.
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




        // These common ids, like those above, are also bound by the nine-image holder's binding;
        // only the image views below differ between the two.
        target.tvCommonHot = Utils.findRequiredViewAsType(source, R.id.tv_common_hot, "field 'tvCommonHot'", TextView.class);
        target.ivCommonUserPic = Utils.findRequiredViewAsType(source, R.id.iv_common_user_pic, "field 'ivCommonUserPic'", ImageView.class);
        target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
        target.llCommonDetails = Utils.findRequiredViewAsType(source, R.id.ll_common_details, "field 'llCommonDetails'", LinearLayout.class);
        // The four image views are bound one by one to four distinct ids, so a layout built for
        // another image count fails here at the first missing id.
        target.ivCommunityFourImgOne = Utils.findRequiredViewAsType(source, R.id.iv_community_four_img_one, "field 'ivCommunityFourImgOne'", ImageView.class);
        target.ivCommunityFourImgTwo = Utils.findRequiredViewAsType(source, R.id.iv_community_four_img_two, "field 'ivCommunityFourImgTwo'", ImageView.class);
        target.ivCommunityFourImgThree = Utils.findRequiredViewAsType(source, R.id.iv_community_four_img_three, "field 'ivCommunityFourImgThree'", ImageView.class);
        target.ivCommunityFourImgFour = Utils.findRequiredViewAsType(source, R.id.iv_community_four_img_four, "field 'ivCommunityFourImgFour'", ImageView.class);
        target.ivCommonGood = Utils.findRequiredViewAsType(source, R.id.iv_common_good, "field 'ivCommonGood'", ImageView.class);
        target.ivCommonMsg = Utils.findRequiredViewAsType(source, R.id.iv_common_msg, "field 'ivCommonMsg'", ImageView.class);
        target.tvCommonBrowseSum = Utils.findRequiredViewAsType(source, R.id.tv_common_browse_sum, "field 'tvCommonBrowseSum'", TextView.class);
        target.ivCommonShare = Utils.findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
        target.ivCommonThumbsUpCount = Utils.findRequiredViewAsType(source, R.id.iv_common_thumbs_up_count, "field 'ivCommonThumbsUpCount'", TextView.class);
        // Bound as a plain View with no class check, so any view type with this id is accepted.
        target.vBaseMargingTop = Utils.findRequiredView(source, R.id.v_base_marging_top, "field 'vBaseMargingTop'");
    }

    /**
     * Nulls every field the constructor set so the holder stops referencing the views, then clears
     * target. A second call throws IllegalStateException because target is already null.
     * Subclasses that override this method must call this version, as CallSuper requires.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Fields are cleared in the order they were bound. A field added to the constructor but
        // not cleared here would keep its view referenced after unbind.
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
        target.ivCommunityFourImgOne = null;
        target.ivCommunityFourImgTwo = null;
        target.ivCommunityFourImgThree = null;
        target.ivCommunityFourImgFour = null;
        target.ivCommonGood = null;
        target.ivCommonMsg = null;
        target.tvCommonBrowseSum = null;
        target.ivCommonShare = null;
        target.ivCommonThumbsUpCount = null;
        target.vBaseMargingTop = null;

        // Clearing target last is what makes a repeated unbind fail the null check above.
        this.target = null;
    }
}
