/*
 * Waiting-for-receipt order screen whose own code covers only the title bar. It sets the title
 * text and makes the back arrow finish the activity. The ButterKnife-bound views must be bound
 * before initView runs. initData is left empty because the screen fetches nothing itself.
 */
package com.obveria.live114.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obveria.live114.R;
import com.obveria.live114.base.activity.BaseActivity;

/**
 * 待收货订单，列表是布局里的 WaitReceiveFragment
 */
public class WaitReceiveActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_back_img)
    ImageView titleBackImg;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_wait_receive;
    }

    @Override
    public void initView() {
        titleBackImg.setOnClickListener(this);
        titleNameTv.setText("待收货");
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        // Clicks from ids other than the back arrow are ignored.
        switch (v.getId()) {
            case R.id.title_back_img:
                finish();
                break;
        }
    }
}
