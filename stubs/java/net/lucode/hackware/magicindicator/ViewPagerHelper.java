// Stands in for MagicIndicator (net.lucode.hackware.magicindicator), the tab strip library.
package net.lucode.hackware.magicindicator;

import android.support.v4.view.ViewPager;

/**
 * Keeps an indicator on the pager's current page.
 */
public class ViewPagerHelper {

    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }
        });
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
    }
}
