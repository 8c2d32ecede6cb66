/*
 * Shows the paid amount and the pay method taken from the launching intent, with a title-bar back
 * button that closes the screen. initData writes into views that initView looks up, so initView
 * has to run first.
 */
package com.obveria.live114.shopping.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obveria.live114.R;
import com.obveria.live114.base.activity.BaseActivity;

/**
 * 支付成功：显示支付金额和支付方式（payWay "1" 微信，"2" 支付宝）
 */
public class ShopPaySuccessActivity extends BaseActivity implements View.OnClickListener {
    private ImageView mTitleBackImg;
    private TextView mTitleNameTv;
    private TextView mPaySuccessPriceTv;
    private TextView mPaySuccessWayTv;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_shop_pay_success;
    }

    @Override
    public void initView() {
        mTitleBackImg = (ImageView) findViewById(R.id.title_back_img);
        mTitleNameTv = (TextView) findViewById(R.id.title_name_tv);
        mPaySuccessPriceTv = (TextView) findViewById(R.id.pay_success_price_tv);
        mPaySuccessWayTv = (TextView) findViewById(R.id.pay_success_way_tv);
        mTitleNameTv.setText("支付成功");
        mTitleBackImg.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        Intent intent = getIntent();
        // A missing "price" extra shows as "￥null", because string concatenation prints null as
        // text.
        mPaySuccessPriceTv.setText("￥" + intent.getStringExtra("price"));
        // Only the exact value "2" selects the second label; any other value, including a missing
        // extra, shows the first label.
        mPaySuccessWayTv.setText("2".equals(intent.getStringExtra("payWay")) ? "支付宝支付" : "微信支付");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back_img:
                // The back image is the only view given this listener, so this is the only case.
                finish();
                break;
        }
    }
}
