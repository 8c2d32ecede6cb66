/*
 * Hosts the official-message list inside a fragment. initView routes the back arrow to onClick,
 * which finishes the activity. initData sets the title, then either adopts a
 * MineOfficeNewsListFragment already in R.id.container or adds one. Unlike the other list screens,
 * it checks the container's fragment by type before casting.
 */
package com.obveria.live114.mine.activity;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obveria.live114.R;
import com.obveria.live114.base.activity.BaseActivity;
import com.obveria.live114.mine.fragment.MineOfficeNewsListFragment;

/**
 * 我的 官方消息列表
 */
public class MineOfficeNewsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_back_img)
    ImageView mTitleBackImg;
    @BindView(R.id.title_name_tv)
    TextView mTitleNameTv;
    private MineOfficeNewsListFragment mineOfficeNewsListFragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.acitivity_news_new_friend;
    }

    @Override
    public void initView() {
        mTitleBackImg.setOnClickListener(this);
    }

    public MineOfficeNewsListFragment createFragment() {
        return MineOfficeNewsListFragment.newInstance();
    }

    @Override
    public void initData() {
        mTitleNameTv.setText("官方消息");
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Reuses the fragment when the container already holds a MineOfficeNewsListFragment, for
        // instance after recreation, and returns without adding. instanceof is false for an empty
        // container, which leads to the add below.
        if (fragmentManager.findFragmentById(R.id.container) instanceof MineOfficeNewsListFragment) {
            mineOfficeNewsListFragment = (MineOfficeNewsListFragment) fragmentManager.findFragmentById(R.id.container);
            return;
        }
        // The held instance is kept if one was created earlier; otherwise a new one is made.
        if (mineOfficeNewsListFragment == null) {
            mineOfficeNewsListFragment = createFragment();
        }
        // commit schedules the add rather than running it at once, so findFragmentById will not
        // see the fragment until the transaction runs.
        fragmentManager.beginTransaction().add(R.id.container, mineOfficeNewsListFragment).commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back_img:
                finish();
                break;
        }
    }

}
