/*
 * Base for a tabbed page: subclasses supply matching arrays of tab titles and page fragments. This
 * class wires them into a ViewPager with a MagicIndicator tab strip, and adds a header title and a
 * release button. Setup runs from initWidge after the parent has bound the views: the arrays are
 * read first, then the pager adapter, the indicator and the page listener are built from them.
 * Page changes reach subclasses through onMagicIndPageSelected. The release button sends
 * logged-out users to login and everyone else to ReleaseActivity.
 */
package com.obveria.live114.base.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obveria.live114.R;
import com.obveria.live114.mine.activity.ReleaseActivity;
import com.obveria.live114.mine.utils.UserUiGoto;
import com.obveria.live114.utils.PrefUtils;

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
 * 基类 FragmentPagerAdapter 库
 */

public abstract class BaseMagicIndBCFrament extends BaseFragment1 {

    /**
     * Filled once by initType; its length sets the tab count, the pager page count and the
     * offscreen limit.
     */
    private  String [] arrayTypeName;
    /**
     * Page fragments in tab order; needs at least as many entries as arrayTypeName, because
     * getItem indexes it with every position below that length.
     */
    private  Fragment [] arrayFragment;

    /**
     * Bundle key under which each page fragment receives its tab position.
     */
    public  static  String ARGS = "MAGIC_TAG";

    @BindView(R.id.common_indicator)
    MagicIndicator commonIndicator;
    @BindView(R.id.common_indicator_view_pager)
    ViewPager commonIndicatorViewPager;
    @BindView(R.id.iv_community_release)
    ImageView mCommunityRelease;
    @BindView(R.id.iv_title_tv)
    TextView mTitleTv;
    /**
     * Kept from the second bind in onCreateView so onDestroyView can release the bindings.
     */
    Unbinder unbinder;

    @Override
    protected int getLayout() {
        return R.layout.common_magic_bc_view;
    }

    private ItemCommonPagerAdapter mAdapter;
    @Override
    protected void initWidge() {
        // initType must come first, because the adapter and the indicator both read the arrays and
        // would see null without it.
        initType();
        initAdapter();
        initMagicIndicator();

        initListener();
        // Sets the fixed header title for this variant.
        mTitleTv.setText("冰城圈");
    }

    private void initType() {
        arrayTypeName = getTypeName();
        arrayFragment = getFragment();
    }

    protected  void initListener(){
        // Only selection is forwarded to the hook; scroll offsets and scroll state changes are
        // ignored.
        commonIndicatorViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }
            @Override
            public void onPageSelected(int i) {
                onMagicIndPageSelected(i);
            }
            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
    protected  void onMagicIndPageSelected(int position){};


    ///创建Adpter
    private void initAdapter() {
        mAdapter = new ItemCommonPagerAdapter(getChildFragmentManager(), arrayFragment);
        commonIndicatorViewPager.setAdapter(mAdapter);
        // Keeps every page alive once created: with three titles the limit is 3, more than the two
        // neighbours any page can have.
        commonIndicatorViewPager.setOffscreenPageLimit(arrayTypeName.length);
    }
    //创建  MagicIndicator指示器
    private void initMagicIndicator() {
        // Helpers below return color resource ids, resolved here through the activity; only the
        // background id is overridable.
        commonIndicator.setBackgroundColor(getContextColor(getMagicIndBackgroundColor()));
        final CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the titles evenly across the indicator's width instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return arrayTypeName.length;
            }
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // A new title view per index; ColorTransitionPagerTitleView blends between the
                // normal and selected colors as the pager scrolls between tabs.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getContextColor(getMagicTitleNormalColor()));
                simplePagerTitleView.setSelectedColor(getContextColor(getMagicTitleSelectedColor()));
                simplePagerTitleView.setText(arrayTypeName[index]);
                simplePagerTitleView.setTextSize(getMagicTitleSize());
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title, so tapping the third title selects page 2.
                        commonIndicatorViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Wrap-content mode sizes the line to the title's text rather than to the whole
                // tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getContextColor(getMagicIndColor()));
                indicator.setLineHeight(getIndicatorHeight());
                return indicator;
            }
        });
        commonIndicator.setNavigator(commonNavigator);
        // Forwards pager scroll and selection events to the indicator, so the line and title
        // colors follow swipes.
        ViewPagerHelper.bind(commonIndicator, commonIndicatorViewPager);
    }

    /**
     * Private and fixed, so subclasses cannot change the line thickness.
     */
    private  float getIndicatorHeight(){
        return  10f;
    }

    /**
     * Resolves through the host activity, so it needs the fragment to be attached.
     */
    private int getContextColor(@ColorRes int id){
        return  getActivity().getResources().getColor(id);
    }
    //背景颜色
    protected  int getMagicIndBackgroundColor(){  return R.color.colorWhite; }
    //控制条颜色
    private  @ColorRes int getMagicIndColor(){  return R.color.colorGold; }
    //标题文字选中颜色
    private  @ColorRes int getMagicTitleSelectedColor(){  return R.color.colorGold; }
    //标题文字默认颜色
    private  @ColorRes int getMagicTitleNormalColor(){  return R.color.colorTitleBar; }
    //标题文字大小
    protected  int getMagicTitleSize(){ return 16;}

    protected  abstract  String [] getTypeName();
    protected  abstract  Fragment[]  getFragment();

    //创建显示的fragment
    class   ItemCommonPagerAdapter extends FragmentPagerAdapter {
        private Fragment[] mArrayFragments;
        public ItemCommonPagerAdapter(FragmentManager fm, Fragment[] mArrayFragments) {
            super(fm);
            this.mArrayFragments = mArrayFragments;
        }
        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance and attaches a fresh Bundle with its position under
            // ARGS. FragmentPagerAdapter asks for this only when the child manager holds no
            // fragment for that position.
            final Fragment fragment = mArrayFragments[position];
            Bundle bundle = new Bundle();
            bundle.putInt(ARGS,position);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            // Count comes from the titles, not the fragments, so the two arrays must line up.
            return arrayTypeName.length;
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The parent's onCreateView has already run initView and initWidge by this point; this
        // bind only supplies the Unbinder.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.iv_community_release)
    public void onViewClicked() {
        // Release requires a login: logged-out users go to the login flow, others open
        // ReleaseActivity.
        if (!PrefUtils.getInstance(mContextBase).isLogin()){
            UserUiGoto.gotoLogin(mContextBase);
        }else{
            startActivity(new Intent(mContextBase, ReleaseActivity.class));
        }
    }
}
