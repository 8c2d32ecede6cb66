/*
 * Profile screen that only supplies its layout, fragment_mine_data, to BaseActivity; initView and
 * initData do nothing.
 */
package com.obveria.live114.mine.activity;

import android.view.View;

import com.obveria.live114.R;
import com.obveria.live114.base.activity.BaseActivity;

/**
 * 个人资料
 */
public class MineDataActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mine_data;
    }
}
