/*
 * Screen for editing the user's address. Its views are injected by ButterKnife in onCreate,
 * initView attaches the click listener, and initData prefills the box from the "addressStr" extra.
 * Save posts the trimmed text as an UpdateAddressEvent on the default EventBus and closes the
 * screen, or shows a message when the entry is empty.
 */
package com.obveria.live114.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obveria.live114.R;
import com.obveria.live114.base.activity.BaseActivity;
import com.obveria.live114.mine.eventbus.eventbus.UpdateAddressEvent;

import org.greenrobot.eventbus.EventBus;

public class UpdateAddressActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These three fields are filled by ButterKnife.bind in onCreate and stay null before that
     * call.
     */
    @BindView(R.id.mine_update_address_back_img)
    ImageView mineUpdateAddressBackImg;
    @BindView(R.id.mine_updateinfo_address_edt)
    EditText mineUpdateInfoAddressEdt;
    @BindView(R.id.mine_update_address_save_tv)
    TextView mineUpdateAddressSaveTv;
    //用户地址
    private String addressStr;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_update_address_info;
    }

    @Override
    public void initView() {
        // Relies on the bound fields, so if this runs before ButterKnife.bind they are still null.
        mineUpdateAddressBackImg.setOnClickListener(this);
        mineUpdateAddressSaveTv.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent!=null){
            // Null when the extra is missing, which leaves the edit box empty.
            addressStr = intent.getStringExtra("addressStr");
            mineUpdateInfoAddressEdt.setText(addressStr);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mine_update_address_back_img://返回
                finish();
                break;
            case R.id.mine_update_address_save_tv://保存
                // Input of only spaces trims to "" and fails this check; other input is posted
                // without its outer spaces.
                if (!TextUtils.isEmpty(mineUpdateInfoAddressEdt.getText().toString().trim())){
                    EventBus.getDefault().post(new UpdateAddressEvent(mineUpdateInfoAddressEdt.getText().toString().trim()));
                    finish();
                }else {
                    showMsg("地址不能为空");
                }

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind looks views up in the activity's content view, so it must follow super.onCreate.
        ButterKnife.bind(this);
    }
}
