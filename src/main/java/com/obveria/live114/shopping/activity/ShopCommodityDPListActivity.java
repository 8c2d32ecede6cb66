/*
 * Hosts a shop's product list: it reads the sellerId extra from the starting Intent and hands it
 * to a ShopCommodityDPListFragment placed in R.id.content. The title bar shows a fixed name, and
 * its back arrow finishes the activity.
 */
package com.obveria.live114.shopping.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obveria.live114.R;
import com.obveria.live114.base.activity.BaseActivity;
import com.obveria.live114.shopping.fragment.ShopCommodityDPListFragment;

/**
 * 店铺商品列表界面
 */

public class ShopCommodityDPListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_back_img)
    ImageView mTitleBackImg;
    @BindView(R.id.title_name_tv)
    TextView mTitleNameTv;


    private ShopCommodityDPListFragment shopCommodityDPListFragment;
    private String sellerId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_shop_commodity_dp_list_one;
    }

    @Override
    public void initView() {
        mTitleBackImg.setOnClickListener(this);
        mTitleNameTv.setText("店铺商品列表");
    }

    @Override
    public void initData() {
        // sellerId stays null when there is no Intent or no such extra, and that null is still
        // passed to newInstance.
        Intent intent = getIntent();
        if (intent != null) {
            sellerId = intent.getStringExtra("sellerId");
        }
        // A fragment restored by the fragment manager is reused; otherwise one is built and added
        // into R.id.content, which must exist in the layout.
        if (shopCommodityDPListFragment == null) {
            shopCommodityDPListFragment = (ShopCommodityDPListFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        }
        if (shopCommodityDPListFragment == null) {
            shopCommodityDPListFragment = ShopCommodityDPListFragment.newInstance(sellerId);
            // commit is asynchronous, so the fragment is attached after this method returns.
            getSupportFragmentManager().beginTransaction().add(R.id.content, shopCommodityDPListFragment).commit();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back arrow is handled; any other ID falls through and does nothing.
        switch (view.getId()) {
            case R.id.title_back_img:
                finish();
                break;
        }
    }
}
