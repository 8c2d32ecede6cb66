/*
 * Lets a user bind a new mobile number by requesting a verification code and then submitting the
 * number with that code. initView looks up the views and routes their clicks to onClick. initData
 * then creates the request objects, the countdown tied to the get-code view and the phone-field
 * watcher, so initView has to run first. onClick calls getRegistCode, or getUpdateUserPhone once
 * isValidateForm passes; each reads the trimmed field text and sends it through UserApiClient.
 * onTextChanged tells the countdown whether the current phone text passes ValidateUtils.isMobile.
 */
package com.obveria.live114.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obveria.live114.R;
import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.UserApiClient;
import com.obveria.live114.api.entity.Result;
import com.obveria.live114.base.activity.BaseActivity;
import com.obveria.live114.mine.dto.GetPhoneCodeDTO;
import com.obveria.live114.mine.dto.UpdatePhoneDTO;
import com.obveria.live114.utils.ToastUtil;
import com.obveria.live114.utils.ValidateUtils;
import com.obveria.live114.widget.TimeCountDown;

public class BinDingPhoneActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    private ImageView mBinDingBackImg;
    private EditText mBinDingPhoneEdt;
    private EditText mBinDingPhoneCodeEdt;
    private TextView mBinDingGetCodeTv;
    private Button mBinDingBtn;
    /**
     * One request object serves every code request; getRegistCode overwrites its phone each time
     * instead of creating a new one.
     */
    private GetPhoneCodeDTO getPhoneCodeDTO;
    private TimeCountDown mTimeCountDown;
    /**
     * Also reused: each submit overwrites both its phone and its code before sending.
     */
    private UpdatePhoneDTO updatePhoneDTO;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_binding_phone;
    }

    @Override
    public void initView() {
        mBinDingBackImg = (ImageView) findViewById(R.id.binding_back_img);
        mBinDingPhoneEdt = (EditText) findViewById(R.id.binding_phone_edt);
        mBinDingPhoneCodeEdt = (EditText) findViewById(R.id.binding_phone_code_edt);
        mBinDingGetCodeTv = (TextView) findViewById(R.id.binding_get_code_tv);
        mBinDingBtn = (Button) findViewById(R.id.binding_btn);
        mBinDingBackImg.setOnClickListener(this);
        mBinDingGetCodeTv.setOnClickListener(this);
        mBinDingBtn.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getPhoneCodeDTO = new GetPhoneCodeDTO();
        updatePhoneDTO = new UpdatePhoneDTO();
        // The countdown is built around the get-code view, so mBinDingGetCodeTv must already be
        // set by initView.
        mTimeCountDown = new TimeCountDown(mBinDingGetCodeTv);
        mBinDingPhoneEdt.addTextChangedListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.binding_back_img:
                finish();
                break;
            case R.id.binding_get_code_tv:
                // The countdown starts right after the request is sent, without waiting for the
                // server reply, so a failed request still starts it. An invalid or empty phone
                // only shows a prompt and starts nothing.
                if (!TextUtils.isEmpty(mBinDingPhoneEdt.getText().toString().trim()) && ValidateUtils.isMobile(mBinDingPhoneEdt.getText().toString().trim())) {
                    // 发送验证码
                    getRegistCode();
                    mTimeCountDown.start();
                } else {
                    showMsg("请输入正确的手机号");
                }
                break;
            case R.id.binding_btn:
                if (isValidateForm()) {
                    getUpdateUserPhone();
                }
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getRegistCode() {
        getPhoneCodeDTO.setPhone(mBinDingPhoneEdt.getText().toString().trim());
        // A non-zero retcode toasts the server message; a zero retcode shows nothing here.
        UserApiClient.getCode(this, getPhoneCodeDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getRetcode() != 0) {
                    ToastUtil.showShort(BinDingPhoneActivity.this, result.getMsg());
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                super.onError(errorCode, msg);
            }
        });
    }

    /**
     * 绑定手机
     */
    private void getUpdateUserPhone() {
        updatePhoneDTO.setNewPhone(mBinDingPhoneEdt.getText().toString().trim());
        // The verification code the user typed is sent through setLastOrderNumber, while the phone
        // goes through setNewPhone.
        updatePhoneDTO.setLastOrderNumber(mBinDingPhoneCodeEdt.getText().toString().trim());
        // Only retcode 0 closes the screen, after showing the server message. Any other retcode
        // toasts the message and leaves the form open for another try. There is no onError
        // override, so transport failures get the CallBack default.
        UserApiClient.getUpdatePhone(this, updatePhoneDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getRetcode() == 0) {
                    showMsg(result.getMsg());
                    finish();
                } else {
                    ToastUtil.showShort(BinDingPhoneActivity.this, result.getMsg());
                }
            }
        });
    }

    /**
     * Checks the phone first, so at most one message appears per call: with both fields empty,
     * only the phone-format message shows. Returns true only when the trimmed phone is non-empty
     * and passes isMobile, and the trimmed code is non-empty.
     */
    private boolean isValidateForm() {
        if (!TextUtils.isEmpty(mBinDingPhoneEdt.getText().toString().trim()) && ValidateUtils.isMobile(mBinDingPhoneEdt.getText().toString().trim())) {
            if (TextUtils.isEmpty(mBinDingPhoneCodeEdt.getText().toString().trim())) {
                showMsg("验证码不能为空");
            } else {
                return true;
            }
        } else {
            showMsg("手机号格式不正确");
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit of the phone field. The get-code view is enabled only when the
        // countdown has finished and the phone passes validation. The other branch does not
        // disable the view here; it only passes false to setIsMobile.
        if (mTimeCountDown.isFinish() && !TextUtils.isEmpty(mBinDingPhoneEdt.getText().toString().trim()) && ValidateUtils.isMobile(mBinDingPhoneEdt.getText().toString().trim()) ){
            mBinDingGetCodeTv.setEnabled(true);
            mTimeCountDown.setIsMobile(true);
        }else {
            mTimeCountDown.setIsMobile(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
