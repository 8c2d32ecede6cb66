/*
 * Hosts the app's four main screens in a ViewPager with swiping turned off, so pages change only
 * through the bottom tabs, events or intents. Positions 0 to 3 index the fragment list, the tab
 * TextView array and both icon arrays alike, so all four must keep the same order. Tab clicks,
 * events and intents go through setTabSelection, which restyles the tabs and then moves the pager,
 * while the page listener records currIndex and restyles again. The activity also marks in
 * preferences whether the app is open, exits on a second back press and releases video players on
 * pause.
 */
package com.obveria.live114.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.transformer.DepthPageTransformer;

import com.obveria.live114.R;
import com.obveria.live114.base.activity.BaseActivity;
import com.obveria.live114.community.eventbus.CommunityDetailsEventBus;
import com.obveria.live114.community.utils.StatusBarUtil;
import com.obveria.live114.community.utils.ToastUtils;
import com.obveria.live114.home.adapter.HomeFragmentAdapter;
import com.obveria.live114.home.event.NoticeHomeEvent;
import com.obveria.live114.home.utils.AndroidWorkaround;
import com.obveria.live114.home.utils.CustomViewPager;
import com.obveria.live114.home.utils.JCVideoPlayer;
import com.obveria.live114.home.utils.UiHelpers;
import com.obveria.live114.mine.utils.UserUiGoto;
import com.obveria.live114.tabbar.fragment.HomeFragment;
import com.obveria.live114.tabbar.fragment.IceCityCircleFragmentOne;
import com.obveria.live114.tabbar.fragment.MeFragment;
import com.obveria.live114.tabbar.fragment.ShopFragment;
import com.obveria.live114.utils.AppManager;
import com.obveria.live114.utils.PrefUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends BaseActivity implements View.OnClickListener {

    // 首页
    private static final int TAB_HOME = 0;
    // 产品
    private static final int TAB_SHOP = 1;
    // 冰城圈
    private static final int TAB_HALL = 2;
    // 我的
    private static final int TAB_MINE = 3;
    /**
     * Index of the shown page, read from the launching intent's currIndex extra, updated by the
     * page listener and checked in onResume.
     */
    private int currIndex;
    //Tab的View
    @BindView(R.id.home_tab_home)
    TextView mHomeTabHome;
    @BindView(R.id.home_tab_shop)
    TextView mShopTabHome;
    @BindView(R.id.home_tab_record)
    TextView mHomeTabRecord;
    @BindView(R.id.home_tab_account)
    TextView mHomeTabAccount;
    private TextView[] mTabViews;
    /**
     * elapsedRealtime of the last back press that showed the exit hint; 0 means none has happened
     * yet.
     */
    private long mLastClickTime = 0;

    private ArrayList<Fragment> mFragmentList;

    /**
     * Normal and selected icons, indexed by the TAB_ constants; setTabTextAndIcon picks one of the
     * two for each tab.
     */
    private int[] mTabIconNors = {R.mipmap.home_nor, R.mipmap.shop_nor,
            R.mipmap.bcq_nor, R.mipmap.mine_nor};
    private int[] mTabIconSels = {R.mipmap.home_select,
            R.mipmap.shop_select, R.mipmap.bcq_select,
            R.mipmap.mine_select};

    @BindView(R.id.viewpager)
    CustomViewPager mViewpager;
    @BindView(R.id.home_layout)
    LinearLayout mHomeLayout;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home_main;
    }

    @Override
    public void initView() {
        //正在使用APP
        PrefUtils.getInstance(this).setIsOpenAPP(true);
        //只有存在导航栏的时候，才需要设置
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            //解决底部虚拟键盘遮挡问题
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
        StatusBarUtil.transparencyBar(this);
        //Tab的数据渲染
        mTabViews = new TextView[5];
        // Filled at the TAB_ indexes so setTabTextAndIcon reaches each tab by the same position as
        // its fragment.
        mTabViews[TAB_HOME] = mHomeTabHome;
        mTabViews[TAB_SHOP] = mShopTabHome;
        mTabViews[TAB_HALL] = mHomeTabRecord;
        mTabViews[TAB_MINE] = mHomeTabAccount;

    }

    @Override
    public void initData() {
        // 初始化数据
        Intent intent = getIntent();
        if (intent != null) {
            // Falls back to the home tab when the extra is absent.
            currIndex = intent.getIntExtra("currIndex", TAB_HOME);
        }
        mFragmentList = new ArrayList<Fragment>();
        Fragment homeFragment = new HomeFragment();
        Fragment shopFragment = new ShopFragment();
        IceCityCircleFragmentOne iceCityCircleFragment = new IceCityCircleFragmentOne();
        Fragment mineFragment = new MeFragment();
        // The add order must match TAB_HOME through TAB_MINE, since pager positions are used as
        // tab indexes.
        mFragmentList.add(homeFragment);
        mFragmentList.add(shopFragment);
        mFragmentList.add(iceCityCircleFragment);
        mFragmentList.add(mineFragment);
        mViewpager.setAdapter(new HomeFragmentAdapter(getSupportFragmentManager(), mFragmentList));

        // The adapter is set first so the pager has pages to move to.
        mViewpager.setCurrentItem(currIndex);
        mViewpager.setOnPageChangeListener(new MyOnPageChangeListener());
        mViewpager.setPageTransformer(true, new DepthPageTransformer());
        // With four pages, a limit of four keeps every fragment alive, so none is rebuilt when
        // switching tabs.
        mViewpager.setOffscreenPageLimit(4); //设置预加载4个
        mViewpager.setPagingEnabled(false);//底部切换 不用轮播
        // The page listener is set after setCurrentItem and so misses the initial page; the tab
        // look is set here instead.
        setTabTextAndIcon(mViewpager.getCurrentItem());

    }

    /**
     * 切换到冰城圈
     *
     * @param event
     */
    @Subscribe
    public void onEventMainThread(NoticeHomeEvent event) {
        if (event.isSuccess()) {
            // Any successful NoticeHomeEvent switches to the third tab.
            setTabSelection(TAB_HALL);
        }
    }


    /**
     * 点击header主页
     */
    public void switchHome(View view) {
        setTabSelection(TAB_HOME);
    }

    /**
     * 点击header产品
     */
    public void switchShop(View view) {
        setTabSelection(TAB_SHOP);
    }

    /**
     * 点击header冰城圈
     */
    public void switchRecord(View view) {
        setTabSelection(TAB_HALL);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_CANCELED) {
            // Any cancelled result returns the pager to the home tab, whatever the request code.
            setTabSelection(TAB_HOME);
        }
    }

    /**
     * 点击header我的，未登录时跳转登录
     */
    public void switchAccount(View view) {
        // The mine tab opens only for a logged-in user; otherwise the login screen starts and the
        // current tab stays.
        if (!PrefUtils.getInstance(this).isLogin()) {
            UserUiGoto.gotoLogin(this);
        } else {
            setTabSelection(TAB_MINE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommunityDetailsEventBus eventBus) {
        if (eventBus.isRefresh()) {
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        if (intent != null) {
            // -1 means there is no tabId extra; any other value is used directly as the page
            // index.
            int tabId = intent.getIntExtra("tabId", -1);
            if (tabId != -1) {
                setTabSelection(tabId);
                setTabTextAndIcon(tabId);

            }
        }
    }

    /**
     * 设置点击tab时，切换fragment位置
     **/
    private void setTabSelection(int index) {
        setTabSelection(index, false);
    }

    /**
     * Restyles the tabs before moving the pager; if the page changes, onPageSelected restyles once
     * more with the same index.
     */
    private void setTabSelection(int index, boolean itemReload) {
        onTabSelected(index);
        mViewpager.setCurrentItem(index);
    }

    /**
     * 更新选中tab的文字和图标
     *
     * @param position
     */
    public void onTabSelected(int position) {
        // A position at or past the fragment count leaves the tab look as it was.
        if (position < mFragmentList.size()) {
            setTabTextAndIcon(position);
        }
    }

    /***
     * 根据索引设置各标签的文字颜色和图标
     */
    private void setTabTextAndIcon(int newPosition) {
        // For example, with newPosition 2, tab 2 gets the select color and bcq_select icon, and
        // tabs 0, 1 and 3 get the normal color and their nor icons.
        for (int i = 0; i < mFragmentList.size(); i++) {
            if (i == newPosition) {
                mTabViews[newPosition]
                        .setTextColor(getResources().getColor(
                                R.color.home_tab_text_select));
                UiHelpers.setTextViewIcon(this, mTabViews[newPosition],
                        mTabIconSels[newPosition],
                        R.dimen.common_home_tab_icon_width,
                        R.dimen.common_home_tab_icon_height,
                        3);
            } else {
                mTabViews[i]
                        .setTextColor(getResources().getColor(
                                R.color.home_tab_text_normal));
                UiHelpers.setTextViewIcon(this, mTabViews[i],
                        mTabIconNors[i],
                        R.dimen.common_home_tab_icon_width,
                        R.dimen.common_home_tab_icon_height,
                        3);
            }
        }
    }

    // 页码监听器
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Keeps currIndex in step with the pager so onResume sees the page actually shown.
            currIndex = position;
            setTabTextAndIcon(currIndex);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press first lets a full-screen video handle it; otherwise the first press shows a
        // hint and a second one within two seconds exits, on every page alike.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mViewpager.getCurrentItem() == 1) {
                if (JCVideoPlayer.backPress()) {
                    return false;
                }
                // A false result means the previous hint was under 2000 ms ago. A press at 10000
                // ms shows the hint, and one at 11500 ms exits. A press at 12500 ms would show the
                // hint again.
                if (!isSingalClick(2000)) {
                    // 两秒内按了一下
                    PrefUtils.getInstance(this).setIsOpenAPP(false);
                    // The open flag is cleared before the app is asked to exit.
                    AppManager.getAppManager().AppExit(this, false);
                } else {
                    ToastUtils.showShort(this, "再按一次退出程序");
                    return false;
                }
            } else {
                if (JCVideoPlayer.backPress()) {
                    return false;
                }
                if (!isSingalClick(2000)) {
                    // 两秒内按了一下
                    PrefUtils.getInstance(this).setIsOpenAPP(false);
                    AppManager.getAppManager().AppExit(this, false);
                } else {
                    ToastUtils.showShort(this, "再按一次退出程序");
                    return false;
                }
            }

        }
        // Keys other than back, and a back press that exits, fall through to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 短时间内防止重复点击
     *
     * @return boolean
     */
    public boolean isSingalClick(int time) {
        // Only a true result moves mLastClickTime, so a quick second call is measured against the
        // first press, not against itself.
        if (SystemClock.elapsedRealtime() - mLastClickTime < time) {
            return false;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        return true;
    }

    @Override
    protected void onResume() {
        // The mine tab needs a login. A logged-out user coming back to it is moved to home before
        // the resume completes.
        if (!PrefUtils.getInstance(this).isLogin() && currIndex == TAB_MINE) {
            setTabSelection(0);
        }
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // When a video player consumes the press, the activity stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases players so video does not keep playing while the activity is hidden.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the true flag set in initView, so a destroyed activity no longer counts as
        // open.
        PrefUtils.getInstance(this).setIsOpenAPP(false);
    }
}
