/*
 * Fills the four view fields of an OfficeNewsListAdapter.ViewHolder from a row view and clears
 * them on unbind. The constructor looks up the cover image, title, summary and time views by id
 * and expected type. unbind nulls each field and drops the holder reference, and it may be called
 * only once.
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

public class OfficeNewsListAdapter$ViewHolder_ViewBinding<T extends OfficeNewsListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OfficeNewsListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the id is absent from the
    // row or the view has another type.
    target.mOfficeNewsImg = Utils.findRequiredViewAsType(source, R.id.mine_office_news_img, "field 'mOfficeNewsImg'", ImageView.class);
    target.mOfficeNewsNameTv = Utils.findRequiredViewAsType(source, R.id.mine_office_news_name_tv, "field 'mOfficeNewsNameTv'", TextView.class);
    target.mOfficeNewsSummarizeTv = Utils.findRequiredViewAsType(source, R.id.mine_office_news_summarize_tv, "field 'mOfficeNewsSummarizeTv'", TextView.class);
    target.mOfficeNewsTimeTv = Utils.findRequiredViewAsType(source, R.id.mine_office_news_time_tv, "field 'mOfficeNewsTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, so double clearing is caught instead of ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mOfficeNewsImg = null;
    target.mOfficeNewsNameTv = null;
    target.mOfficeNewsSummarizeTv = null;
    target.mOfficeNewsTimeTv = null;

    this.target = null;
  }
}
