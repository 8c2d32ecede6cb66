/*
 * Shows an existing delivery address, passed in as Intent string extras, in editable fields and
 * sends the edited version through UserApiClient. initData fills the fields and the isDfault flag
 * from the extras, and creates the single MineAddressEditDTO that every save reuses. The save
 * button runs isValidateForm and then getAddressEdit. A zero retcode posts an
 * EditSuccessNoticeEvent on the default EventBus and closes the screen; otherwise the server's
 * message is shown in a toast.
 */
package com.obveria.live114.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obveria.live114.R;
import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.UserApiClient;
import com.obveria.live114.api.entity.Result;
import com.obveria.live114.base.activity.BaseActivity;
import com.obveria.live114.mine.dto.MineAddressEditDTO;
import com.obveria.live114.mine.event.EditSuccessNoticeEvent;
import com.obveria.live114.utils.ToastUtil;
import com.obveria.live114.utils.ValidateUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑收货地址
 */
public class MineAddressEditActivity extends BaseActivity {
    @BindView(R.id.title_back_img)
    ImageView mTitleBackImg;
    @BindView(R.id.title_name_tv)
    TextView mTitleNameTv;
    @BindView(R.id.edit_name_edt)
    EditText mEditNameEdt;
    @BindView(R.id.edit_phone_edt)
    EditText mEditPhoneEdt;
    @BindView(R.id.edit_address_ssq_edt)
    EditText mEditAddressSsqEdt;
    @BindView(R.id.edit_address_detail_edt)
    EditText mEditAddressDetailEdt;
    @BindView(R.id.edit_save_btn)
    Button mEditSaveBtn;
    @BindView(R.id.edit_address_default_select_img)
    ImageView mEditAddressDefaultSelectImg;
    @BindView(R.id.edit_address_default_layout)
    LinearLayout mEditAddressDefaultLayout;

    /**
     * Created once in initData and refilled by each save, so the addressId set on it goes with
     * every attempt.
     */
    private MineAddressEditDTO mineAddressEditDTO;


    /**
     * Copies of the Intent extras. An extra that was not supplied stays null, and setText with
     * null shows an empty field.
     */
    private String addressId;
    private String receiverName;
    private String receiverPhone;
    private String receiverArea;
    private String address;
    /**
     * Raw extra value. Only the exact string "1" counts as default, so null or any other value
     * means not default.
     */
    private String isDefault;
    /**
     * The flag actually sent on save, as "1" or "0"; initData sets it from isDefault, and taps on
     * the check image flip it.
     */
    private boolean isDfault;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mine_address_edit;
    }

    @Override
    public void initView() {
        mTitleNameTv.setText("编辑地址");
        // The check image starts unticked and the flag starts false.
        mEditAddressDefaultSelectImg.setBackgroundResource(R.mipmap.icon_registe_nor);
        isDfault = false;
        mTitleBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mEditSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isValidateForm()) {
                    getAddressEdit();
                }
            }
        });
        // The tap target is the image itself, not the row; each tap flips isDfault and swaps the
        // icon to match.
        mEditAddressDefaultSelectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDfault) {
                    mEditAddressDefaultSelectImg.setBackgroundResource(R.mipmap.icon_registe_nor);
                    isDfault = false;
                } else {
                    mEditAddressDefaultSelectImg.setBackgroundResource(R.mipmap.icon_registe_press);
                    isDfault = true;
                }
            }
        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            addressId = intent.getStringExtra("addressId");
            receiverName = intent.getStringExtra("receiverName");
            receiverPhone = intent.getStringExtra("receiverPhone");
            receiverArea = intent.getStringExtra("receiverArea");
            address = intent.getStringExtra("address");
            isDefault = intent.getStringExtra("isDefault");
        }
        // For an address already marked "1" the toggle row is hidden and the flag is set true, so
        // this screen offers no way to turn the default off.
        if ("1".equals(isDefault)) {
            mEditAddressDefaultLayout.setVisibility(View.GONE);
            isDfault = true;
        } else {
            mEditAddressDefaultLayout.setVisibility(View.VISIBLE);
            isDfault = false;
        }
        mEditNameEdt.setText(receiverName);
        mEditPhoneEdt.setText(receiverPhone);
        mEditAddressSsqEdt.setText(receiverArea);
        mEditAddressDetailEdt.setText(address);
        mineAddressEditDTO = new MineAddressEditDTO();
    }


    /**
     * Runs only after validation passes. It sends the trimmed field text plus the addressId taken
     * from the Intent.
     */
    private void getAddressEdit() {
        mineAddressEditDTO.setAddressId(addressId);
        mineAddressEditDTO.setReceiverName(mEditNameEdt.getText().toString().trim());
        mineAddressEditDTO.setReceiverPhone(mEditPhoneEdt.getText().toString().trim());
        mineAddressEditDTO.setReceiverArea(mEditAddressSsqEdt.getText().toString().trim());
        mineAddressEditDTO.setAddress(mEditAddressDetailEdt.getText().toString().trim());
        if (isDfault) {
            mineAddressEditDTO.setIsDefault("1");
        } else {
            mineAddressEditDTO.setIsDefault("0");
        }
        UserApiClient.getMineAddressEdit(this, mineAddressEditDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                // Zero retcode is success. The event is posted before finish so that subscribers
                // to EditSuccessNoticeEvent learn of the change.
                if (result.getRetcode() == 0) {
                    EventBus.getDefault().post(new EditSuccessNoticeEvent(true));
                    finish();
                } else {
                    ToastUtil.showShort(MineAddressEditActivity.this, result.getMsg());
                }
            }
        });
    }

    /**
     * Stops at the first rule that fails and shows its toast. The order is: name blank, phone
     * blank, phone format via ValidateUtils.isMobile, detail blank, then area blank. isMobile
     * receives the phone text as typed, without trim.
     */
    private boolean isValidateForm() {
        boolean isOK = false;
        if (TextUtils.isEmpty(mEditNameEdt.getText().toString().trim())) {
            ToastUtil.showShort(this, "收货人姓名不能为空");
        } else if (TextUtils.isEmpty(mEditPhoneEdt.getText().toString().trim())) {
            ToastUtil.showShort(this, "收货人电话不能为空");
        } else if (!ValidateUtils.isMobile(mEditPhoneEdt.getText().toString())) {
            ToastUtil.showShort(this, "请正确填写收货人电话");
        } else if (TextUtils.isEmpty(mEditAddressDetailEdt.getText().toString().trim())) {
            ToastUtil.showShort(this, "收货人详细地址不能为空");
        } else if (TextUtils.isEmpty(mEditAddressSsqEdt.getText().toString().trim())) {
            ToastUtil.showShort(this, "收货人省市区不能为空");
        } else {
            isOK = true;
        }
        return isOK;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through MineAddressEditActivity_ViewBinding; before this they
        // are null.
        ButterKnife.bind(this);
    }
}
