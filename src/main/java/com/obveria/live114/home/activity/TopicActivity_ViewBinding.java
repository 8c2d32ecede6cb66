/*
 * Binds the activity's back image, title text and list by ID and wires the back image to
 * onViewClicked through a DebouncingOnClickListener. The back image view is also kept in
 * view2131231751, so unbind can remove its click listener after clearing the activity's fields.
 */
package com.obveria.live114.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obveria.live114.R;

public class TopicActivity_ViewBinding<T extends TopicActivity> implements Unbinder {
  protected T target;

  private View view2131231751;

  @UiThread
  public TopicActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back_img, "field 'titleBackImg' and method 'onViewClicked'");
    target.titleBackImg = Utils.castView(view, R.id.title_back_img, "field 'titleBackImg'", ImageView.class);
    // Kept here because unbind nulls the activity's own field before it detaches the listener.
    view2131231751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleNameTv'", TextView.class);
    target.mXrecyclerView = Utils.findRequiredViewAsType(source, R.id.xrecycler_my_favorite, "field 'mXrecyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBackImg = null;
    target.titleNameTv = null;
    target.mXrecyclerView = null;

    // Removing the listener keeps later clicks from calling into the activity after its bindings
    // are cleared.
    view2131231751.setOnClickListener(null);
    view2131231751 = null;

    this.target = null;
  }
}
