/*
 * Pager adapter that serves fragments by position from the list it was given.
 */
package com.obveria.live114.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 首页底部四个 tab 的页面适配器
 */
public class HomeFragmentAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> mFragmentList;

    public HomeFragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragmentList) {
        super(fm);
        // Keeps the caller's list, not a copy, so getCount follows later changes to it; a position
        // outside the list throws IndexOutOfBoundsException in getItem.
        this.mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
