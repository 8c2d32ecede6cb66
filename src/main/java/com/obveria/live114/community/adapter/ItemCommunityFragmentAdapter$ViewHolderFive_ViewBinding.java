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

public class ItemCommunityFragmentAdapter$ViewHolderFive_ViewBinding<T extends ItemCommunityFragmentAdapter.ViewHolderFive>
        implements Unbinder {
    /**
     * Protected, so subclasses of this binding can read it; set once by the constructor.
     */
    protected T target;

    /**
     * Requires the main thread. Every call is a required lookup: a layout lacking one of these
     * ids, or holding a view of a different class under it, makes Butter Knife throw
     * IllegalStateException whose message includes the quoted field text.
     */
    @UiThread
    public ItemCommunityFragmentAdapter$ViewHolderFive_ViewBinding(T target, View source) {
        this.target = target;

        target.tvCommonHot = Utils.findRequiredViewAsType(source, R.id.tv_common_hot, "field 'tvCommonHot'", TextView.class);
        target.ivCommonUserPic = Utils.findRequiredViewAsType(source, R.id.iv_common_user_pic, "field 'ivCommonUserPic'", ImageView.class);
        target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
        target.tvCommonTime = Utils.findRequiredViewAsType(source, R.id.tv_common_time, "field 'tvCommonTime'", TextView.class);
        target.llCommonDetails = Utils.findRequiredViewAsType(source, R.id.ll_common_details, "field 'llCommonDetails'", LinearLayout.class);
        // The five image slots use separate ids ending one to five, and a layout must define all
        // of them.
        target.ivCommunityFiveImgOne = Utils.findRequiredViewAsType(source, R.id.iv_community_five_img_one, "field 'ivCommunityFiveImgOne'", ImageView.class);
        target.ivCommunityFiveImgTwo = Utils.findRequiredViewAsType(source, R.id.iv_community_five_img_two, "field 'ivCommunityFiveImgTwo'", ImageView.class);
        target.ivCommunityFiveImgThree = Utils.findRequiredViewAsType(source, R.id.iv_community_five_img_three, "field 'ivCommunityFiveImgThree'", ImageView.class);
        target.ivCommunityFiveImgFour = Utils.findRequiredViewAsType(source, R.id.iv_community_five_img_four, "field 'ivCommunityFiveImgFour'", ImageView.class);
        target.ivCommunityFiveImgFive = Utils.findRequiredViewAsType(source, R.id.iv_community_five_img_five, "field 'ivCommunityFiveImgFive'", ImageView.class);
        target.tvCommonDesTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_des_title, "field 'tvCommonDesTitle'", TextView.class);
        target.tvCommonDes = Utils.findRequiredViewAsType(source, R.id.tv_common_des, "field 'tvCommonDes'", TextView.class);
        target.ivCommonGood = Utils.findRequiredViewAsType(source, R.id.iv_common_good, "field 'ivCommonGood'", ImageView.class);
        target.ivCommonMsg = Utils.findRequiredViewAsType(source, R.id.iv_common_msg, "field 'ivCommonMsg'", ImageView.class);
        target.tvCommonBrowseSum = Utils.findRequiredViewAsType(source, R.id.tv_common_browse_sum, "field 'tvCommonBrowseSum'", TextView.class);
        target.ivCommonShare = Utils.findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
        // Looked up as a TextView even though the name starts with iv; the cast is to
        // TextView.class.
        target.ivCommonThumbsUpCount = Utils.findRequiredViewAsType(source, R.id.iv_common_thumbs_up_count, "field 'ivCommonThumbsUpCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws on a second unbind, because the previous call left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling mirrors the constructor field for field. Leaving one out would keep that view
        // referenced from the holder after unbinding.
        target.tvCommonHot = null;
        target.ivCommonUserPic = null;
        target.tvCommonTitle = null;
        target.tvCommonTime = null;
        target.llCommonDetails = null;
        target.ivCommunityFiveImgOne = null;
        target.ivCommunityFiveImgTwo = null;
        target.ivCommunityFiveImgThree = null;
        target.ivCommunityFiveImgFour = null;
        target.ivCommunityFiveImgFive = null;
        target.tvCommonDesTitle = null;
        target.tvCommonDes = null;
        target.ivCommonGood = null;
        target.ivCommonMsg = null;
        target.tvCommonBrowseSum = null;
        target.ivCommonShare = null;
        target.ivCommonThumbsUpCount = null;

        // Must follow the field clearing, since the null here is what the guard checks next time.
        this.target = null;
    }
}
