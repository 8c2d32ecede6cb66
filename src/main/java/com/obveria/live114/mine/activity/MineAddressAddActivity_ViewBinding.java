/*
 * Connects each @BindView field of a MineAddressAddActivity to its view in the layout, and later
 * clears those references. The constructor looks up every id under source and casts it to the
 * declared widget type. If a view is missing or has the wrong type, the lookup fails with a
 * message naming the field. unbind nulls the same fields and drops the target, and it may succeed
 * only once.
 */
package com.obveria.live114.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obveria.live114.R;

/**
 * 新增地址
 */
public class MineAddressAddActivity_ViewBinding<T extends MineAddressAddActivity> implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public MineAddressAddActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field description appears only in the error raised when this lookup fails, so it
    // must name the field being filled.
    target.mTitleBackImg = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'mTitleBackImg'", ImageView.class);
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    target.mAddressAddNameEdt = Utils.findRequiredViewAsType(source, R.id.address_add_name_edt, "field 'mAddressAddNameEdt'", EditText.class);
    target.mAddressAddPhoneEdt = Utils.findRequiredViewAsType(source, R.id.address_add_phone_edt, "field 'mAddressAddPhoneEdt'", EditText.class);
    target.mAddressAddSsqEdt = Utils.findRequiredViewAsType(source, R.id.address_add_ssq_edt, "field 'mAddressAddSsqEdt'", EditText.class);
    target.mAddressAddDetailEdt = Utils.findRequiredViewAsType(source, R.id.address_add_detail_edt, "field 'mAddressAddDetailEdt'", EditText.class);
    target.mAddressAddSaveBtn = Utils.findRequiredViewAsType(source, R.id.address_add_save_btn, "field 'mAddressAddSaveBtn'", Button.class);
    target.mAddAddressDefaultSelectImg = Utils.findRequiredViewAsType(source, R.id.add_address_default_select_img, "field 'mAddAddressDefaultSelectImg'", ImageView.class);
    target.mAddAddressDefaultLayout = Utils.findRequiredViewAsType(source, R.id.add_address_default_layout, "field 'mAddAddressDefaultLayout'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call super so these fields are cleared as well.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind reaches this line and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the view fields lets the views of a torn-down screen be released even while the
    // activity object is still referenced.
    target.mTitleBackImg = null;
    target.mTitleNameTv = null;
    target.mAddressAddNameEdt = null;
    target.mAddressAddPhoneEdt = null;
    target.mAddressAddSsqEdt = null;
    target.mAddressAddDetailEdt = null;
    target.mAddressAddSaveBtn = null;
    target.mAddAddressDefaultSelectImg = null;
    target.mAddAddressDefaultLayout = null;

    this.target = null;
  }
}
