/*
 * Registers a user with a phone number and a verification code. Started with isThird set to "yes",
 * it signs up against the third-party openId and loginType from the intent; otherwise it does a
 * plain phone sign-up. The get-code view requests a code and starts a countdown on that view, and
 * the phone field's watcher enables the view again once the countdown is over and the number is
 * valid. On success the returned token and user id go into PrefUtils, and the user is sent either
 * to the main screen or to the screen opened by UserUiGoto.gotoRegisterInformation.
 */
package com.obveria.live114.mine.activity;

import android.content.Intent;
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
import com.obveria.live114.home.utils.UiGoto;
import com.obveria.live114.mine.dto.GetPhoneCodeDTO;
import com.obveria.live114.mine.dto.RegisterDTO;
import com.obveria.live114.mine.dto.ThirdRegisteDTO;
import com.obveria.live114.mine.entity.LoginResult;
import com.obveria.live114.mine.entity.RegistResult;
import com.obveria.live114.mine.utils.UserUiGoto;
import com.obveria.live114.utils.PrefUtils;
import com.obveria.live114.utils.ValidateUtils;
import com.obveria.live114.widget.TimeCountDown;

/**
 * 注册界面
 */
public class RegisteActivity extends BaseActivity implements View.OnClickListener, TextWatcher {


    private ImageView mRegistBackImg;
    private EditText mRegistPhoneEdt;
    private EditText mRegistPhoneCodeEdt;
    private TextView mRegistGetCodeTv;
    private Button mRegistBtn;

    private RegisterDTO registerDTO;
    private GetPhoneCodeDTO getPhoneCodeDTO;
    /**
     * Reused for each third-party attempt; its fields are overwritten from the form every time.
     */
    private ThirdRegisteDTO thirdRegisteDTO;
    private String openId;
    private String loginType;
    /**
     * Compared with "yes" to pick the sign-up path; any other value, null included, selects plain
     * registration.
     */
    private String isThird;

