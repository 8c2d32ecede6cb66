/*
 * Connects the four views of a MineNewestListAdapter row to its holder fields and later releases
 * them. The constructor looks up each view by id in source. findRequiredViewAsType throws if a
 * view is missing or has another type, and names the field in its message. unbind nulls the fields
 * and the target, so a second call throws IllegalStateException; overrides must call through.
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

public class MineNewestListAdapter$ViewHolder_ViewBinding<T extends MineNewestListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MineNewestListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mNewestImg = Utils.findRequiredViewAsType(source, R.id.mine_newest_img, "field 'mNewestImg'", ImageView.class);
    target.mNewestNameTv = Utils.findRequiredViewAsType(source, R.id.mine_newest_name_tv, "field 'mNewestNameTv'", TextView.class);
    target.mNewestSendTypeTv = Utils.findRequiredViewAsType(source, R.id.mine_newest_send_type_tv, "field 'mNewestSendTypeTv'", TextView.class);
    target.mNewestContentTv = Utils.findRequiredViewAsType(source, R.id.mine_newest_content_tv, "field 'mNewestContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNewestImg = null;
    target.mNewestNameTv = null;
    target.mNewestSendTypeTv = null;
    target.mNewestContentTv = null;

    this.target = null;
  }
}
