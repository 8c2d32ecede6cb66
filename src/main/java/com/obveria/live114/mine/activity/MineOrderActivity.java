/*
 * Screen with a title bar whose back image finishes the activity; the layout supplies the order
 * lists, and initData loads nothing.
 */
package com.obveria.live114.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obveria.live114.R;
import com.obveria.live114.base.activity.BaseActivity;

/**
 * 我的订单：五个订单分类的列表，列表是布局里的 MineOrderListFragment
 */
public class MineOrderActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_back_img)
    ImageView titleBackImg;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mine_order;
    }

    @Override
    public void initView() {
        // titleBackImg and titleNameTv come from @BindView, so they must be bound before initView
        // runs, or these calls throw NullPointerException.
        titleBackImg.setOnClickListener(this);
        titleNameTv.setText("我的订单");
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        // Only the back image registers this listener, so any other id falls through and does
        // nothing.
        switch (v.getId()) {
            case R.id.title_back_img:
                finish();
                break;
        }
    }
}
