// Stands in for MagicIndicator (net.lucode.hackware.magicindicator), the tab strip library.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

/**
 * Marks the selected title; told the selected index and its title view.
 */
public interface IPagerIndicator {

    void onPageSelected(int index, View title);
}