    private TimeCountDown mTimeCountDown;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_registe;
    }

    @Override
    public void initView() {

        mRegistBackImg = (ImageView) findViewById(R.id.regist_back_img);
        mRegistPhoneEdt = (EditText) findViewById(R.id.registe_phone_edt);
        mRegistPhoneCodeEdt = (EditText) findViewById(R.id.registe_phone_code_edt);
        mRegistGetCodeTv = (TextView) findViewById(R.id.registe_get_code_tv);
        mRegistBtn = (Button) findViewById(R.id.registe_btn);

        mRegistBackImg.setOnClickListener(this);
        mRegistGetCodeTv.setOnClickListener(this);
        mRegistBtn.setOnClickListener(this);
    }

    @Override
    public void initData() {

        registerDTO = new RegisterDTO();
        getPhoneCodeDTO = new GetPhoneCodeDTO();
        thirdRegisteDTO = new ThirdRegisteDTO();
        // Needs mRegistGetCodeTv, so initView must have run first.
        mTimeCountDown = new TimeCountDown(mRegistGetCodeTv);
        // From here on, every edit of the phone field goes through onTextChanged below.
        mRegistPhoneEdt.addTextChangedListener(this);
        Intent intent = getIntent();
        if (intent != null) {
            openId = intent.getStringExtra("openId");
            loginType = intent.getStringExtra("loginType");
            isThird = intent.getStringExtra("isThird");
        }

    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.regist_back_img:
                finish();
                break;
            case R.id.registe_btn:
                if (isValidateForm()) {
                    // Putting the constant first keeps a missing isThird extra from throwing.
                    if ("yes".equals(isThird)) {
                        getThirdRegiste();
                    } else {
                        registe();
                    }
                }
                break;
            case R.id.registe_get_code_tv:
                if (TextUtils.isEmpty(mRegistPhoneEdt.getText().toString().trim()) || !ValidateUtils.isMobile(mRegistPhoneEdt.getText().toString().trim())) {
                    showMsg("请输入正确的手机号");
                } else {
                    getRegistCode();
                    // The countdown starts as soon as the request is sent, without waiting for the
                    // server reply.
                    mTimeCountDown.start();
                }
                break;
        }
    }

    /**
     * 表单验证
     */
    private boolean isValidateForm() {

        // The phone is checked first, so an invalid number is reported even when the code is also
        // empty.
        if (TextUtils.isEmpty(mRegistPhoneEdt.getText().toString().trim()) || !ValidateUtils.isMobile(mRegistPhoneEdt.getText().toString().trim())) {
            showMsg("手机号格式不正确");
            return false;
        }

        // The code is only checked for being non-blank; whether it is correct is left to the
        // server.
        if (TextUtils.isEmpty(mRegistPhoneCodeEdt.getText().toString().trim())) {
            showMsg("验证码不能为空");
            return false;
        }

        return true;
    }

    /**
     * 获取验证码
     */
    private void getRegistCode() {
        getPhoneCodeDTO.setPhone(mRegistPhoneEdt.getText().toString());
        UserApiClient.getCode(this, getPhoneCodeDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                // A zero retcode shows nothing: the user just waits for the code while the
                // countdown runs.
                if (result.getRetcode() != 0) {
                    showMsg(result.getMsg());
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                // Defers to the callback's default error handling and adds nothing of its own.
                super.onError(errorCode, msg);
            }
        });

    }

    /**
     * 第三方注册
     */
    private void getThirdRegiste() {

        thirdRegisteDTO.setLoginType(loginType);
        thirdRegisteDTO.setOpenId(openId);
        thirdRegisteDTO.setPhone(mRegistPhoneEdt.getText().toString().trim());
        thirdRegisteDTO.setIdentifyingCode(mRegistPhoneCodeEdt.getText().toString().trim());
        UserApiClient.getThirdRegist(this, thirdRegisteDTO, new CallBack<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                // Both success branches require a response body; a matching code with a null body
                // falls through to the error message.
                if (result.getRetcode() == 0 && result.getResponse() != null) {
                    /**
                     * 注册成功 已填完信息
                     */
                    PrefUtils.getInstance(RegisteActivity.this).setToken(result.getResponse().getToken());
                    PrefUtils.getInstance(RegisteActivity.this).setIsLogin(true);
                    PrefUtils.getInstance(RegisteActivity.this).setUserBaseId(result.getResponse().getUserBaseId());
                    // Only this path marks the user as logged in before opening the main screen.
                    UiGoto.gotoMain(RegisteActivity.this);
                    finish();
                } else if (result.getRetcode() == 10220 && result.getResponse() != null) {
                    /**注册成功  没有填信息*/
                    PrefUtils.getInstance(RegisteActivity.this).setToken(result.getResponse().getToken());
                    // Unlike the retcode 0 branch, this one does not set the logged-in flag and
                    // does not finish this activity.
                    PrefUtils.getInstance(RegisteActivity.this).setUserBaseId(result.getResponse().getUserBaseId());
                    UserUiGoto.gotoRegisterInformation(RegisteActivity.this);
                } else {
                    showMsg(result.getMsg());
                }
            }
        });
    }

    /**
     * 注册
     */
    private void registe() {

        registerDTO.setPhone(mRegistPhoneEdt.getText().toString().trim());
        registerDTO.setIdentifyingCode(mRegistPhoneCodeEdt.getText().toString().trim());
        // The loading dialog is hidden in both onSuccess and onError, so every outcome closes it.
        showDialogLoading();
        UserApiClient.registe(this, registerDTO, new CallBack<RegistResult>() {
            @Override
            public void onSuccess(RegistResult result) {
                if (result.getRetcode() == 0&&result.getResponse()!=null) {
                    PrefUtils.getInstance(RegisteActivity.this).setToken(result.getResponse().getToken());
                    PrefUtils.getInstance(RegisteActivity.this).setUserBaseId(result.getResponse().getUserBaseId());
                    // Plain sign-up stores the token and user id but not the logged-in flag, then
                    // moves to the information screen and closes this one.
                    UserUiGoto.gotoRegisterInformation(RegisteActivity.this);
                    finish();
                } else {
                    showMsg(result.getMsg());
                }
                hideDialogLoading();
            }

            @Override
            public void onError(int errorCode, String msg) {
                super.onError(errorCode, msg);
                hideDialogLoading();
            }
        });

    }

    /**
     * Required by TextWatcher; only onTextChanged reacts to edits.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The view is enabled only after the countdown has ended and the trimmed number is valid;
        // otherwise the countdown is told the number is not a mobile one.
        if (mTimeCountDown.isFinish() && !TextUtils.isEmpty(mRegistPhoneEdt.getText().toString().trim()) && ValidateUtils.isMobile(mRegistPhoneEdt.getText().toString().trim())) {
            mRegistGetCodeTv.setEnabled(true);
            mTimeCountDown.setIsMobile(true);
        } else {
            mTimeCountDown.setIsMobile(false);
        }
    }


    @Override
    public void afterTextChanged(Editable s) {

    }
}
