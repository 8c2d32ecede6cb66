/*
 * Connects the four views of a MineFollowAdapter row to its holder fields and later releases them.
 * The constructor looks up each view by id in source. findRequiredViewAsType throws if a view is
 * missing or has another type, and names the field in its message. unbind nulls the fields and the
 * target, so a second call throws IllegalStateException; overrides must call through.
 */
package com.obveria.live114.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obveria.live114.R;

public class MineFollowAdapter$ViewHolder_ViewBinding<T extends MineFollowAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MineFollowAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mFollowHeadImg = Utils.findRequiredViewAsType(source, R.id.mine_follow_head_img, "field 'mFollowHeadImg'", ImageView.class);
    target.mFollowYesOrNoImg = Utils.findRequiredViewAsType(source, R.id.mine_follow_yes_or_no_img, "field 'mFollowYesOrNoImg'", ImageView.class);
    target.mFollowTitleTv = Utils.findRequiredViewAsType(source, R.id.mine_follow_title_tv, "field 'mFollowTitleTv'", TextView.class);
    target.mFollowContentTv = Utils.findRequiredViewAsType(source, R.id.mine_follow_content_tv, "field 'mFollowContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFollowHeadImg = null;
    target.mFollowYesOrNoImg = null;
    target.mFollowTitleTv = null;
    target.mFollowContentTv = null;

    this.target = null;
  }
}
