/*
 * Shows a web page in an embedded web view under a title bar, taking both from the launching
 * intent's title and url extras. The page loads only when both extras are non-empty. The web view
 * is paused and resumed with the activity, and it is destroyed before the activity is.
 */
package com.obveria.live114.home.activity;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obveria.live114.R;
import com.obveria.live114.base.activity.BaseActivity;
import com.obveria.live114.community.widget.X5WebView;

/**
 * 雪花狂欢
 */
public class HomeBannerActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_back_img)
    ImageView mTitleBackImg;
    @BindView(R.id.snow_hd_web)
    X5WebView mSnowHdWeb;
    @BindView(R.id.title_name_tv)
    TextView mTitleNameTv;
    private String url;
    private String title;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_snow_hd;
    }

    @Override
    public void initView() {
        // The back image is handled in onClick, which closes this screen.
        mTitleBackImg.setOnClickListener(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("title");
            url = intent.getStringExtra("url");
        }
        // If either extra is missing or empty, the title text is left as it is and nothing loads.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(url)) {
            mTitleNameTv.setText(title);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // 混合内容按兼容模式加载：阻止脚本，允许图片
                mSnowHdWeb.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            mSnowHdWeb.loadUrl(url);
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back_img:
                //回退
                finish();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mSnowHdWeb.onPause();
        // Paired with resumeTimers in onResume, which runs before the view's own onResume.
        mSnowHdWeb.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        mSnowHdWeb.resumeTimers();
        mSnowHdWeb.onResume();
    }
    @Override
    protected void onDestroy() {
        // destroy runs before super.onDestroy, and the field is cleared so the destroyed view is
        // not reached again.
        mSnowHdWeb.destroy();
        mSnowHdWeb = null;
        super.onDestroy();
    }
}
