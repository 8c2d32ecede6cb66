/*
 * Shows whether the account is linked to WeChat, QQ and Sina Weibo, lets the user link or unlink
 * each one, and opens the phone-number binding screen. The three isBinding flags are the shared
 * state. getMineData sets them from the server's binding list, clicks read them to choose between
 * unlinking and starting a Umeng login, and the bind and unbind callbacks update them along with
 * the row labels. Codes "1", "2" and "3" stand for WeChat, QQ and Sina throughout. Linking
 * finishes only when a successful ThirdEvent carrying an openId and login type arrives, which
 * sends the bind request.
 */
package com.obveria.live114.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.obveria.live114.R;
import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.UserApiClient;
import com.obveria.live114.api.entity.Result;
import com.obveria.live114.base.activity.BaseActivity;
import com.obveria.live114.mine.dto.CancelBindingThirdDTO;
import com.obveria.live114.mine.dto.ThirdLoginDTO;
import com.obveria.live114.mine.entity.LoginEntity;
import com.obveria.live114.mine.entity.LoginResult;
import com.obveria.live114.mine.eventbus.eventbus.ThirdEvent;
import com.obveria.live114.mine.utils.UmengShare;
import com.obveria.live114.mine.utils.UserUiGoto;
import com.obveria.live114.utils.ToastUtil;

import org.greenrobot.eventbus.Subscribe;

