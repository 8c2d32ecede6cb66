/*
 * Links the @BindView fields of a MineAddressEditActivity to their views, and unlinks them later.
 * The constructor finds each id under source and casts it to the field's widget type. A missing or
 * mistyped view raises an error that names the field. unbind clears every field and the target
 * reference, and a second call throws.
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
 * 编辑收货地址
 */
public class MineAddressEditActivity_ViewBinding<T extends MineAddressEditActivity> implements Unbinder {
  /**
   * Null once unbind has run; a repeated unbind checks this value.
   */
  protected T target;

  @UiThread
  public MineAddressEditActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted description is used only in the error raised when the view cannot be found or
    // cast.
    target.mTitleBackImg = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'mTitleBackImg'", ImageView.class);
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    target.mEditNameEdt = Utils.findRequiredViewAsType(source, R.id.edit_name_edt, "field 'mEditNameEdt'", EditText.class);
    target.mEditPhoneEdt = Utils.findRequiredViewAsType(source, R.id.edit_phone_edt, "field 'mEditPhoneEdt'", EditText.class);
    target.mEditAddressSsqEdt = Utils.findRequiredViewAsType(source, R.id.edit_address_ssq_edt, "field 'mEditAddressSsqEdt'", EditText.class);
    target.mEditAddressDetailEdt = Utils.findRequiredViewAsType(source, R.id.edit_address_detail_edt, "field 'mEditAddressDetailEdt'", EditText.class);
    target.mEditSaveBtn = Utils.findRequiredViewAsType(source, R.id.edit_save_btn, "field 'mEditSaveBtn'", Button.class);
    target.mEditAddressDefaultSelectImg = Utils.findRequiredViewAsType(source, R.id.edit_address_default_select_img, "field 'mEditAddressDefaultSelectImg'", ImageView.class);
    target.mEditAddressDefaultLayout = Utils.findRequiredViewAsType(source, R.id.edit_address_default_layout, "field 'mEditAddressDefaultLayout'", LinearLayout.class);
  }

  /**
   * Overrides must call super so the fields below still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice by throwing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping these references lets the views be released even if the activity instance is still
    // held elsewhere.
    target.mTitleBackImg = null;
    target.mTitleNameTv = null;
    target.mEditNameEdt = null;
    target.mEditPhoneEdt = null;
    target.mEditAddressSsqEdt = null;
    target.mEditAddressDetailEdt = null;
    target.mEditSaveBtn = null;
    target.mEditAddressDefaultSelectImg = null;
    target.mEditAddressDefaultLayout = null;

    this.target = null;
  }
}
