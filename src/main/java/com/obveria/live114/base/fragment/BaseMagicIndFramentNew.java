/*
 * Abstract fragment base that builds a tabbed pager from two arrays that subclasses supply: child
 * fragments and their titles. initWidget reads both arrays once, wraps the fragments in a
 * FragmentPagerAdapter on the child fragment manager, and builds a CommonNavigator whose title
 * views and line indicator take their colors from resource ids. It then binds the indicator to the
 * ViewPager, so swiping moves the indicator and tapping a title switches the page. The arrays must
 * be cached before the adapter and navigator are built, because both read them, and title i labels
 * fragment i.
 */
package com.obveria.live114.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.obveria.live114.R;
import com.obveria.live114.utils.LogUtil;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Description：封装带MagicIndicator 的基类
 */

public abstract class BaseMagicIndFramentNew extends BaseEventBusFragment {
    @BindView(R.id.common_indicator)
    MagicIndicator commonIndicator;
    @BindView(R.id.common_indicator_view_pager)
    public ViewPager commonIndicatorViewPager;
    /**
     * Filled once by initType; the navigator counts tabs from arrayFragment but reads titles from
     * this array by the same index, so it needs at least as many entries as there are fragments or
     * building a title throws.
     */
    private String[] arrayTypeName;
    private Fragment[] arrayFragment;
    private ItemCommonPagerAdapter mAdapter;
    /**
     * Bundle key under which getItem stores each page's position, e.g. the third page receives
     * MAGIC_TAG = 2.
     */
    private final String ARGS = "MAGIC_TAG";

    @Override
    protected int getLayout() {
        // The layout must contain views with the ids common_indicator and
        // common_indicator_view_pager, because the generated binding requires both.
        return R.layout.common_magic_view_new;
    }

    /**
     * The four steps run in dependency order: the cached arrays feed the adapter, the navigator
     * binds to the ViewPager that already has an adapter, and listeners are added last.
     */
    @Override
    protected void initWidget() {

        //1、加载填充数据
        initType();
        //2、适配数据
        initAdapter();
        //3、设置MagicIndicator
        initMagicIndicator();
        //4.监听事件
        initListener();
    }

    /**
     * Empty hook that runs after the pager and indicator are fully wired, so an override can
     * attach listeners to commonIndicatorViewPager.
     */
    protected void initListener() {
    }

    private void isArraySame() {
        if (getFragment().length == 0) {
            LogUtil.e("=============BaseMagicIndFrament=============");
            LogUtil.e("======BaseMagicIndFrament+getFragment数组为空=========");

        } else if (getTypeName().length == 0) {
            LogUtil.e("=============BaseMagicIndFrament=============");

            LogUtil.e("======BaseMagicIndFrament+getTypeName数组为空=========");
        } else if (getTypeName().length != getFragment().length) {
            LogUtil.e("=============BaseMagicIndFrament=============");
            LogUtil.e("======BaseMagicIndFrament+两数组大小不一致=========");
        }
    }

    /**
     * 初始化填充数据--将fragment数组和对应的title填充
     */
    private void initType() {
        // Each abstract getter is called once here, and the results are kept; values they return
        // later are never picked up.
        arrayTypeName = getTypeName();
        arrayFragment = getFragment();
    }

    protected abstract Fragment[] getFragment();

    protected abstract String[] getTypeName();


    //适配数据
    private void initAdapter() {
        // The child fragment manager keeps the pages nested inside this fragment's lifecycle.
        mAdapter = new ItemCommonPagerAdapter(getChildFragmentManager(), arrayFragment);
        commonIndicatorViewPager.setAdapter(mAdapter);
        // The limit equals the page count, so every page stays alive; with 4 tabs, the pages up to
        // 3 away on either side are kept, which covers them all.
        commonIndicatorViewPager.setOffscreenPageLimit(arrayFragment.length);//指定要保留在左侧或右侧的页面数量作为内存
    }

    private void initMagicIndicator() {
        // Resource ids from the color getters are resolved to color ints through getContextColor.
        commonIndicator.setBackgroundColor(getContextColor(getMagicIndBackgroundColor()));
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the titles across the full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return arrayFragment.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getContextColor(getMagicTitleNormalColor()));
                simplePagerTitleView.setSelectedColor(getContextColor(getMagicTitleSelectedColor()));
                simplePagerTitleView.setText(arrayTypeName[index]);
                simplePagerTitleView.setTextSize(getMagicTitleSize());
                // index is captured per title, so tapping title 2 always selects page 2 of the
                // ViewPager.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonIndicatorViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setColors(getContextColor(getMagicIndColor()));
                // The value from getIndicatorHeight is passed unscaled, with no dp conversion.
                indicator.setLineHeight(getIndicatorHeight());
                return indicator;
            }
        });
        commonIndicator.setNavigator(commonNavigator);
        // Page scroll and selection events from the ViewPager are forwarded to the indicator so it
        // follows swipes.
        ViewPagerHelper.bind(commonIndicator, commonIndicatorViewPager);
    }

    //子类可复写
    protected int getMagicTitleSize() {
        return 16;
    }

    protected int getMagicIndBackgroundColor() {
        return R.color.white;
    }

    /**
     * 获取title常规颜色
     */
    private int getMagicTitleNormalColor() {
        return R.color.colorTitleBar;
    }

    private int getMagicTitleSelectedColor() {
        return R.color.colorTitleBar;
    }

    /**
     * 获取指示器颜色
     */
    private int getMagicIndColor() {

        return R.color.color_ee;
    }

    /**
     * 获取Magic指示器的高度
     */
    private float getIndicatorHeight() {
        return 10;
    }

    private int getContextColor(int color) {
        // Needs an attached activity; it runs during initWidget and again whenever the navigator
        // builds title views.
        return getActivity().getResources().getColor(color);
    }


    /**
     * 适配器
     */
    class ItemCommonPagerAdapter extends FragmentPagerAdapter {
        private int mTypeSize;
        private Fragment[] mArrryFragents;

        public ItemCommonPagerAdapter(FragmentManager fm, Fragment[] arrryFragents) {
            super(fm);
            this.mTypeSize = arrryFragents.length;
            mArrryFragents = arrryFragents;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when no fragment is registered under that
            // position's tag, so the arguments are set before the instance is added.
            Fragment fragment = mArrryFragents[position];
            Bundle args = new Bundle();
            //保存当前位置
            args.putInt(ARGS, position);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            // Fixed at construction; later changes to the array length are not seen.
            return mTypeSize;
        }
    }
}
