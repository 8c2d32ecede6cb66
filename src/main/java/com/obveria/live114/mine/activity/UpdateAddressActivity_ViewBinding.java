/*
 * Binds the address-edit screen's back image, save label and address box into its activity fields,
 * and clears them again. Each view is looked up by id in the source view and cast to the field's
 * type, and unbind() nulls the fields and drops the target, so the bindings can be cleared only
 * once.
 */
package com.obveria.live114.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obveria.live114.R;

public class UpdateAddressActivity_ViewBinding<T extends UpdateAddressActivity> implements Unbinder {
  protected T target;

  @UiThread
  public UpdateAddressActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here, naming the field in the error.
    target.mineUpdateAddressBackImg = Utils.findRequiredViewAsType(source, R.id.mine_update_address_back_img, "field 'mineUpdateAddressBackImg'", ImageView.class);
    target.mineUpdateAddressSaveTv = Utils.findRequiredViewAsType(source, R.id.mine_update_address_save_tv, "field 'mineUpdateAddressSaveTv'", TextView.class);
    target.mineUpdateInfoAddressEdt = Utils.findRequiredViewAsType(source, R.id.mine_updateinfo_address_edt, "field 'mineUpdateInfoAddressEdt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind() throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mineUpdateAddressBackImg = null;
    target.mineUpdateAddressSaveTv = null;
    target.mineUpdateInfoAddressEdt = null;

    // Cleared last, so the guard above catches any later call.
    this.target = null;
  }
}
