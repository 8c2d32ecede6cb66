/*
 * Connects MyFavoriteActivity's annotated fields and click handler to views in its layout using
 * Butter Knife. The constructor finds the back image, title text and list, assigns them to the
 * activity, and routes back-image clicks to onViewClicked. unbind clears those fields and the
 * listener, and it may run only once.
 */
package com.obveria.live114.community.activity;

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

public class MyFavoriteActivity_ViewBinding<T extends MyFavoriteActivity> implements Unbinder {
  /**
   * Kept until unbind, and null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * Retained only so unbind can remove the click listener from this view.
   */
  private View titleBackView;

  @UiThread
  public MyFavoriteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from the layout; the text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.title_back_img, "field 'titleBackImg' and method 'onViewClicked'");
    target.titleBackImg = Utils.castView(view, R.id.title_back_img, "field 'titleBackImg'", ImageView.class);
    titleBackView = view;
    // The debouncing listener filters rapid repeated taps before calling the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleNameTv'", TextView.class);
    target.xrecyclerMyFavorite = Utils.findRequiredViewAsType(source, R.id.xrecycler_my_favorite, "field 'xrecyclerMyFavorite'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBackImg = null;
    target.titleNameTv = null;
    target.xrecyclerMyFavorite = null;

    // Removing the listener drops its reference to the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;

    this.target = null;
  }
}
