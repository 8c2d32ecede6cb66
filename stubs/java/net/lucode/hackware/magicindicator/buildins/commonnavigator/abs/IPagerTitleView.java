// Stands in for MagicIndicator (net.lucode.hackware.magicindicator), the tab strip library.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * A title of the navigator, told when its page becomes or stops being the selected one.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
