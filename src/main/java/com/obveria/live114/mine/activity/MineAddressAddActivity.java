/*
 * Collects a new delivery address from four text fields and a default toggle, checks that none is
 * blank, and submits it through UserApiClient. The save button runs isValidateForm and, only if it
 * passes, getAddressAdd, which copies the trimmed field text into a fresh MineAddressAddDTO. The
 * isDfault flag is shared between the toggle listener and getAddressAdd, which sends it as "1" or
 * "0". On a zero retcode the screen closes and an EditSuccessNoticeEvent is posted on the default
 * EventBus; any other retcode shows the server's message in a toast.
 */
package com.obveria.live114.mine.activity;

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
import com.obveria.live114.mine.dto.MineAddressAddDTO;
import com.obveria.live114.mine.event.EditSuccessNoticeEvent;
import com.obveria.live114.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加收货地址
 */
public class MineAddressAddActivity extends BaseActivity {


    @BindView(R.id.title_back_img)
    ImageView mTitleBackImg;
    @BindView(R.id.title_name_tv)
    TextView mTitleNameTv;
    @BindView(R.id.address_add_name_edt)
    EditText mAddressAddNameEdt;
    @BindView(R.id.address_add_phone_edt)
    EditText mAddressAddPhoneEdt;
    @BindView(R.id.address_add_ssq_edt)
    EditText mAddressAddSsqEdt;
    @BindView(R.id.address_add_detail_edt)
    EditText mAddressAddDetailEdt;
    @BindView(R.id.address_add_save_btn)
    Button mAddressAddSaveBtn;
    @BindView(R.id.add_address_default_select_img)
    ImageView mAddAddressDefaultSelectImg;
    @BindView(R.id.add_address_default_layout)
    LinearLayout mAddAddressDefaultLayout;

    /**
     * Rebuilt on every save, so a retry after a server error sends the current field values rather
     * than ones from the earlier attempt.
     */
    private MineAddressAddDTO mineAddressAddDTO;
    /**
     * Starts false, meaning not default; each tap on the default row flips it and swaps the check
     * icon, so the icon always mirrors the flag.
     */
    private boolean isDfault;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mine_address_add;
    }

    @Override
    public void initView() {
        mTitleNameTv.setText("新增地址");
        mTitleBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAddAddressDefaultLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDfault) {
                    mAddAddressDefaultSelectImg.setBackgroundResource(R.mipmap.icon_registe_nor);
                    isDfault = false;
                } else {
                    mAddAddressDefaultSelectImg.setBackgroundResource(R.mipmap.icon_registe_press);
                    isDfault = true;
                }
            }
        });
        mAddressAddSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isValidateForm()) {
                    getAddressAdd();
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Runs only after isValidateForm returned true, so every string sent here is non-empty after
     * trimming, for example "  abc " is sent as "abc".
     */
    private void getAddressAdd() {
        mineAddressAddDTO = new MineAddressAddDTO();
        mineAddressAddDTO.setReceiverName(mAddressAddNameEdt.getText().toString().trim());
        mineAddressAddDTO.setReceiverPhone(mAddressAddPhoneEdt.getText().toString().trim());
        mineAddressAddDTO.setReceiverArea(mAddressAddSsqEdt.getText().toString().trim());
        mineAddressAddDTO.setAddress(mAddressAddDetailEdt.getText().toString().trim());
        if (isDfault) {
            mineAddressAddDTO.setIsDefault("1");
        } else {
            mineAddressAddDTO.setIsDefault("0");
        }
        UserApiClient.getMineAddressAdd(this, mineAddressAddDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                // Retcode 0 means success. On any other value the form stays open with its text
                // intact, so the user can correct it and save again.
                if (result.getRetcode() == 0) {
                    finish();
                    EventBus.getDefault().post(new EditSuccessNoticeEvent(true));
                } else {
                    ToastUtil.showShort(MineAddressAddActivity.this, result.getMsg());
                }

            }
        });
    }

    /**
     * Checks the fields in on-screen order and stops at the first blank one, so each tap shows at
     * most one toast; whitespace-only input counts as blank because of the trim.
     */
    private boolean isValidateForm() {
        boolean isOK = false;
        if (TextUtils.isEmpty(mAddressAddNameEdt.getText().toString().trim())) {
            ToastUtil.showShort(this, "收货人姓名不能为空");
        } else if (TextUtils.isEmpty(mAddressAddPhoneEdt.getText().toString().trim())) {
            ToastUtil.showShort(this, "收货人电话不能为空");
        } else if (TextUtils.isEmpty(mAddressAddSsqEdt.getText().toString().trim())) {
            ToastUtil.showShort(this, "收货人省市区不能为空");
        } else if (TextUtils.isEmpty(mAddressAddDetailEdt.getText().toString().trim())) {
            ToastUtil.showShort(this, "收货人详细地址不能为空");
        } else {
            isOK = true;
        }
        return isOK;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through MineAddressAddActivity_ViewBinding; until this runs
        // those fields are null.
        ButterKnife.bind(this);
    }
}
