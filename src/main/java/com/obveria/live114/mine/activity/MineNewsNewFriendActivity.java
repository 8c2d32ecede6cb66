/*
 * Hosts the new-friends list inside a fragment. initView routes the back arrow to onClick, which
 * finishes the activity. initData sets the title, looks for a MineNewsNewFriendListFragment
 * already in R.id.container, and creates and adds one only when none is found. It shares its
 * layout with MineNewestActivity and MineOfficeNewsActivity.
 */
package com.obveria.live114.mine.activity;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obveria.live114.R;
import com.obveria.live114.base.activity.BaseActivity;
import com.obveria.live114.mine.fragment.MineNewsNewFriendListFragment;

/**
 * 我的 新的朋友 列表
 */
public class MineNewsNewFriendActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_back_img)
    ImageView mTitleBackImg;
    @BindView(R.id.title_name_tv)
    TextView mTitleNameTv;
    private MineNewsNewFriendListFragment mineNewsNewFriendFragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.acitivity_news_new_friend;
    }

    @Override
    public void initView() {
        mTitleBackImg.setOnClickListener(this);
    }

    public MineNewsNewFriendListFragment createFragment() {
        return MineNewsNewFriendListFragment.newInstance();
    }

    @Override
    public void initData() {
        mTitleNameTv.setText("新的朋友");
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A fragment already in the container, for example after recreation, is reused. Adding
        // unconditionally would stack a second list in the container.
        if (mineNewsNewFriendFragment == null) {
            mineNewsNewFriendFragment = (MineNewsNewFriendListFragment) fragmentManager.findFragmentById(R.id.container);
        }
        if (mineNewsNewFriendFragment == null) {
            mineNewsNewFriendFragment = createFragment();
            fragmentManager.beginTransaction().add(R.id.container, mineNewsNewFriendFragment).commit();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is routed here; other ids are ignored.
        switch (v.getId()) {
            case R.id.title_back_img:
                finish();
                break;
        }
    }

}
