/*
 * Shows another user's info page by hosting an OtherInfoFragment built from the LoginEntity passed
 * under the extra "LoginEntityOtherHomePage". initView reads that extra before creating the
 * fragment, because createFragment hands the field to the fragment. A fragment already in the
 * container is reused, and then no new transaction runs.
 */
package com.obveria.live114.mine.activity;

import android.content.Intent;

import com.obveria.live114.R;
import com.obveria.live114.base.activity.BaseActivity;
import com.obveria.live114.mine.entity.LoginEntity;
import com.obveria.live114.mine.fragment.OtherInfoFragment;

/**
 * 别人的信息界面
 */
public class OtherInfoActivity extends BaseActivity  {

    private OtherInfoFragment otherInfoFragment;
    private LoginEntity otherLoginEntity;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mine_info;
    }

    @Override
    public void initView() {
        Intent intent  = getIntent();
            if(intent != null){
                // Null when the extra is missing, in which case the fragment is built with a null
                // entity.
                otherLoginEntity= (LoginEntity) intent.getSerializableExtra("LoginEntityOtherHomePage");
             }
        if (otherInfoFragment == null){
            Object restored = getSupportFragmentManager().findFragmentById(R.id.container);
            if (restored instanceof OtherInfoFragment) {
                otherInfoFragment = (OtherInfoFragment) restored;
                return;
            }
            otherInfoFragment = createFragment();
        }
        getSupportFragmentManager().beginTransaction().add(R.id.container,otherInfoFragment).commit();
    }

    public OtherInfoFragment createFragment(){
        return  OtherInfoFragment.newInstance(otherLoginEntity);
    }

    @Override
    public void initData() {

    }
}
