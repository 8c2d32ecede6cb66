/*
 * Runs the login screen: login with phone and verification code, WeChat login through Umeng, and a
 * link to registration. onClick requests a code, validates and calls login, or starts the
 * third-party flow. The third-party result comes back as a ThirdLoginEvent to onEventMainThread,
 * which calls getThirdLogin. A successful login writes the user id, token and login flag to
 * PrefUtils; other retcodes lead to registration, profile completion or a message. The phone
 * watcher tells TimeCountDown whether the phone text is valid.
 */
package com.obveria.live114.mine.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.obveria.live114.R;
import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.ReleaseApiClient;
import com.obveria.live114.api.client.UserApiClient;
import com.obveria.live114.api.entity.Result;
import com.obveria.live114.base.activity.BaseActivity;
import com.obveria.live114.community.eventbus.CommunityDetailsEventBus;
import com.obveria.live114.home.utils.UiGoto;
import com.obveria.live114.mine.dto.GetPhoneCodeDTO;
import com.obveria.live114.mine.dto.LoginDTO;
import com.obveria.live114.mine.dto.ThirdLoginDTO;
import com.obveria.live114.mine.entity.LoginResult;
import com.obveria.live114.mine.entity.TopicEntity;
import com.obveria.live114.mine.entity.TopicListResult;
import com.obveria.live114.mine.eventbus.eventbus.FinishActivityEvent;
import com.obveria.live114.mine.eventbus.eventbus.ThirdLoginEvent;
import com.obveria.live114.mine.utils.UmengShare;
import com.obveria.live114.mine.utils.UserUiGoto;
import com.obveria.live114.utils.PrefUtils;
import com.obveria.live114.utils.ToastUtil;
import com.obveria.live114.utils.ValidateUtils;
import com.obveria.live114.widget.TimeCountDown;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    /**
     * The what value that the general handler recognises; for it, the handler only logs.
     */
    private static final int GET_MEG_SUG = 0;
    /**
     * The what value of the message setAlias sends to aliasHandler.
     */
    private static final int MSG_SET_ALIAS = 1001;//极光推送别名
    private ImageView mLoginThirdWxImg;
    private EditText mLoginPhoneEdt;
    private EditText mLoginPhoneCodeEdt;
    private TextView mGoginGetCodeTv,registTv;
    private Button mLoginBtn;
    private LoginDTO loginDTO;
    private GetPhoneCodeDTO getPhoneCodeDTO;
    private TimeCountDown mTimeCountDown;
    private ThirdLoginDTO thirdLoginDTO;
    /**
     * openId and loginType come from the last ThirdLoginEvent with isSuccess 0. getThirdLogin
     * reads them, and an unregistered account passes them on to registration.
     */
    private String openId;
    private String loginType;
    /**
     * When topics load, this field is pointed at the response's list rather than filled; the old
     * list is cleared first.
     */
    private List<TopicEntity> topicList=new ArrayList<>();
    /**
     * The topic id from the topic list response, also saved to PrefUtils through setBCCircleStr.
     */
    private String bingChengQuanTopicId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        mLoginThirdWxImg = (ImageView) findViewById(R.id.login_third_wx_img);
        mLoginPhoneEdt = (EditText) findViewById(R.id.login_phone_edt);
        mLoginPhoneCodeEdt = (EditText) findViewById(R.id.login_phone_code_edt);
        mGoginGetCodeTv = (TextView) findViewById(R.id.login_get_code_tv);
        registTv = (TextView) findViewById(R.id.register_tv);
        mLoginBtn = (Button) findViewById(R.id.login_btn);

        mLoginThirdWxImg.setOnClickListener(this);
        mGoginGetCodeTv.setOnClickListener(this);
        mLoginBtn.setOnClickListener(this);
        registTv.setOnClickListener(this);
    }

    @Override
    public void initData() {
        loginDTO = new LoginDTO();
        getPhoneCodeDTO = new GetPhoneCodeDTO();
        // Needs the get-code view from initView, so initView must run before this.
        mTimeCountDown = new TimeCountDown(mGoginGetCodeTv);
        mLoginPhoneEdt.addTextChangedListener(this);
    }

    /**
     * 获取话题数据
     */
    private void getTopicData() {
        ReleaseApiClient.getSubjectList(this, new CallBack<TopicListResult>() {
            @Override
            public void onSuccess(TopicListResult result) {
                // Only a zero retcode with a non-empty list is applied. clear() empties the
                // previous list object before the field is pointed at the response's list, so old
                // and new topics are not merged.
                if (result.getRetcode() == 0 && result.getTopicVoList()!=null && result.getTopicVoList().size()!=0){
                    topicList.clear();
                    topicList=result.getTopicVoList();
                    bingChengQuanTopicId=result.getBingChengQuanTopicId();

                    PrefUtils.getInstance(LoginActivity.this).setBCCircleStr(bingChengQuanTopicId);
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                super.onError(errorCode, msg);
                // Error messages are toasted in addition to the CallBack base handling.
                ToastUtil.showShort(LoginActivity.this, msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_third_wx_img:
                // 微信登录
                UmengShare.UmengLogin(this, SHARE_MEDIA.WEIXIN);
                break;
            case R.id.login_get_code_tv:
                // 发送验证码
                getRegistCode();
                mTimeCountDown.start();
                break;
            case R.id.register_tv:
                // Plain registration passes an empty openId, an empty loginType and "no". An
                // unregistered third-party login passes the real values and "yes".
                UserUiGoto.gotoRegister(this,"","","no");
                break;
            case R.id.login_btn:
                if (isValidateForm()) {
                    login();
                }
                break;
        }
    }

    /**
     * 第三方登录事件处理器
     *
     * @param event
     */
    @Subscribe
    public void onEventMainThread(ThirdLoginEvent event) {
        // When isSuccess is 0, both fields are overwritten with the event's values. The request is
        // made only if both values are non-empty; any other isSuccess value leaves everything
        // unchanged.
        if (event.getIsSuccess() == 0) {
            openId = event.getOpenId();
            loginType = event.getLoginType();
            if (!TextUtils.isEmpty(openId) && !TextUtils.isEmpty(loginType)) {
                getThirdLogin();
            }
        }
    }

    /**
     * 第三方授权登录
     */
    private void getThirdLogin() {
        // A fresh DTO is built for each attempt from the fields the event just set.
        thirdLoginDTO = new ThirdLoginDTO();
        thirdLoginDTO.setOpenId(openId);
        thirdLoginDTO.setLoginType(loginType);
        UserApiClient.getThirdLogin(this, thirdLoginDTO, new CallBack<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                // Retcode 0 with a response stores the same three preference values as phone
                // login, opens the main screen and closes this one; it posts no events and sets no
                // alias. Retcode 10221 passes openId and loginType to registration with "yes" and
                // keeps this screen open. Any other result shows the server message.
                if (result.getRetcode() == 0 && result.getResponse() != null) {
                    PrefUtils.getInstance(LoginActivity.this).setUserBaseId(result.getResponse().getUserBaseId());
                    PrefUtils.getInstance(LoginActivity.this).setToken(result.getResponse().getToken());
                    PrefUtils.getInstance(LoginActivity.this).setIsLogin(true);
                    UiGoto.gotoMain(LoginActivity.this);
                    finish();
                } else if (result.getRetcode() == 10221) {
                    // 未注册，跳转到注册页面
                    UserUiGoto.gotoRegister(LoginActivity.this, openId, loginType,"yes");
                } else {
                    showMsg(result.getMsg());
                }
            }
        });
    }

    /**
     * 极光推送设置别名
     *
     * @param userid
     */
    private void setAlias(String userid) {
        // The alias is the user base id. It goes to aliasHandler as the message object, with
        // MSG_SET_ALIAS as what.
        aliasHandler.sendMessage(aliasHandler.obtainMessage(MSG_SET_ALIAS, userid));
        Log.d(TAG, "设置Jpush推送的别名alias=" + userid);
    }

    /**
     * An instance field declared below setAlias; it is still set during construction, before any
     * method that logs with it can run.
     */
    private String TAG = "MainActivity";
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity. It
     * logs only for GET_MEG_SUG.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PrefUtils.getInstance(LoginActivity.this).getUserBaseId();
            switch (msg.what) {
                case GET_MEG_SUG:
                    Log.i(TAG, "接收广播，获取数据");
                    break;
            }
        }
    };
    /**
     * Receives the MSG_SET_ALIAS messages queued by setAlias and logs a fixed line for each.
     * Delivery goes through the looper, so the log appears after setAlias has returned.
     */
    @SuppressLint("HandlerLeak")
    private final Handler aliasHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.d(TAG, "设置激光推送的别名-aliasHandler");
        }
    };

    /**
     * 获取验证码
     */
    private void getRegistCode() {
        // Overwrites the phone on the shared GetPhoneCodeDTO each time.
        getPhoneCodeDTO.setPhone(mLoginPhoneEdt.getText().toString().trim());
        UserApiClient.getCode(this, getPhoneCodeDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                // A non-zero retcode shows the server message; zero shows nothing.
                if (result.getRetcode() != 0) {
                    showMsg(result.getMsg());
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                super.onError(errorCode, msg);
            }
        });
    }

    /**
     * 登录
     */
    private void login() {
        loginDTO.setPhone(mLoginPhoneEdt.getText().toString().trim());
        // The phone is trimmed, but the code is sent exactly as typed, including any surrounding
        // spaces.
        loginDTO.setIdentifyingCode(mLoginPhoneCodeEdt.getText().toString());
        UserApiClient.login(this, loginDTO, new CallBack<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                if (result.getRetcode() == 0 && result.getResponse() != null) {
                    // The credentials go to PrefUtils before FinishActivityEvent and the refresh
                    // event are posted. A subscriber that reads them on delivery therefore sees
                    // the new login. The alias set afterwards is the new user base id.
                    getTopicData();
                    PrefUtils.getInstance(LoginActivity.this).setUserBaseId(result.getResponse().getUserBaseId());
                    PrefUtils.getInstance(LoginActivity.this).setToken(result.getResponse().getToken());
                    PrefUtils.getInstance(LoginActivity.this).setIsLogin(true);
                    EventBus.getDefault().post(new FinishActivityEvent(true));
                    CommunityDetailsEventBus communityDetailsEventBus = new CommunityDetailsEventBus();
                    communityDetailsEventBus.setRefresh(true);
                    EventBus.getDefault().post(communityDetailsEventBus);
                    setAlias(result.getResponse().getUserBaseId());
                    finish();
                } else if (result.getRetcode() == 10220 && result.getResponse() != null) {
                    // 跳转到完善资料页面
                    PrefUtils.getInstance(LoginActivity.this).setToken(result.getResponse().getToken());
                    // Retcode 10220 stores only the token, not the user id or login flag, and
                    // opens profile completion without finishing this screen.
                    UserUiGoto.gotoRegisterInformation(LoginActivity.this);
                } else {
                    // Any other result, including retcode 0 with a null response, shows the server
                    // message.
                    showMsg(result.getMsg());
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                super.onError(errorCode, msg);
            }
        });
    }

    private boolean isValidateForm() {
        // The phone is trimmed only for the emptiness check; isMobile gets the untrimmed text. The
        // code is checked untrimmed, so a code of only spaces counts as filled and the method
        // returns true.
        if (!TextUtils.isEmpty(mLoginPhoneEdt.getText().toString().trim()) && ValidateUtils.isMobile(mLoginPhoneEdt.getText().toString())) {
            if (TextUtils.isEmpty(mLoginPhoneCodeEdt.getText().toString())) {
                ToastUtil.showShort(this, "验证码不能为空");
            } else {
                return true;
            }
        } else {
            ToastUtil.showShort(this, "手机号格式不正确");
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Same rule as the binding screen: the get-code view is enabled only when the countdown
        // has finished and the phone is valid; otherwise setIsMobile gets false.
        if (mTimeCountDown.isFinish() && !TextUtils.isEmpty(mLoginPhoneEdt.getText().toString().trim()) && ValidateUtils.isMobile(mLoginPhoneEdt.getText().toString().trim())) {
            mGoginGetCodeTv.setEnabled(true);
            mTimeCountDown.setIsMobile(true);
        } else {
            mTimeCountDown.setIsMobile(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
