/*
 * Shows the people who liked the user by hosting a MineThumbsListFragment in the container, under
 * a title bar whose back image closes the screen. The two title views are filled by
 * MineThumbsActivity_ViewBinding.
 */
package com.obveria.live114.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obveria.live114.R;
import com.obveria.live114.base.activity.BaseActivity;
import com.obveria.live114.mine.fragment.MineThumbsListFragment;

/**
 * 赞我的人界面
 */
public class MineThumbsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title_back_img)
    ImageView mTitleBackImg;
    @BindView(R.id.title_name_tv)
    TextView mTitleNameTv;

    private MineThumbsListFragment mineThumbsListFragment;

    @Override
    protected int getLayoutResId() {
        // The layout must hold title_back_img, title_name_tv and container, which the binding and
        // initData look up.
        return R.layout.acitivity_news_new_friend;
    }

    @Override
    public void initView() {
        mTitleBackImg.setOnClickListener(this);
    }

    public MineThumbsListFragment createFragment(){
        return  MineThumbsListFragment.newInstance();
    }

    @Override
    public void initData() {
        mTitleNameTv.setText("赞我的人");

        // A fragment already held by the container is reused; a new one is created and added
        // only when none is there.
        if (mineThumbsListFragment == null
                && getSupportFragmentManager().findFragmentById(R.id.container) instanceof MineThumbsListFragment){
            mineThumbsListFragment = (MineThumbsListFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }
        // The add transaction runs only when no fragment was found, so initData does not stack a
        // second list fragment on one already present.
        if (mineThumbsListFragment == null){
            mineThumbsListFragment = createFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.container,mineThumbsListFragment).commit();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back image is handled; other clicks fall through.
        switch (v.getId()){
            case R.id.title_back_img:
                finish();
                break;
        }
    }
}
