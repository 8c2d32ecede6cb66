/*
 * Hosts a MineInfoFragment in R.id.container. It adds a new fragment only when the fragment
 * manager holds none there, so a restored fragment is reused.
 */
package com.obveria.live114.mine.activity;

import com.obveria.live114.R;
import com.obveria.live114.base.activity.BaseActivity;
import com.obveria.live114.mine.fragment.MineInfoFragment;

public class MineInfoActivity extends BaseActivity {

    private MineInfoFragment mineInfoFragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mine_info;
    }

    @Override
    public void initView() {
        if (mineInfoFragment == null) {
            mineInfoFragment = (MineInfoFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }
        if (mineInfoFragment == null) {
            mineInfoFragment = createFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.container, mineInfoFragment).commit();
        }
    }

    /**
     * Factory for the hosted fragment; newInstance takes no arguments.
     */
    public MineInfoFragment createFragment() {
        return MineInfoFragment.newInstance();
    }

    @Override
    public void initData() {

    }
}
