package com.obveria.live114.community.base;

import android.support.v4.app.FragmentActivity;

/**
 * 社区页面基类：子类自己设置布局和绑定控件
 */
public abstract class BaseCommunityActivity extends FragmentActivity {
}
