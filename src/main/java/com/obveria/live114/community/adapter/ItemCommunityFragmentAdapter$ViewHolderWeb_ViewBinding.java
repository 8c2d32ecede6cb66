/*
 * Binds the row views of ItemCommunityFragmentAdapter.ViewHolderWeb. The constructor looks up
 * thirteen views by ID in the given source view and stores each one in the matching holder field.
 * unbind later sets those same fields back to null. The two methods must run in that order, and
 * unbind works only once: it clears the stored holder at the end, so a second call throws.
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

public class ItemCommunityFragmentAdapter$ViewHolderWeb_ViewBinding<T extends ItemCommunityFragmentAdapter.ViewHolderWeb> implements Unbinder {
    /**
     * Holder being filled. It is non-null from construction until unbind, and unbind uses its null
     * value to detect a repeat call.
     */
    protected T target;

    @UiThread
    public ItemCommunityFragmentAdapter$ViewHolderWeb_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the ID is missing from source or the view has
        // another type, and the quoted string names the field in that message. For example, a
        // layout without tv_common_hot stops binding here, before any later field is set.
        target.tvCommonHot = Utils.findRequiredViewAsType(source, R.id.tv_common_hot, "field 'tvCommonHot'", TextView.class);
        target.ivCommonUserPic = Utils.findRequiredViewAsType(source, R.id.iv_common_user_pic, "field 'ivCommonUserPic'", ImageView.class);
        target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
        target.tvCommonTime = Utils.findRequiredViewAsType(source, R.id.tv_common_time, "field 'tvCommonTime'", TextView.class);
        target.llCommonDetails = Utils.findRequiredViewAsType(source, R.id.ll_common_details, "field 'llCommonDetails'", LinearLayout.class);
        // This binding looks up iv_community_web_img, but the ViewHolderZero binding in the same
        // package does not.
        target.ivCommunityWebImg = Utils.findRequiredViewAsType(source, R.id.iv_community_web_img, "field 'ivCommunityWebImg'", ImageView.class);
        target.tvCommonDesTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_des_title, "field 'tvCommonDesTitle'", TextView.class);
        target.tvCommonDes = Utils.findRequiredViewAsType(source, R.id.tv_common_des, "field 'tvCommonDes'", TextView.class);
        target.ivCommonGood = Utils.findRequiredViewAsType(source, R.id.iv_common_good, "field 'ivCommonGood'", ImageView.class);
        target.ivCommonMsg = Utils.findRequiredViewAsType(source, R.id.iv_common_msg, "field 'ivCommonMsg'", ImageView.class);
        target.tvCommonBrowseSum = Utils.findRequiredViewAsType(source, R.id.tv_common_browse_sum, "field 'tvCommonBrowseSum'", TextView.class);
        target.ivCommonShare = Utils.findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
        // The name starts with iv, but this field is bound and cast as a TextView, so the layout
        // view with this ID must be a TextView.
        target.ivCommonThumbsUpCount = Utils.findRequiredViewAsType(source, R.id.iv_common_thumbs_up_count, "field 'ivCommonThumbsUpCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields drops the holder's references to the views, so they are not kept
        // alive through the holder.
        target.tvCommonHot = null;
        target.ivCommonUserPic = null;
        target.tvCommonTitle = null;
        target.tvCommonTime = null;
        target.llCommonDetails = null;
        target.ivCommunityWebImg = null;
        target.tvCommonDesTitle = null;
        target.tvCommonDes = null;
        target.ivCommonGood = null;
        target.ivCommonMsg = null;
        target.tvCommonBrowseSum = null;
        target.ivCommonShare = null;
        target.ivCommonThumbsUpCount = null;

        // Cleared last so that a second unbind hits the null check above.
        this.target = null;
    }
}
