/*
 * Complaint and feedback form. The user types text, the save button checks that it is not empty,
 * and the text is sent to the server through UserApiClient.getSendFeedBack. The DTO is created
 * once in initData and refilled on every submit, so setFeedBackData depends on initData having
 * run. The title view is injected by ButterKnife in onCreate, while the back button, text field
 * and save button are found by id in initView.
 */
package com.obveria.live114.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obveria.live114.R;
import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.UserApiClient;
import com.obveria.live114.api.entity.Result;
import com.obveria.live114.base.activity.BaseActivity;
import com.obveria.live114.community.utils.ToastUtils;
import com.obveria.live114.mine.dto.UserFeedBackDTO;

/**
 * 投诉反馈
 */
public class AboutContactActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.app_title_name)
    TextView appTitleName;
    private ImageView mContactBackImg;
    private EditText mContactConetentEdt;
    private Button mContactSaveBtn;
    private UserFeedBackDTO userFeedBackDTO;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_about_contact;
    }

    @Override
    public void initView() {
        appTitleName.setText("投诉反馈");

        mContactBackImg = (ImageView) findViewById(R.id.app_back_img);
        mContactConetentEdt = (EditText) findViewById(R.id.about_contact_conetent_edt);
        mContactSaveBtn = (Button) findViewById(R.id.about_contact_save_btn);

        mContactBackImg.setOnClickListener(this);
        mContactSaveBtn.setOnClickListener(this);
    }

    @Override
    public void initData() {
        userFeedBackDTO = new UserFeedBackDTO();
    }

    /**
     * The contact way is always sent as a single space rather than read from the form. On a return
     * code of 0 the user gets a toast and the screen closes. Any other code leaves the form open
     * with no message from here.
     */
    private void setFeedBackData() {
        userFeedBackDTO.setDescription(mContactConetentEdt.getText().toString());
        userFeedBackDTO.setContactWay(" ");
        UserApiClient.getSendFeedBack(this, userFeedBackDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getRetcode() == 0) {
                    ToastUtils.showShort(AboutContactActivity.this, "反馈成功");
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.app_back_img:
                finish();
                break;
            case R.id.about_contact_save_btn:
                if (isValidateForm()) {
                    setFeedBackData();
                }
                break;
        }
    }

    /**
     * Only emptiness is checked, so text made only of spaces passes. On failure, showMsg reports
     * the problem and no request is made.
     */
    private boolean isValidateForm() {
        boolean valid = true;
        if (TextUtils.isEmpty(mContactConetentEdt.getText().toString())) {
            showMsg("反馈内容不能为空");
            valid = false;
        }
        return valid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
