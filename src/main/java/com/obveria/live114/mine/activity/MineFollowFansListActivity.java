/*
 * Hosts a MineFollowFansListFragment that lists either followed users or fans, chosen by the
 * Intent extra followOrFansFlag. initData reads that flag and fromCommunity, sets the title for
 * the values "follow" and "fans", and then adds the fragment to R.id.container unless one is
 * already there. The back image closes the activity through onClick.
 */
package com.obveria.live114.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obveria.live114.R;
import com.obveria.live114.base.activity.BaseActivity;
import com.obveria.live114.mine.fragment.MineFollowFansListFragment;

/**
 * 我的关注列表和粉丝列表
 */
public class MineFollowFansListActivity extends BaseActivity implements View.OnClickListener {
    private MineFollowFansListFragment mffFragment;

    private TextView mFollowFansTv;
    private ImageView mFollowBackImg;
    /**
     * Expected to be "follow" or "fans". Any other value, including null, leaves the title text
     * unchanged and is still passed on to the fragment.
     */
    private String isFollowOrFlag;
    private String fromCommunity;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mine_follow;
    }

    @Override
    public void initView() {
        mFollowBackImg = (ImageView) findViewById(R.id.mine_follow_back_img);
        mFollowFansTv = (TextView) findViewById(R.id.mine_follow_fans_tv);
        mFollowBackImg.setOnClickListener(this);
    }

    /**
     * Reads isFollowOrFlag and fromCommunity, so it must run after initData has copied them from
     * the Intent.
     */
    public MineFollowFansListFragment createFragment() {
        return MineFollowFansListFragment.newInstance(isFollowOrFlag, fromCommunity);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            isFollowOrFlag = intent.getStringExtra("followOrFansFlag");//关注或粉丝
            fromCommunity = intent.getStringExtra("fromCommunity");//入口是我的主页还是我的小区
        }
        if ("follow".equals(isFollowOrFlag)) {
            mFollowFansTv.setText("我的关注");
        } else if ("fans".equals(isFollowOrFlag)) {
            mFollowFansTv.setText("我的粉丝");
        }
        // Looking in the container first reuses a fragment the FragmentManager restored after
        // recreation, so a second copy is not added on top of it.
        if (mffFragment == null) {
            mffFragment = (MineFollowFansListFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }
        if (mffFragment == null) {
            mffFragment = createFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.container, mffFragment).commit();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mine_follow_back_img:
                finish();
                break;
        }
    }
}
