/*
 * Binds the return-goods screen's views into its activity fields and clears them again. The
 * constructor finds each view in the source view by resource id, casts it to the declared type and
 * stores it in the matching target field. unbind() sets those same fields back to null and then
 * drops the target, so a binding can be cleared only once.
 */
package com.obveria.live114.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obveria.live114.R;

public class ReturnGoodsActivity_ViewBinding<T extends ReturnGoodsActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind(); null here means the bindings were already cleared.
   */
  protected T target;

  @UiThread
  public ReturnGoodsActivity_ViewBinding(T target, View source) {
    // Stored before the lookups so that unbind() can later reach the same fields.
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here, and the quoted
    // field name is put in that error message.
    target.titleBackImg = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'titleBackImg'", ImageView.class);
    target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleNameTv'", TextView.class);
    target.mItemReturnGoodsReasonEdt = Utils.findRequiredViewAsType(source, R.id.item_return_goods_reason_edt, "field 'mItemReturnGoodsReasonEdt'", EditText.class);
    target.mItemReturnGoodsDecEdt = Utils.findRequiredViewAsType(source, R.id.item_return_goods_dec_edt, "field 'mItemReturnGoodsDecEdt'", EditText.class);
    target.mReturnGoodsCommitTv = Utils.findRequiredViewAsType(source, R.id.item_return_goods_commit_tv, "field 'mReturnGoodsCommitTv'", TextView.class);
    target.mItemReturnGoodsSelectRecycler = Utils.findRequiredViewAsType(source, R.id.item_return_goods_select_recycler, "field 'mItemReturnGoodsSelectRecycler'", RecyclerView.class);
    target.itemReturnGoodsImg = Utils.findRequiredViewAsType(source, R.id.item_return_goods_img, "field 'itemReturnGoodsImg'", ImageView.class);
    target.itemReturnGoodsTitleTv = Utils.findRequiredViewAsType(source, R.id.item_return_goods_title_tv, "field 'itemReturnGoodsTitleTv'", TextView.class);
    target.mReturnGoodsPriceTv = Utils.findRequiredViewAsType(source, R.id.item_return_goods_price_tv, "field 'mReturnGoodsPriceTv'", TextView.class);
    target.mReturnGoodsDecTv = Utils.findRequiredViewAsType(source, R.id.item_return_goods_dec_tv, "field 'mReturnGoodsDecTv'", TextView.class);
    target.mReturnGoodsColorTv = Utils.findRequiredViewAsType(source, R.id.item_return_goods_color_tv, "field 'mReturnGoodsColorTv'", TextView.class);
    target.mReturnGoodsSizeTv = Utils.findRequiredViewAsType(source, R.id.item_return_goods_size_tv, "field 'mReturnGoodsSizeTv'", TextView.class);
    target.mReturnGoodsCountTv = Utils.findRequiredViewAsType(source, R.id.item_return_goods_count_tv, "field 'mReturnGoodsCountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind() fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the views be released while the activity object may still be
    // referenced.
    target.titleBackImg = null;
    target.titleNameTv = null;
    target.mItemReturnGoodsReasonEdt = null;
    target.mItemReturnGoodsDecEdt = null;
    target.mReturnGoodsCommitTv = null;
    target.mItemReturnGoodsSelectRecycler = null;
    target.itemReturnGoodsImg = null;
    target.itemReturnGoodsTitleTv = null;
    target.mReturnGoodsPriceTv = null;
    target.mReturnGoodsDecTv = null;
    target.mReturnGoodsColorTv = null;
    target.mReturnGoodsSizeTv = null;
    target.mReturnGoodsCountTv = null;

    // Cleared last, so the guard above trips on any repeated call.
    this.target = null;
  }
}
