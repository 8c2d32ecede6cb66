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

public class ItemCommunityFragmentAdapter$ViewHolderFour_ViewBinding<T extends ItemCommunityFragmentAdapter.ViewHolderFour>
        implements Unbinder {
    /**
     * Holder being bound; unbind treats null here as already unbound.
     */
    protected T target;

    /**
     * Main-thread only. source must be the row that contains all of these ids. Any missing id or
     * mismatched view class makes Butter Knife throw IllegalStateException, leaving earlier fields
     * already assigned.
     */
    @UiThread
    public ItemCommunityFragmentAdapter$ViewHolderFour_ViewBinding(T target, View source) {
        this.target = target;

        target.tvCommonHot = Utils.findRequiredViewAsType(source, R.id.tv_common_hot, "field 'tvCommonHot'", TextView.class);
        target.ivCommonUserPic = Utils.findRequiredViewAsType(source, R.id.iv_common_user_pic, "field 'ivCommonUserPic'", ImageView.class);
        target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
        target.tvCommonTime = Utils.findRequiredViewAsType(source, R.id.tv_common_time, "field 'tvCommonTime'", TextView.class);
        target.llCommonDetails = Utils.findRequiredViewAsType(source, R.id.ll_common_details, "field 'llCommonDetails'", LinearLayout.class);
        // Four image slots, one id each from one to four, all required in the layout.
        target.ivCommunityFourImgOne = Utils.findRequiredViewAsType(source, R.id.iv_community_four_img_one, "field 'ivCommunityFourImgOne'", ImageView.class);
        target.ivCommunityFourImgTwo = Utils.findRequiredViewAsType(source, R.id.iv_community_four_img_two, "field 'ivCommunityFourImgTwo'", ImageView.class);
        target.ivCommunityFourImgThree = Utils.findRequiredViewAsType(source, R.id.iv_community_four_img_three, "field 'ivCommunityFourImgThree'", ImageView.class);
        target.ivCommunityFourImgFour = Utils.findRequiredViewAsType(source, R.id.iv_community_four_img_four, "field 'ivCommunityFourImgFour'", ImageView.class);
        target.tvCommonDesTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_des_title, "field 'tvCommonDesTitle'", TextView.class);
        target.tvCommonDes = Utils.findRequiredViewAsType(source, R.id.tv_common_des, "field 'tvCommonDes'", TextView.class);
        target.ivCommonGood = Utils.findRequiredViewAsType(source, R.id.iv_common_good, "field 'ivCommonGood'", ImageView.class);
        target.ivCommonMsg = Utils.findRequiredViewAsType(source, R.id.iv_common_msg, "field 'ivCommonMsg'", ImageView.class);
        target.tvCommonBrowseSum = Utils.findRequiredViewAsType(source, R.id.tv_common_browse_sum, "field 'tvCommonBrowseSum'", TextView.class);
        target.ivCommonShare = Utils.findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
        // The class argument here is TextView.class, so this field holds a TextView.
        target.ivCommonThumbsUpCount = Utils.findRequiredViewAsType(source, R.id.iv_common_thumbs_up_count, "field 'ivCommonThumbsUpCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Fails when called after a previous unbind has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Same fields as the constructor, in the same order, each set to null so the holder no
        // longer references this row's views.
        target.tvCommonHot = null;
        target.ivCommonUserPic = null;
        target.tvCommonTitle = null;
        target.tvCommonTime = null;
        target.llCommonDetails = null;
        target.ivCommunityFourImgOne = null;
        target.ivCommunityFourImgTwo = null;
        target.ivCommunityFourImgThree = null;
        target.ivCommunityFourImgFour = null;
        target.tvCommonDesTitle = null;
        target.tvCommonDes = null;
        target.ivCommonGood = null;
        target.ivCommonMsg = null;
        target.tvCommonBrowseSum = null;
        target.ivCommonShare = null;
        target.ivCommonThumbsUpCount = null;

        // Done last; this is the state the guard above reads on a later call.
        this.target = null;
    }
}
