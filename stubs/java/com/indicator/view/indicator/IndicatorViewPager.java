// Stands in for the view pager indicator library com.indicator.view.indicator: keeps an indicator and a ViewPager in
// step.
package com.indicator.view.indicator;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

/**
 * The adapter's pages go into the ViewPager and its tabs into the indicator: tapping a tab shows its
 * page, and the tab of the page shown is selected.
 */
public class IndicatorViewPager {
    private final Indicator indicator;
    private final ViewPager viewPager;
    private IndicatorViewPagerAdapter adapter;

    private final PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = adapter.getViewForPage(position, null, container);
            // An adapter may give the same view again: it leaves the place it had.
            if (page.getParent() instanceof ViewGroup) {
                ((ViewGroup) page.getParent()).removeView(page);
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    };

    public IndicatorViewPager(Indicator indicator, ViewPager viewPager) {
        this.indicator = indicator;
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    public void setAdapter(IndicatorViewPagerAdapter adapter) {
        this.adapter = adapter;
        adapter.pager = this;
        viewPager.setAdapter(pagerAdapter);
        showTabs();
    }

    public Indicator getIndicatorView() {
        return indicator;
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
        select(item);
    }

    private void showTabs() {
        ViewGroup tabs = (ViewGroup) indicator;
        View[] views = new View[adapter.getCount()];
        for (int i = 0; i < views.length; i++) {
            views[i] = adapter.getViewForTab(i, tabs.getChildAt(i), tabs);
        }
        tabs.removeAllViews();
        for (int i = 0; i < views.length; i++) {
            final int position = i;
            views[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            tabs.addView(views[i]);
        }
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        ViewGroup tabs = (ViewGroup) indicator;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setSelected(i == position);
        }
    }

    /** Gives the pages and their tabs. */
    public abstract static class IndicatorViewPagerAdapter {
        IndicatorViewPager pager;

        public abstract int getCount();

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract View getViewForPage(int position, View convertView, ViewGroup container);

        /** Shows the pages and tabs again, as the adapter now gives them. */
        public void notifyDataSetChanged() {
            if (pager != null) {
                pager.pagerAdapter.notifyDataSetChanged();
                pager.showTabs();
            }
        }
    }
}
