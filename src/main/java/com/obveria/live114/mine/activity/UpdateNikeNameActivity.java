/*
 * Screen for editing the user's nickname. The box is prefilled from the "nikeName" extra, and Save
 * posts the trimmed text as an UpdateNikenameEvent on the default EventBus and closes the screen.
 * An empty entry shows a message and the screen stays open.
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
import com.obveria.live114.mine.eventbus.eventbus.UpdateNikenameEvent;

import org.greenrobot.eventbus.EventBus;

public class UpdateNikeNameActivity extends BaseActivity implements View.OnClickListener {
    private ImageView mUpdateNikenameBackImg;
    private EditText mUpdateinfoNikenameEdt;
    private TextView mUpdateNikenameSaveTv;
    //昵称
    private String nikeName;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_update_nikename_info;
    }

    @Override
    public void initView() {
        mUpdateNikenameBackImg = (ImageView) findViewById(R.id.mine_update_nikename_back_img);
        mUpdateNikenameSaveTv = (TextView) findViewById(R.id.mine_update_nikename_save_tv);
        mUpdateinfoNikenameEdt = (EditText) findViewById(R.id.mine_updateinfo_nikename_edt);
        mUpdateNikenameBackImg.setOnClickListener(this);
        mUpdateNikenameSaveTv.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent!=null){
            nikeName = intent.getStringExtra("nikeName");
            // Uses the edit box found in initView, so initView must run before this.
            mUpdateinfoNikenameEdt.setText(nikeName);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mine_update_nikename_back_img://返回
                finish();
                break;
            case R.id.mine_update_nikename_save_tv://保存
                // Input of only spaces trims to "" and is refused; other input is posted without
                // its outer spaces.
                if (!TextUtils.isEmpty(mUpdateinfoNikenameEdt.getText().toString().trim())){
                    EventBus.getDefault().post(new UpdateNikenameEvent(mUpdateinfoNikenameEdt.getText().toString().trim()));
                    finish();
                }else {
                    showMsg("昵称不能为空");
                }

                break;
        }
    }
}
