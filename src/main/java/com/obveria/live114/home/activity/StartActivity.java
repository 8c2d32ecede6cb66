/*
 * Shows a start screen and opens the main screen once more than three seconds have passed since
 * initView. A Handler reruns one Runnable that measures elapsed wall-clock time and, while under
 * the limit, reposts itself for the next whole second of uptime. onDestroy removes the Runnable so
 * it cannot fire after the activity is gone.
 */
package com.obveria.live114.home.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;

import com.obveria.live114.R;
import com.obveria.live114.community.utils.StatusBarUtil;
import com.obveria.live114.home.utils.UiGoto;

public class StartActivity extends Activity {

    //计时器
    private Handler stepTimeHandler;
    private Runnable mTicker;

    //开始时间
    long startTime = 0;
    //当前时长
    private long content;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_start);
        StatusBarUtil.transparencyBar(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        stepTimeHandler.removeCallbacks(mTicker);
        super.onDestroy();
    }

    public void initView() {
        stepTimeHandler = new Handler();
        startTime = System.currentTimeMillis();
        mTicker = new Runnable() {
            public void run() {
                //计算开始到现在时间
                content = (System.currentTimeMillis() - startTime);
                //3s
                if (content > 3000) {
                    //开启主页面
                    UiGoto.gotoMain(StartActivity.this);
                    finish();
                    stepTimeHandler.removeCallbacks(mTicker);
                    return;
                } else {
                    // 对齐到下一个整秒再检查
                    long next = SystemClock.uptimeMillis();
                    // Rounds up to the next multiple of 1000: an uptime of 12345 gives 12345 + 655
                    // = 13000, and an uptime of 13000 gives 14000.
                    next = next + (1000 - next % 1000);
                    stepTimeHandler.postAtTime(mTicker, next);
                }
            }
        };
        // The first check runs at once, on the calling thread.
        mTicker.run();
    }
}
