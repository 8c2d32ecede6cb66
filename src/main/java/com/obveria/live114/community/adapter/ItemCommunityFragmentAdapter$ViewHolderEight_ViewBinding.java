/*
 * Binds the views of one inflated row to the fields of a ViewHolderEight and later releases them,
 * following Butter Knife's Unbinder contract. The constructor looks up each view by resource id
 * inside source and assigns it to the matching holder field. unbind sets the same fields back to
 * null and forgets the holder. Each is meant to run once, construction first; calling unbind a
 * second time throws.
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

public class ItemCommunityFragmentAdapter$ViewHolderEight_ViewBinding<T extends ItemCommunityFragmentAdapter.ViewHolderEight>
        implements Unbinder {
    protected T target;

    /**
     * Call on the main thread, with source being the row view for this holder, since each lookup
     * searches only that subtree. If an id is missing or the view found is of another class,
     * Butter Knife throws IllegalStateException citing the quoted field text, and fields assigned
     * before that line stay set.
     */
    @UiThread
    public ItemCommunityFragmentAdapter$ViewHolderEight_ViewBinding(T target, View source) {
        this.target = target;

        target.tvCommonHot = Utils.findRequiredViewAsType(source, R.id.tv_common_hot, "field 'tvCommonHot'", TextView.class);
        target.ivCommonUserPic = Utils.findRequiredViewAsType(source, R.id.iv_common_user_pic, "field 'ivCommonUserPic'", ImageView.class);
        target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
        target.tvCommonTime = Utils.findRequiredViewAsType(source, R.id.tv_common_time, "field 'tvCommonTime'", TextView.class);
        target.llCommonDetails = Utils.findRequiredViewAsType(source, R.id.ll_common_details, "field 'llCommonDetails'", LinearLayout.class);
        // Eight image slots are bound, One through Eight. Every lookup is required, so all eight
        // ids must exist in the row layout.
        target.ivCommunityEightImgOne = Utils.findRequiredViewAsType(source, R.id.iv_community_eight_img_one, "field 'ivCommunityEightImgOne'", ImageView.class);
        target.ivCommunityEightImgTwo = Utils.findRequiredViewAsType(source, R.id.iv_community_eight_img_two, "field 'ivCommunityEightImgTwo'", ImageView.class);
        target.ivCommunityEightImgThree = Utils.findRequiredViewAsType(source, R.id.iv_community_eight_img_three, "field 'ivCommunityEightImgThree'", ImageView.class);
        target.ivCommunityEightImgFour = Utils.findRequiredViewAsType(source, R.id.iv_community_eight_img_four, "field 'ivCommunityEightImgFour'", ImageView.class);
        target.ivCommunityEightImgFive = Utils.findRequiredViewAsType(source, R.id.iv_community_eight_img_five, "field 'ivCommunityEightImgFive'", ImageView.class);
        target.ivCommunityEightImgSix = Utils.findRequiredViewAsType(source, R.id.iv_community_eight_img_six, "field 'ivCommunityEightImgSix'", ImageView.class);
        target.ivCommunityEightImgSeven = Utils.findRequiredViewAsType(source, R.id.iv_community_eight_img_seven, "field 'ivCommunityEightImgSeven'", ImageView.class);
        target.ivCommunityEightImgEight = Utils.findRequiredViewAsType(source, R.id.iv_community_eight_img_eight, "field 'ivCommunityEightImgEight'", ImageView.class);
        target.tvCommonDesTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_des_title, "field 'tvCommonDesTitle'", TextView.class);
        target.tvCommonDes = Utils.findRequiredViewAsType(source, R.id.tv_common_des, "field 'tvCommonDes'", TextView.class);
        target.ivCommonGood = Utils.findRequiredViewAsType(source, R.id.iv_common_good, "field 'ivCommonGood'", ImageView.class);
        target.ivCommonMsg = Utils.findRequiredViewAsType(source, R.id.iv_common_msg, "field 'ivCommonMsg'", ImageView.class);
        target.tvCommonBrowseSum = Utils.findRequiredViewAsType(source, R.id.tv_common_browse_sum, "field 'tvCommonBrowseSum'", TextView.class);
        target.ivCommonShare = Utils.findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
        // This id is bound as a TextView, not an ImageView, so the holder field must be of a type
        // a TextView can be assigned to.
        target.ivCommonThumbsUpCount = Utils.findRequiredViewAsType(source, R.id.iv_common_thumbs_up_count, "field 'ivCommonThumbsUpCount'", TextView.class);
    }

    /**
     * An overriding subclass binding must call this so these fields are still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is null only after a previous unbind, so a repeated call fails loudly here
        // instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Each field assigned in the constructor is nulled here, one for one, so the holder stops
        // keeping this row's views reachable. A field added to one list must be added to the
        // other.
        target.tvCommonHot = null;
        target.ivCommonUserPic = null;
        target.tvCommonTitle = null;
        target.tvCommonTime = null;
        target.llCommonDetails = null;
        target.ivCommunityEightImgOne = null;
        target.ivCommunityEightImgTwo = null;
        target.ivCommunityEightImgThree = null;
        target.ivCommunityEightImgFour = null;
        target.ivCommunityEightImgFive = null;
        target.ivCommunityEightImgSix = null;
        target.ivCommunityEightImgSeven = null;
        target.ivCommunityEightImgEight = null;
        target.tvCommonDesTitle = null;
        target.tvCommonDes = null;
        target.ivCommonGood = null;
        target.ivCommonMsg = null;
        target.tvCommonBrowseSum = null;
        target.ivCommonShare = null;
        target.ivCommonThumbsUpCount = null;

        // Cleared last, after every field, so the guard above trips on any later call.
        this.target = null;
    }
}
