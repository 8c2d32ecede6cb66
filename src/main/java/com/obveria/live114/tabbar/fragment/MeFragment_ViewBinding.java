/*
 * Connects MeFragment's annotated view fields to the views of an inflated layout and disconnects
 * them again. The constructor looks each id up in source, checks its type and writes it straight
 * into the fragment's package-visible field. unbind nulls the same fields and then the target
 * reference, so one binding object can be released exactly once.
 */
package com.obveria.live114.tabbar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obveria.live114.R;

public class MeFragment_ViewBinding<T extends MeFragment> implements Unbinder {
  /**
   * The fragment being bound. It is null after unbind, and that is how a second unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public MeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view is not of the
    // given class. The quoted field name is used only in that error message.
    target.mHeadImge = Utils.findRequiredViewAsType(source, R.id.mine_head_imge, "field 'mHeadImge'", ImageView.class);
    target.mHeadNameTv = Utils.findRequiredViewAsType(source, R.id.mine_head_name_tv, "field 'mHeadNameTv'", TextView.class);
    target.mHeadNoLoginTv = Utils.findRequiredViewAsType(source, R.id.mine_head_no_login_tv, "field 'mHeadNoLoginTv'", TextView.class);
    target.mFollowTv = Utils.findRequiredViewAsType(source, R.id.mine_follow_tv, "field 'mFollowTv'", TextView.class);
    target.mFansTv = Utils.findRequiredViewAsType(source, R.id.mine_fans_tv, "field 'mFansTv'", TextView.class);
    target.mPersionInfoLayout = Utils.findRequiredViewAsType(source, R.id.mine_persion_info_layout, "field 'mPersionInfoLayout'", LinearLayout.class);
    target.mCollectionLayout = Utils.findRequiredViewAsType(source, R.id.mine_collection_layout, "field 'mCollectionLayout'", LinearLayout.class);
    target.mOrderLayout = Utils.findRequiredViewAsType(source, R.id.mine_order_layout, "field 'mOrderLayout'", LinearLayout.class);
    target.mMineAddressLayout = Utils.findRequiredViewAsType(source, R.id.mine_address_layout, "field 'mMineAddressLayout'", LinearLayout.class);
    target.mNewsLayout = Utils.findRequiredViewAsType(source, R.id.mine_news_layout, "field 'mNewsLayout'", LinearLayout.class);
    target.mSettingImg = Utils.findRequiredViewAsType(source, R.id.mine_setting_img, "field 'mSettingImg'", ImageView.class);
    target.mFeedbackLayout = Utils.findRequiredViewAsType(source, R.id.mine_feedback_layout, "field 'mFeedbackLayout'", LinearLayout.class);
    target.mInvitingFriendsLayout = Utils.findRequiredViewAsType(source, R.id.mine_Inviting_friends_layout, "field 'mInvitingFriendsLayout'", LinearLayout.class);
    target.mPaymentOrderLayout = Utils.findRequiredViewAsType(source, R.id.mine_payment_order_layout, "field 'mPaymentOrderLayout'", LinearLayout.class);
    target.mWaitSendGoodsOrderLayout = Utils.findRequiredViewAsType(source, R.id.mine_wait_send_goods_order_layout, "field 'mWaitSendGoodsOrderLayout'", LinearLayout.class);
    target.mWaitReceiveGoodsOrderLayout = Utils.findRequiredViewAsType(source, R.id.mine_wait_receive_goods_order_layout, "field 'mWaitReceiveGoodsOrderLayout'", LinearLayout.class);
    target.mCompleteOrderLayout = Utils.findRequiredViewAsType(source, R.id.mine_complete_order_layout, "field 'mCompleteOrderLayout'", LinearLayout.class);
    target.mMineBcLayout = Utils.findRequiredViewAsType(source, R.id.mine_bc_layout, "field 'mMineBcLayout'", LinearLayout.class);
    // Each lookup is independent, so a failure on any line leaves the fields assigned on earlier
    // lines already set.
    target.mHeadInfoLayout = Utils.findRequiredViewAsType(source, R.id.mine_head_info_layout, "field 'mHeadInfoLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the fragment's references to the old view tree, so that tree can
    // be garbage-collected while the fragment object lives on.
    target.mHeadImge = null;
    target.mHeadNameTv = null;
    target.mHeadNoLoginTv = null;
    target.mFollowTv = null;
    target.mFansTv = null;
    target.mPersionInfoLayout = null;
    target.mCollectionLayout = null;
    target.mOrderLayout = null;
    target.mMineAddressLayout = null;
    target.mNewsLayout = null;
    target.mSettingImg = null;
    target.mFeedbackLayout = null;
    target.mInvitingFriendsLayout = null;
    target.mPaymentOrderLayout = null;
    target.mWaitSendGoodsOrderLayout = null;
    target.mWaitReceiveGoodsOrderLayout = null;
    target.mCompleteOrderLayout = null;
    target.mMineBcLayout = null;
    target.mHeadInfoLayout = null;

    // Cleared last, so the guard above trips on any repeat call.
    this.target = null;
  }
}
