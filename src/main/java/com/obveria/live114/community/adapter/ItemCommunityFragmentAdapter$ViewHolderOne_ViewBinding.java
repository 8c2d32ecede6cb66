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

public class ItemCommunityFragmentAdapter$ViewHolderOne_ViewBinding<T extends ItemCommunityFragmentAdapter.ViewHolderOne>
        implements Unbinder {
    /**
     * Holder whose fields this binding owns until unbind.
     */
    protected T target;

    /**
     * Main thread only. Each required lookup under source throws IllegalStateException from Butter
     * Knife if its id is absent or its view has another class.
     */
    @UiThread
    public ItemCommunityFragmentAdapter$ViewHolderOne_ViewBinding(T target, View source) {
        this.target = target;

        target.tvCommonHot = Utils.findRequiredViewAsType(source, R.id.tv_common_hot, "field 'tvCommonHot'", TextView.class);
        target.ivCommonUserPic = Utils.findRequiredViewAsType(source, R.id.iv_common_user_pic, "field 'ivCommonUserPic'", ImageView.class);
        target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
        target.tvCommonTime = Utils.findRequiredViewAsType(source, R.id.tv_common_time, "field 'tvCommonTime'", TextView.class);
        target.llCommonDetails = Utils.findRequiredViewAsType(source, R.id.ll_common_details, "field 'llCommonDetails'", LinearLayout.class);
        // The only image slot, under a single id with no numbered siblings.
        target.ivCommunityOneImg = Utils.findRequiredViewAsType(source, R.id.iv_community_one_img, "field 'ivCommunityOneImg'", ImageView.class);
        target.tvCommonDesTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_des_title, "field 'tvCommonDesTitle'", TextView.class);
        target.tvCommonDes = Utils.findRequiredViewAsType(source, R.id.tv_common_des, "field 'tvCommonDes'", TextView.class);
        target.ivCommonGood = Utils.findRequiredViewAsType(source, R.id.iv_common_good, "field 'ivCommonGood'", ImageView.class);
        target.ivCommonMsg = Utils.findRequiredViewAsType(source, R.id.iv_common_msg, "field 'ivCommonMsg'", ImageView.class);
        target.tvCommonBrowseSum = Utils.findRequiredViewAsType(source, R.id.tv_common_browse_sum, "field 'tvCommonBrowseSum'", TextView.class);
        target.ivCommonShare = Utils.findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
        // Bound as a TextView by its class argument, unlike the other iv fields.
        target.ivCommonThumbsUpCount = Utils.findRequiredViewAsType(source, R.id.iv_common_thumbs_up_count, "field 'ivCommonThumbsUpCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // null here means unbind already ran, so the repeat is rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // One null per field bound in the constructor, so the holder drops every reference to this
        // row's views.
        target.tvCommonHot = null;
        target.ivCommonUserPic = null;
        target.tvCommonTitle = null;
        target.tvCommonTime = null;
        target.llCommonDetails = null;
        target.ivCommunityOneImg = null;
        target.tvCommonDesTitle = null;
        target.tvCommonDes = null;
        target.ivCommonGood = null;
        target.ivCommonMsg = null;
        target.tvCommonBrowseSum = null;
        target.ivCommonShare = null;
        target.ivCommonThumbsUpCount = null;

        // Last step; the guard above relies on it for later calls.
        this.target = null;
    }
}
