/*
 * Settings screen that opens account and about pages, shows the cache size, clears the cache and
 * logs out. Cache clearing runs on a worker thread, which reports back through a Handler so that
 * the label is only touched on the main thread. Logging out wipes all preferences, opens the login
 * screen and posts an ExitAppEvent on the default EventBus. initData writes to the label found in
 * initView, so initView must run first.
 */
package com.obveria.live114.mine.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obveria.live114.R;
import com.obveria.live114.api.event.ExitAppEvent;
import com.obveria.live114.base.activity.BaseActivity;
import com.obveria.live114.mine.entity.LoginEntity;
import com.obveria.live114.mine.utils.CacheDataManager;
import com.obveria.live114.mine.utils.UserUiGoto;
import com.obveria.live114.utils.PrefUtils;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mSettingBack;
    private LinearLayout mAccountSecurityLayout;
    private LinearLayout mAuthenticationLayout;
    private LinearLayout mCleanCacheLayout;
    private LinearLayout mAaboutXtbLayout;
    private Button mOutLoginBtn;
    /**
     * Cache-size label, set once in initData and rewritten by the handler after a successful
     * clear.
     */
    private TextView setting_clean_count_tv;
    /**
     * Taken from the "LoginEntity" extra; stays null when that extra is absent.
     */
    private LoginEntity loginEntity;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        mSettingBack = (ImageView) findViewById(R.id.setting_back);
        mAccountSecurityLayout = (LinearLayout) findViewById(R.id.setting_account_security_layout);
        mAuthenticationLayout = (LinearLayout) findViewById(R.id.setting_authentication_layout);
        mCleanCacheLayout = (LinearLayout) findViewById(R.id.setting_clean_cache_layout);
        mAaboutXtbLayout = (LinearLayout) findViewById(R.id.setting_about_xtb_layout);
        mOutLoginBtn = (Button) findViewById(R.id.setting_out_login_btn);
        setting_clean_count_tv = (TextView) findViewById(R.id.setting_clean_count_tv);
        mSettingBack.setOnClickListener(this);
        mAccountSecurityLayout.setOnClickListener(this);
        mAuthenticationLayout.setOnClickListener(this);
        mCleanCacheLayout.setOnClickListener(this);
        mAaboutXtbLayout.setOnClickListener(this);
        mOutLoginBtn.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // getSerializableExtra returns null when the key is missing, so the cast is then a
            // null.
            loginEntity = (LoginEntity) intent.getSerializableExtra("LoginEntity");
        }
        // A failure while measuring the cache is only printed, and the label keeps its layout
        // text.
        try {
            String cacheStr = CacheDataManager.getTotalCacheSize(this);
            setting_clean_count_tv.setText(cacheStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Message 0 is the only one sent, by clearCache once the cache reads as empty.
                case 0:
                    Toast.makeText(SettingActivity.this, "清理完成", Toast.LENGTH_SHORT).show();
                    try {
                        String cacheStr = CacheDataManager.getTotalCacheSize(SettingActivity.this);
                        // The last four characters are cut and "MB" is added, so a value such as
                        // "0.0Byte" shows as "0.0MB"; text shorter than four characters throws,
                        // which is caught below.
                        setting_clean_count_tv.setText(cacheStr.substring(0, cacheStr.length() - 4) + "MB");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                default:
                    break;
            }
        }
    };

    //清理缓存
    private void clearCache() {
        // Clearing and measuring touch storage, so they run on a new thread rather than the main
        // thread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    CacheDataManager.clearAllCache(SettingActivity.this);
                    // Waits three seconds before measuring again.
                    Thread.sleep(3000);
                    // A message is sent only when the size text starts with "0"; otherwise no
                    // toast shows and the label is not refreshed, and any exception is dropped
                    // silently.
                    if (CacheDataManager.getTotalCacheSize(SettingActivity.this).startsWith("0")) {
                        handler.sendEmptyMessage(0);
                    }
                } catch (Exception e) {
                }
            }
        });
        thread.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting_back://返回
                finish();
                break;
            case R.id.setting_account_security_layout://账号安全
                UserUiGoto.gotoAccountSecurity(this);
                break;
            case R.id.setting_clean_cache_layout://清除缓存
                clearCache();
                break;
            case R.id.setting_about_xtb_layout://关于喜淘宝
                UserUiGoto.gotoMineSettingAbout(this);
                break;
            case R.id.setting_out_login_btn://退出登录
                // finish() does not stop this method, so the preferences are wiped, login is
                // opened and the event is posted after it.
                PrefUtils.getInstance(this).clear();
                finish();
                UserUiGoto.gotoLogin(this);
                // Posted on the default bus so that any subscriber to ExitAppEvent can react to
                // the logout.
                EventBus.getDefault().post(new ExitAppEvent(true));
                break;
            default:
                break;
        }
    }
}
