/*
 * Shows a product category screen with a visible divider line, a fixed title and a back arrow that
 * closes the activity; initData loads nothing.
 */
package com.obveria.live114.shopping.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obveria.live114.R;
import com.obveria.live114.base.activity.BaseActivity;

/**
 * 商品分类界面
 */

public class ShopClassificationActivity extends BaseActivity {
    @BindView(R.id.line_black)
    TextView lineBlack;
    @BindView(R.id.title_back_img)
    ImageView titleBackImg;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_shop_classification;
    }

    @Override
    public void initView() {

        lineBlack.setVisibility(View.VISIBLE);
        titleNameTv.setText("商品分类");
        titleBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so the layout must already be set as the content view
        // by then.
        ButterKnife.bind(this);
    }
}
