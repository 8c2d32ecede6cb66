/*
 * Lets the user set a region as text. initData asks BaiduMapLocateUtil for the location and, when
 * the field is still empty, fills in province and city. The sure button posts the trimmed text as
 * an UpdateAddressEvent on the default EventBus and closes the screen. Views here are found with
 * findViewById in initView, so initView must run before the locate callback or onClick can touch
 * them.
 */
package com.obveria.live114.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.obveria.live114.R;
import com.obveria.live114.base.activity.BaseActivity;
import com.obveria.live114.mine.eventbus.eventbus.UpdateAddressEvent;
import com.obveria.live114.utils.BaiduMapLocateUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择所在地区：定位到时填入“省 市”，用户可改，确定后以 UpdateAddressEvent 交回个人资料页
 */
public class MyMapActivity extends BaseActivity implements View.OnClickListener {
    private ImageView mTitleBackImg;
    private TextView mTitleNameTv;
    private TextView mMyMapSureTv;
    private EditText mMyMapAddressEdt;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_map;
    }

    @Override
    public void initView() {
        mTitleBackImg = (ImageView) findViewById(R.id.title_back_img);
        mTitleNameTv = (TextView) findViewById(R.id.title_name_tv);
        mMyMapSureTv = (TextView) findViewById(R.id.my_map_sure_tv);
        mMyMapAddressEdt = (EditText) findViewById(R.id.my_map_address_edt);
        mTitleNameTv.setText("所在地区");
        mTitleBackImg.setOnClickListener(this);
        mMyMapSureTv.setOnClickListener(this);
    }

    @Override
    public void initData() {
        BaiduMapLocateUtil.locate(this, new BaiduMapLocateUtil.OnLocateCompletedListener() {
            @Override
            public void onLocateCompleted(double latitude, double longitude, BDLocation location) {
                // 用户已输入时不覆盖
                if (TextUtils.isEmpty(mMyMapAddressEdt.getText()) && !TextUtils.isEmpty(location.getProvince()) && !TextUtils.isEmpty(location.getCity())) {
                    mMyMapAddressEdt.setText(location.getProvince() + " " + location.getCity());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back_img:
                finish();
                break;
            case R.id.my_map_sure_tv:
                // Input is trimmed before both the test and the post, so "  " counts as empty and
                // shows the message, while " A B " is sent as "A B".
                if (!TextUtils.isEmpty(mMyMapAddressEdt.getText().toString().trim())) {
                    // The event goes out only on this branch; leaving with the back image sends
                    // nothing.
                    EventBus.getDefault().post(new UpdateAddressEvent(mMyMapAddressEdt.getText().toString().trim()));
                    finish();
                } else {
                    showMsg("地址不能为空");
                }
                break;
            default:
                break;
        }
    }
}
