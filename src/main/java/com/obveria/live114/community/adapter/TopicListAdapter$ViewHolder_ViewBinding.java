/*
 * Connects TopicListAdapter.ViewHolder to its row layout. ButterKnife.bind in the holder's
 * constructor leads to this constructor, which finds ten views by ID in the inflated row and
 * assigns them to the holder's fields. unbind reverses that by nulling the same ten fields and the
 * stored holder, and it throws if called after that has already happened.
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

public class TopicListAdapter$ViewHolder_ViewBinding<T extends TopicListAdapter.ViewHolder> implements Unbinder {
    /**
     * Holds the holder between binding and unbind; null means unbind has already run.
     */
    protected T target;

    @UiThread
    public TopicListAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Lookups run in declaration order. The first missing or mistyped view throws with the
        // quoted field name and leaves the remaining fields unset.
        target.mTopicListTagImg = Utils.findRequiredViewAsType(source, R.id.item_topic_list_tag_img, "field 'mTopicListTagImg'", ImageView.class);
        target.mTopicListTitleTv = Utils.findRequiredViewAsType(source, R.id.item_topic_list_title_tv, "field 'mTopicListTitleTv'", TextView.class);
        target.mTopicListDecTv = Utils.findRequiredViewAsType(source, R.id.item_topic_list_dec_tv, "field 'mTopicListDecTv'", TextView.class);
        target.mTopicListImg = Utils.findRequiredViewAsType(source, R.id.item_topic_list_img, "field 'mTopicListImg'", ImageView.class);
        target.mTopicListUserImg = Utils.findRequiredViewAsType(source, R.id.item_topic_list_user_img, "field 'mTopicListUserImg'", ImageView.class);
        target.mTopicListUserNameTv = Utils.findRequiredViewAsType(source, R.id.item_topic_list_user_name_tv, "field 'mTopicListUserNameTv'", TextView.class);
        target.mTopicListFbyTv = Utils.findRequiredViewAsType(source, R.id.item_topic_list_fby_tv, "field 'mTopicListFbyTv'", TextView.class);
        target.mTopicListTimeTv = Utils.findRequiredViewAsType(source, R.id.item_topic_list_time_tv, "field 'mTopicListTimeTv'", TextView.class);
        target.mTopicListCommentCountTv = Utils.findRequiredViewAsType(source, R.id.item_topic_list_comment_count_tv, "field 'mTopicListCommentCountTv'", TextView.class);
        // This is the row container whose click listener TopicListAdapter sets on every bind.
        target.mItemHomeTjLayout = Utils.findRequiredViewAsType(source, R.id.item_home_tj_layout, "field 'mItemHomeTjLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, since the fields below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTopicListTagImg = null;
        target.mTopicListTitleTv = null;
        target.mTopicListDecTv = null;
        target.mTopicListImg = null;
        target.mTopicListUserImg = null;
        target.mTopicListUserNameTv = null;
        target.mTopicListFbyTv = null;
        target.mTopicListTimeTv = null;
        target.mTopicListCommentCountTv = null;
        target.mItemHomeTjLayout = null;

        // Dropping the holder reference means any further unbind call on this binding throws.
        this.target = null;
    }
}
