/*
 * Screen for editing the user's signature. The text box is prefilled from the "signature" extra,
 * and Save posts the trimmed text as an UpdateSignatureEvent on the default EventBus and then
 * closes the screen. An empty entry shows a message and the screen stays open, so the result goes
 * back only through the event and no activity result is set.
 */
package com.obveria.live114.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obveria.live114.R;
import com.obveria.live114.base.activity.BaseActivity;
import com.obveria.live114.mine.eventbus.eventbus.UpdateSignatureEvent;

import org.greenrobot.eventbus.EventBus;

public class UpdataSignatureActivity extends BaseActivity implements View.OnClickListener {
    private ImageView mUpdateSignatureBackImg;
    private TextView mUpdateSignatureSaveTv;
    private EditText mUpdateSignatureEdt;
    /**
     * Null when the extra is missing, which leaves the edit box empty.
     */
    private String signature;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_update_signature_info;
    }

    @Override
    public void initView() {
        mUpdateSignatureBackImg = (ImageView) findViewById(R.id.mine_update_signature_back_img);
        mUpdateSignatureSaveTv = (TextView) findViewById(R.id.mine_update_signature_save_tv);
        mUpdateSignatureEdt = (EditText) findViewById(R.id.mine_update_signature_edt);
        mUpdateSignatureBackImg.setOnClickListener(this);
        mUpdateSignatureSaveTv.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            signature = intent.getStringExtra("signature");
            // Uses the edit box found in initView, so initView must run before this.
            mUpdateSignatureEdt.setText(signature);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mine_update_signature_back_img://返回
                finish();
                break;
            case R.id.mine_update_signature_save_tv://保存
                // Text is trimmed before the check, so input of only spaces counts as empty, and "
                // hi " is posted as "hi".
                if (!TextUtils.isEmpty(mUpdateSignatureEdt.getText().toString().trim())) {
                    EventBus.getDefault().post(new UpdateSignatureEvent(mUpdateSignatureEdt.getText().toString().trim()));
                    finish();
                } else {
                    showMsg("昵称不能为空");
                }
                break;
        }
    }
}
