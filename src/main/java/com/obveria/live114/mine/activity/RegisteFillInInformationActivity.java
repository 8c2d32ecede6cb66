/*
 * Shows the post-registration information layout, fragment_mine_fill_information, through
 * BaseActivity's layout hook; initView and initData add nothing.
 */
package com.obveria.live114.mine.activity;

import com.obveria.live114.R;
import com.obveria.live114.base.activity.BaseActivity;

/**
 * 注册后填写资料
 */
public class RegisteFillInInformationActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mine_fill_information;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
