/*
 * Hosts the newest-notification list inside a fragment. initView routes the back arrow to onClick,
 * which finishes the activity. initData sets the title and then puts a MineNewestListFragment into
 * R.id.container, reusing one the FragmentManager already holds there before creating a new one.
 * It uses the same layout as MineNewsNewFriendActivity.
 */
package com.obveria.live114.mine.activity;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obveria.live114.R;
import com.obveria.live114.base.activity.BaseActivity;
import com.obveria.live114.mine.fragment.MineNewestListFragment;

/**
 * 我的最新通知列表
 */
public class MineNewestActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_back_img)
    ImageView mTitleBackImg;
    @BindView(R.id.title_name_tv)
    TextView mTitleNameTv;
    private MineNewestListFragment mineNewestListFragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.acitivity_news_new_friend;
    }

    @Override
    public void initView() {
        mTitleBackImg.setOnClickListener(this);
    }

    public MineNewestListFragment createFragment() {
        return MineNewestListFragment.newInstance();
    }

    @Override
    public void initData() {
        mTitleNameTv.setText("最新通知");
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Looks for a fragment already in the container, such as one restored after recreation;
        // only when none is found is a new one created and added, so the list is not added twice.
        if (mineNewestListFragment == null) {
            mineNewestListFragment = (MineNewestListFragment) fragmentManager.findFragmentById(R.id.container);
        }
        if (mineNewestListFragment == null) {
            mineNewestListFragment = createFragment();
            fragmentManager.beginTransaction().add(R.id.container, mineNewestListFragment).commit();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow uses this listener; any other id falls through with no effect.
        switch (v.getId()) {
            case R.id.title_back_img:
                finish();
                break;
        }
    }

}
