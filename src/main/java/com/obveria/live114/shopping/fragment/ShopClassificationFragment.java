/*
 * Supplies a two-tab container whose base class asks for tab titles through getTypeName and page
 * fragments through getFragment. Index 0 pairs the management category page with its title, and
 * index 1 pairs the brand page with its title.
 */
package com.obveria.live114.shopping.fragment;

import android.support.v4.app.Fragment;
import android.view.View;

import com.obveria.live114.base.fragment.BaseMagicIndFramentNew;

public class ShopClassificationFragment extends BaseMagicIndFramentNew {

    /**
     * volatile plus the second null check inside the lock in getInstance means two threads racing
     * on the first call cannot each build an instance.
     */
    private static volatile ShopClassificationFragment instance = null;

    private Fragment[] arrayFragment;
    private String[] arrayTypeName;

    public static ShopClassificationFragment getInstance() {
        if (instance == null) {
            synchronized (ShopClassificationFragment.class) {
                if (instance == null) {
                    instance = new ShopClassificationFragment();
                }
            }
        }
        return instance;
    }

    public ShopClassificationFragment() {
        // The child fragments are created once per container instance, so the arrays are returned
        // to the base class each time without being rebuilt.
        arrayFragment = new Fragment[2];
        arrayFragment[0] = new ManagementClassificationFragment();
        arrayFragment[1] = new BrandClassificationFragment();

        arrayTypeName = new String[2];
        arrayTypeName[0] = "经营品类";
        arrayTypeName[1] = "商城品牌";
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initInfo() {

    }

    @Override
    protected String[] getTypeName() {
        return arrayTypeName;
    }

    @Override
    protected Fragment[] getFragment() {
        return arrayFragment;
    }
}
