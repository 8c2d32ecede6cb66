/*
 * About screen that shows the installed version name and lets the user start an update check.
 * initView looks up the views and registers this activity as their click listener, and initData
 * then fills the version label, so initView must run first or the text view is null. Clicking the
 * version row calls UpdateVersionUtil.checkVersion, whose listener reports one status. That status
 * maps to a toast, or to the update dialog when a newer version exists.
 */
package com.obveria.live114.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obveria.live114.R;
import com.obveria.live114.base.activity.BaseActivity;
import com.obveria.live114.community.utils.ToastUtils;
import com.obveria.live114.mine.entity.AppUpdateEntity;
import com.obveria.live114.mine.utils.UpdateStatus;
import com.obveria.live114.mine.utils.UpdateVersionUtil;

public class AboutActivity extends BaseActivity implements View.OnClickListener {
    private ImageView mAboutBackImg;
    private LinearLayout mAboutVersionLayout;
    private TextView mAppVersionTv;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setting_about;
    }

    @Override
    public void initView() {
        mAboutBackImg = (ImageView) findViewById(R.id.setting_about_back_img);
        mAppVersionTv = (TextView) findViewById(R.id.app_version_tv);
        mAboutVersionLayout = (LinearLayout) findViewById(R.id.setting_about_version_layout);

        mAboutBackImg.setOnClickListener(this);
        mAboutVersionLayout.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mAppVersionTv.setText(UpdateVersionUtil.getVersionName(this));
    }

    /**
     * One listener serves both clickable views, and any other id falls through with no action.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting_about_back_img:
                finish();
                break;
            case R.id.setting_about_version_layout:
                checkedVersion();
                break;
        }
    }

    private void checkedVersion() {
        // The listener receives a status constant. YES is the only case that uses versionInfo, and
        // a status not listed in the switch is ignored with no feedback. Toasts use the
        // application context, while the dialog is given this activity instead.
        UpdateVersionUtil.checkVersion(this, new UpdateVersionUtil.UpdateListener() {
            @Override
            public void onUpdateReturned(int updateStatus, AppUpdateEntity versionInfo) {
                switch (updateStatus) {
                    case UpdateStatus.NO:
                        //已经是最新版本
                        ToastUtils.showShort(getApplicationContext(), "已经是最新版本了!");
                        break;
                    case UpdateStatus.YES:
                        //有新的版本
                        UpdateVersionUtil.showDialog(AboutActivity.this, versionInfo);
                        break;
                    case UpdateStatus.TIMEOUT:
                        //连接超时
                        ToastUtils.showShort(getApplicationContext(), "链接超时，请检查网络设置!");
                        break;
                    case UpdateStatus.ERROR:
                        //检测失败
                        ToastUtils.showShort(getApplicationContext(), "检测失败，请稍后重试！");
                        break;
                    case UpdateStatus.NOWIFI:
                        //只有在wifi下更新
                        ToastUtils.showShort(getApplicationContext(), "只有在wifi下更新！");
                        break;
                }
            }
        });
    }
}
