/*
 * Connects eight views of the detail screen to the activity's fields and gives six of them a click
 * handler. Each clickable view is looked up once, cast into its field and kept in a private field,
 * so unbind can later remove its listener. Every click goes to the single onViewClicked(View),
 * which receives the clicked view and must tell the six apart. unbind clears the fields first,
 * then the listeners, then the target.
 */
package com.obveria.live114.community.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obveria.live114.R;

public class CommunityDetailsActivity_ViewBinding<T extends CommunityDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back button so unbind can detach its listener.
   */
  private View view2131231210;

  /**
   * Holds the comment input, kept for the same reason.
   */
  private View view2131230992;

  /**
   * Holds the send button, kept for the same reason.
   */
  private View view2131231794;

  /**
   * Holds the attention icon, kept for the same reason.
   */
  private View view2131231209;

  /**
   * Holds the share icon, kept for the same reason.
   */
  private View view2131231212;

  /**
   * Holds the concern icon, kept for the same reason.
   */
  private View view2131231196;

  @UiThread
  public CommunityDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Looked up once and used both for the field and for the listener; a missing view throws with
    // the quoted description.
    view = Utils.findRequiredView(source, R.id.iv_community_details_back, "field 'ivCommunityDetailsBack' and method 'onViewClicked'");
    target.ivCommunityDetailsBack = Utils.castView(view, R.id.iv_community_details_back, "field 'ivCommunityDetailsBack'", ImageView.class);
    view2131231210 = view;
    // Debouncing listener: a rapid repeat click is ignored, so one tap triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views only get fields; they have no click handling.
    target.tvCommunityDetailsTitle = Utils.findRequiredViewAsType(source, R.id.tv_community_details_title, "field 'tvCommunityDetailsTitle'", TextView.class);
    target.xrecyclerCommunityDetails = Utils.findRequiredViewAsType(source, R.id.xrecycler_community_details, "field 'xrecyclerCommunityDetails'", XRecyclerView.class);
    // The comment input gets a click handler as well, so tapping the text field also reaches
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ev_community_details_comment, "field 'ev_community_details_comment' and method 'onViewClicked'");
    target.ev_community_details_comment = Utils.castView(view, R.id.ev_community_details_comment, "field 'ev_community_details_comment'", EditText.class);
    view2131230992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_community_details_send, "field 'tvCommunityDetailsSend' and method 'onViewClicked'");
    target.tvCommunityDetailsSend = Utils.castView(view, R.id.tv_community_details_send, "field 'tvCommunityDetailsSend'", TextView.class);
    view2131231794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_community_details_attention, "field 'ivCommunityDetailsAttention' and method 'onViewClicked'");
    target.ivCommunityDetailsAttention = Utils.castView(view, R.id.iv_community_details_attention, "field 'ivCommunityDetailsAttention'", ImageView.class);
    view2131231209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_community_details_share, "field 'ivCommunityDetailsShare' and method 'onViewClicked'");
    target.ivCommunityDetailsShare = Utils.castView(view, R.id.iv_community_details_share, "field 'ivCommunityDetailsShare'", ImageView.class);
    view2131231212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_community_comment_detils_concern, "field 'ivCommunityCommentDetilsConcern' and method 'onViewClicked'");
    target.ivCommunityCommentDetilsConcern = Utils.castView(view, R.id.iv_community_comment_detils_concern, "field 'ivCommunityCommentDetilsConcern'", ImageView.class);
    view2131231196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivCommunityDetailsBack = null;
    target.tvCommunityDetailsTitle = null;
    target.xrecyclerCommunityDetails = null;
    target.ev_community_details_comment = null;
    target.tvCommunityDetailsSend = null;
    target.ivCommunityDetailsAttention = null;
    target.ivCommunityDetailsShare = null;
    target.ivCommunityCommentDetilsConcern = null;

    // Listeners are removed so the views no longer hold a reference back to the target.
    view2131231210.setOnClickListener(null);
    view2131231210 = null;
    view2131230992.setOnClickListener(null);
    view2131230992 = null;
    view2131231794.setOnClickListener(null);
    view2131231794 = null;
    view2131231209.setOnClickListener(null);
    view2131231209 = null;
    view2131231212.setOnClickListener(null);
    view2131231212 = null;
    view2131231196.setOnClickListener(null);
    view2131231196 = null;

    // Cleared last; this null is what the check above detects on a second call.
    this.target = null;
  }
}
