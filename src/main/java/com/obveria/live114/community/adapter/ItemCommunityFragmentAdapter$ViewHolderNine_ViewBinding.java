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

public class ItemCommunityFragmentAdapter$ViewHolderNine_ViewBinding<T extends ItemCommunityFragmentAdapter.ViewHolderNine>
        implements Unbinder {
    /**
     * Set in the constructor and cleared only by unbind.
     */
    protected T target;

    /**
     * Run on the main thread. Lookups are scoped to source, so passing a view that does not
     * contain these ids fails. A missing id or wrong view class raises IllegalStateException from
     * Butter Knife, with the quoted field text in the message.
     */
    @UiThread
    public ItemCommunityFragmentAdapter$ViewHolderNine_ViewBinding(T target, View source) {
        this.target = target;

        target.tvCommonHot = Utils.findRequiredViewAsType(source, R.id.tv_common_hot, "field 'tvCommonHot'", TextView.class);
        target.ivCommonUserPic = Utils.findRequiredViewAsType(source, R.id.iv_common_user_pic, "field 'ivCommonUserPic'", ImageView.class);
        target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
        target.tvCommonTime = Utils.findRequiredViewAsType(source, R.id.tv_common_time, "field 'tvCommonTime'", TextView.class);
        target.llCommonDetails = Utils.findRequiredViewAsType(source, R.id.ll_common_details, "field 'llCommonDetails'", LinearLayout.class);
        // Nine image ids, one through nine, each required; a layout with fewer image views cannot
        // be bound by this class.
        target.ivCommunityNineImgOne = Utils.findRequiredViewAsType(source, R.id.iv_community_nine_img_one, "field 'ivCommunityNineImgOne'", ImageView.class);
        target.ivCommunityNineImgTwo = Utils.findRequiredViewAsType(source, R.id.iv_community_nine_img_two, "field 'ivCommunityNineImgTwo'", ImageView.class);
        target.ivCommunityNineImgThree = Utils.findRequiredViewAsType(source, R.id.iv_community_nine_img_three, "field 'ivCommunityNineImgThree'", ImageView.class);
        target.ivCommunityNineImgFour = Utils.findRequiredViewAsType(source, R.id.iv_community_nine_img_four, "field 'ivCommunityNineImgFour'", ImageView.class);
        target.ivCommunityNineImgFive = Utils.findRequiredViewAsType(source, R.id.iv_community_nine_img_five, "field 'ivCommunityNineImgFive'", ImageView.class);
        target.ivCommunityNineImgSix = Utils.findRequiredViewAsType(source, R.id.iv_community_nine_img_six, "field 'ivCommunityNineImgSix'", ImageView.class);
        target.ivCommunityNineImgSeven = Utils.findRequiredViewAsType(source, R.id.iv_community_nine_img_seven, "field 'ivCommunityNineImgSeven'", ImageView.class);
        target.ivCommunityNineImgEight = Utils.findRequiredViewAsType(source, R.id.iv_community_nine_img_eight, "field 'ivCommunityNineImgEight'", ImageView.class);
        target.ivCommunityNineImgNine = Utils.findRequiredViewAsType(source, R.id.iv_community_nine_img_nine, "field 'ivCommunityNineImgNine'", ImageView.class);
        target.tvCommonDesTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_des_title, "field 'tvCommonDesTitle'", TextView.class);
        target.tvCommonDes = Utils.findRequiredViewAsType(source, R.id.tv_common_des, "field 'tvCommonDes'", TextView.class);
        target.ivCommonGood = Utils.findRequiredViewAsType(source, R.id.iv_common_good, "field 'ivCommonGood'", ImageView.class);
        target.ivCommonMsg = Utils.findRequiredViewAsType(source, R.id.iv_common_msg, "field 'ivCommonMsg'", ImageView.class);
        target.tvCommonBrowseSum = Utils.findRequiredViewAsType(source, R.id.tv_common_browse_sum, "field 'tvCommonBrowseSum'", TextView.class);
        target.ivCommonShare = Utils.findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
        // Despite the iv prefix, this is found and cast as a TextView.
        target.ivCommonThumbsUpCount = Utils.findRequiredViewAsType(source, R.id.iv_common_thumbs_up_count, "field 'ivCommonThumbsUpCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws rather than silently repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Every field the constructor set is reset to null here. The two lists must stay in step
        // when a view is added or removed.
        target.tvCommonHot = null;
        target.ivCommonUserPic = null;
        target.tvCommonTitle = null;
        target.tvCommonTime = null;
        target.llCommonDetails = null;
        target.ivCommunityNineImgOne = null;
        target.ivCommunityNineImgTwo = null;
        target.ivCommunityNineImgThree = null;
        target.ivCommunityNineImgFour = null;
        target.ivCommunityNineImgFive = null;
        target.ivCommunityNineImgSix = null;
        target.ivCommunityNineImgSeven = null;
        target.ivCommunityNineImgEight = null;
        target.ivCommunityNineImgNine = null;
        target.tvCommonDesTitle = null;
        target.tvCommonDes = null;
        target.ivCommonGood = null;
        target.ivCommonMsg = null;
        target.tvCommonBrowseSum = null;
        target.ivCommonShare = null;
        target.ivCommonThumbsUpCount = null;

        // Cleared only after the fields, so the guard sees null on any later call.
        this.target = null;
    }
}
