/*
 * Shows the posts under one tag in two swipeable tabs, newest and hottest, with a tab strip above
 * them, a back button and a button to write a post under that tag. initAdapter builds the pager
 * and initMagicIndicator builds the strip from two parallel arrays of tab names and tab IDs, and
 * ViewPagerHelper keeps the strip in step with the pager. initData reads the tag ID and name from
 * the intent. Each page reads tagId only when its fragment is first created, and the write button
 * reads both values at click time.
 */
package com.obveria.live114.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obveria.live114.R;
import com.obveria.live114.base.activity.BaseActivity;
import com.obveria.live114.home.fragment.TagsListFragment;
import com.obveria.live114.home.utils.HomeUiGoto;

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
 * 标签页
 */
public class TagsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.indicator_ticket)
    MagicIndicator mIndicatorTicket;
    @BindView(R.id.indicator_view_pager)
    ViewPager mIndicatorViewPager;
    @BindView(R.id.tags_list_back_img)
    ImageView mTagsListBackImg;
    @BindView(R.id.tags_list_title_tv)
    TextView mTagsListTitleTv;
    @BindView(R.id.tags_fb_list_layout)
    LinearLayout mTagsFbListLayout;
    private MineTicketListAdapter mineTicketListAdapter;

    /**
     * Tab titles, paired by index with newsTagListID: position 0 is 最新 with ID "0" and position 1
     * is 最热 with ID "1". Both arrays must keep the same length, because the strip counts one array
     * and the pager counts the other.
     */
    private String[] mineTicketListName = new String[]{"最新", "最热"};
    private String[] newsTagListID = new String[]{"0", "1"};

    private String tagId;
    private String tagName;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tags_list;
    }

    @Override
    public void initView() {

        initAdapter();
        initMagicIndicator();

        mTagsListBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TagsActivity.this.finish();
            }
        });

        mTagsFbListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the literal "2" and an empty string, followed by the tag name and tag ID
                // read in initData.
                HomeUiGoto.gotoTagsFbActivity(TagsActivity.this, "2", "", tagName, tagId);
            }
        });


    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            tagId = intent.getStringExtra("tagId");
            tagName = intent.getStringExtra("tagName");
        }
        mTagsListTitleTv.setText(tagName);
    }

    @Override
    public void onClick(View v) {
    }


    /**
     * 适配器
     */
    private void initAdapter() {
        mineTicketListAdapter = new MineTicketListAdapter(getSupportFragmentManager(), newsTagListID);
        mIndicatorViewPager.setAdapter(mineTicketListAdapter);
        // A limit equal to the tab count, two here, keeps both pages alive, so switching tabs does
        // not rebuild a list.
        mIndicatorViewPager.setOffscreenPageLimit(mineTicketListName.length);
    }

    /**
     * 指示器
     */
    private void initMagicIndicator() {
        mIndicatorTicket.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the strip's full width instead of letting the
        // strip scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mineTicketListName.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.GRAY);
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorAppTheme));
                simplePagerTitleView.setText(mineTicketListName[index]);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager, and the bind call below carries pager
                        // moves back to the strip.
                        mIndicatorViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // The underline is as wide as the title text rather than the whole tab.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setColors(getResources().getColor(R.color.colorCommunityCate));
                return linePagerIndicator;
            }
        });
        mIndicatorTicket.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mIndicatorTicket, mIndicatorViewPager);
    }


    //标签列表适配器
    class MineTicketListAdapter extends FragmentPagerAdapter {

        /**
         * IDs sent to each page as its tagsType; their count sets the number of pages.
         */
        private String[] tagsListID;

        public MineTicketListAdapter(FragmentManager fm, String[] tagsListID) {
            super(fm);
            this.tagsListID = tagsListID;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when no fragment exists yet for the position,
            // so tagId is read at that moment, and a page already built keeps the value it got.
            Fragment fragment = new TagsListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("tagsType", tagsListID[position]);
            bundle.putString("tagId", tagId);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return tagsListID.length;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this activity's annotated view fields after the superclass onCreate has returned.
        ButterKnife.bind(this);
    }
}