public class AccountSecurityActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mAsbackImg;
    private LinearLayout mAswxLayout;
    private TextView mAswxTv;
    private LinearLayout mAsqqLayout;
    private TextView mAsqqTv;
    private LinearLayout mAsSnLayout;
    private TextView mAsSnTv;
    private LinearLayout mAsphoneNumberLayout;
    /**
     * The last openId and login type taken from a successful ThirdEvent.
     */
    private String openId, loginType;
    private CancelBindingThirdDTO cancelBindingThirdDTO;
    private ThirdLoginDTO thirdLoginDTO;
    private LoginEntity loginEntity;
    /**
     * These mirror the server binding state for codes 1, 2 and 3, and all start false until
     * getMineData reports otherwise.
     */
    private boolean isBindingWx = false, isBindingQQ = false, isBindingSN = false;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_account_security;
    }

    @Override
    public void initView() {
        mAsbackImg = (ImageView) findViewById(R.id.account_security_back_img);
        mAswxLayout = (LinearLayout) findViewById(R.id.account_security_wx_layout);
        mAsqqLayout = (LinearLayout) findViewById(R.id.account_security_qq_layout);
        mAsSnLayout = (LinearLayout) findViewById(R.id.account_security_sn_layout);
        mAsphoneNumberLayout = (LinearLayout) findViewById(R.id.account_security_phone_number_layout);

        mAswxTv = (TextView) findViewById(R.id.account_security_wx_tv);
        mAsqqTv= (TextView) findViewById(R.id.account_security_qq_tv);
        mAsSnTv = (TextView) findViewById(R.id.account_security_sn_tv);

        mAsbackImg.setOnClickListener(this);
        mAswxLayout.setOnClickListener(this);
        mAsqqLayout.setOnClickListener(this);
        mAsSnLayout.setOnClickListener(this);
        mAsphoneNumberLayout.setOnClickListener(this);
    }

    @Override
    public void initData() {
        cancelBindingThirdDTO = new CancelBindingThirdDTO();
        thirdLoginDTO = new ThirdLoginDTO();
        getMineData();
    }

    /**
     * Activity results are forwarded to UMShareAPI so that the Umeng login started from onClick
     * can deliver its result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Maps each flag to its row label: a linked account shows 解绑 (unlink), and an unlinked one
     * shows 绑定 (link).
     */
    private void setIsBindingThird(boolean isBindingWx, boolean isBindingQQ, boolean isBindingSN) {
        if (isBindingWx) {
            mAswxTv.setText("解绑");
        } else {
            mAswxTv.setText("绑定");
        }

        if (isBindingQQ) {
            mAsqqTv.setText("解绑");
        } else {
            mAsqqTv.setText("绑定");
        }

        if (isBindingSN) {
            mAsSnTv.setText("解绑");
        } else {
            mAsSnTv.setText("绑定");
        }
    }

    /**
     * Reads the binding list and sets flags from it. For example, ["1","3"] sets isBindingWx and
     * isBindingSN to true, while isBindingQQ keeps its current value; unknown codes are skipped.
     * This method only ever sets flags to true, so clearing a flag is left to the unbind callback,
     * which runs before this refresh.
     */
    private void getMineData() {
        UserApiClient.getUserInfo(this, new CallBack<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                if (result.getRetcode() == 0 && result.getResponse() != null) {
                    loginEntity = result.getResponse();
                    if (loginEntity != null) {
                        for (int i = 0; i < loginEntity.getIsBindingList().size(); i++) {
                            if ("1".equals(loginEntity.getIsBindingList().get(i))) {
                                isBindingWx = true;
                            } else if ("2".equals(loginEntity.getIsBindingList().get(i))) {
                                isBindingQQ = true;
                            } else if ("3".equals(loginEntity.getIsBindingList().get(i))) {
                                isBindingSN = true;
                            }
                        }
                        setIsBindingThird(isBindingWx, isBindingQQ, isBindingSN);
                    }
                }
            }
        });
    }

    /**
     * Sends an unlink request for one code and shows the loading dialog. On return code 0, the
     * matching flag is cleared and its label reset at once, then getMineData refreshes all three
     * from the server. hideDialogLoading sits in onSuccess, so it runs after every result that
     * reaches onSuccess, whatever the code.
     */
    private void getCancelBinding(final String thirdType) {
        cancelBindingThirdDTO.setLoginType(thirdType);
        showDialogLoading();
        UserApiClient.getCancelThirdBinding(this, cancelBindingThirdDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getRetcode() == 0) {
                    if ("1".equals(thirdType)) {
                        isBindingWx = false;
                        mAswxTv.setText("绑定");
                    } else if ("2".equals(thirdType)) {
                        isBindingQQ = false;
                        mAsqqTv.setText("绑定");
                    } else if ("3".equals(thirdType)) {
                        isBindingSN = false;
                        mAsSnTv.setText("绑定");
                    }
                    getMineData();
                }
                hideDialogLoading();
            }
        });
    }

    /**
     * The linking counterpart of getCancelBinding. The DTO carries the openId and type from the
     * ThirdEvent, code 0 sets the flag and shows 解绑, and getMineData then re-reads the server
     * list. Errors delivered to onError are shown as a toast with the server message after the
     * base handling runs.
     */
    private void getThirdBinding(String openId, final String loginType) {
        thirdLoginDTO.setOpenId(openId);
        thirdLoginDTO.setLoginType(loginType);
        showDialogLoading();
        UserApiClient.getThirdBinding(this, thirdLoginDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getRetcode() == 0) {
                    if ("1".equals(loginType)) {
                        isBindingWx = true;
                        mAswxTv.setText("解绑");
                    } else if ("2".equals(loginType)) {
                        isBindingQQ = true;
                        mAsqqTv.setText("解绑");
                    } else if ("3".equals(loginType)) {
                        isBindingSN = true;
                        mAsSnTv.setText("解绑");
                    }
                    getMineData();
                }
                hideDialogLoading();
            }

            @Override
            public void onError(int errorCode, String msg) {
                super.onError(errorCode, msg);
                ToastUtil.showShort(AccountSecurityActivity.this, msg);
            }
        });
    }

    /**
     * A bind starts only for events with isSuccess equal to 0 and both openId and loginType
     * non-empty. Any other event is dropped, and the accepted values are kept in fields.
     */
    @Subscribe
    public void onEventMainThread(ThirdEvent beanEvent) {
        if (beanEvent.getIsSuccess() == 0) {
            openId = beanEvent.getOpenId();
            loginType = beanEvent.getLoginType();
            if (!TextUtils.isEmpty(openId) && !TextUtils.isEmpty(loginType)) {
                getThirdBinding(openId, loginType);
            }
        }
    }

    /**
     * Each social row toggles by its flag. When linked, it sends the unbind request with its code.
     * When unlinked, it starts a Umeng login for the matching platform (WEIXIN, QQ or SINA) and
     * leaves the binding to onEventMainThread.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.account_security_back_img:
                finish();
                break;
            case R.id.account_security_wx_layout:
                if (isBindingWx) {
                    getCancelBinding("1");
                } else {
                    UmengShare.UmengLogin(AccountSecurityActivity.this, SHARE_MEDIA.WEIXIN);
                }
                break;
            case R.id.account_security_qq_layout:
                if (isBindingQQ) {
                    getCancelBinding("2");
                } else {
                    UmengShare.UmengLogin(AccountSecurityActivity.this, SHARE_MEDIA.QQ);
                }
                break;
            case R.id.account_security_sn_layout:
                if (isBindingSN) {
                    getCancelBinding("3");
                } else {
                    UmengShare.UmengLogin(AccountSecurityActivity.this, SHARE_MEDIA.SINA);
                }
                break;
            case R.id.account_security_phone_number_layout:
                UserUiGoto.gotoUpdateBindingPhone(this);
                break;
        }
    }
}
