/*
 * Checks how the mall's classification screen leads to goods, either through its categories or
 * through its brands sorted by letter. classification opens the screen from the shop tab's more
 * link. tapRow clicks a list row as a user would, and goods waits until the goods screen has
 * loaded at least one item. Both tests end on a goods list holding a single item.
 */
package com.obveria.live114.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import com.obveria.live114.R;
import com.obveria.live114.shopping.activity.ShopClassificationActivity;
import com.obveria.live114.shopping.activity.ShopCommodityListActivity;

import org.junit.Test;

import java.util.Arrays;

public class ClassificationTest extends MallTest {

    private static ShopClassificationActivity classification() {
        click(shopTab(home()).findViewById(R.id.shop_hot_pp_more_layout));
        return next(ShopClassificationActivity.class);
    }

    private static void tapRow(AdapterView<?> list, int position) {
        // getChildAt counts only the rows laid out on screen, so position has to be a row that is
        // visible and unscrolled; the id passed is the position as well.
        list.performItemClick(list.getChildAt(position), position, position);
    }

    private static RecyclerView goods(ShopCommodityListActivity screen) {
        RecyclerView list = screen.findViewById(R.id.base_list_recycler);
        // rows: the refresh header, the goods, the footer
        waitFor("the goods", () -> list.getAdapter().getItemCount() > 2);
        return list;
    }

    @Test
    public void threeLevelsOfCategoriesLeadToTheirGoods() {
        ShopClassificationActivity screen = classification();
        ListView levelOne = screen.findViewById(R.id.management_classification_one_lv);
        ListView levelTwo = screen.findViewById(R.id.management_classification_two_lv);
        // The second list fills after the first, so the test waits for a known name in it before
        // reading either list.
        waitFor("the categories", () -> withText(levelTwo, "羽绒服装") != null);
        assertEquals(Arrays.asList("服饰鞋帽", "户外运动", "食品特产"), texts(levelOne));
        // The second list shows each second-level name followed by its third-level names, here two
        // groups of a name and two items.
        assertEquals(Arrays.asList("羽绒服装", "羽绒服", "棉服", "冬季配饰", "帽子围巾", "手套"), texts(levelTwo));

        tapRow(levelOne, 1);
        waitFor("户外运动's categories", () -> withText(levelTwo, "滑雪装备") != null);
        assertEquals(Arrays.asList("滑雪装备", "滑雪镜", "滑雪板", "冰上运动", "冰刀鞋"), texts(levelTwo));
        // The goods open from the image inside the row that holds 滑雪板, so the text view's parent
        // is searched for it.
        click(((ViewGroup) withText(levelTwo, "滑雪板").getParent()).findViewById(R.id.item_three_right_name_img));
        RecyclerView goods = goods(next(ShopCommodityListActivity.class));
        assertTrue(texts(goods).toString(), texts(goods).contains("全能单板滑雪板"));
        // Three rows are the header, one item and the footer, so exactly one item is in this
        // category.
        assertEquals(3, goods.getAdapter().getItemCount());
    }

    @Test
    public void brandsByLetterLeadToTheBrandsGoods() {
        ShopClassificationActivity screen = classification();
        ((ViewPager) screen.findViewById(R.id.common_indicator_view_pager)).setCurrentItem(1, false);
        ListView letters = screen.findViewById(R.id.brand_classification_one_lv);
        GridView brands = screen.findViewById(R.id.brand_classification_two_gv);
        waitFor("the letters", () -> letters.getChildCount() == 5 && brands.getChildCount() > 0);
        assertEquals(Arrays.asList("B", "D", "H", "Q", "X"), texts(letters));
        // The first letter, B, shows two brands before any letter is tapped.
        assertEquals(2, brands.getChildCount());

        // Position 2 is H in the letter list B, D, H, Q, X.
        tapRow(letters, 2);
        // The grid is reloaded in place, and its adapter dropping to one brand shows H's brands
        // have arrived.
        waitFor("the brands of H", () -> brands.getAdapter().getCount() == 1);
        click(brands.getChildAt(0).findViewById(R.id.item_brand_classify_right_img));
        RecyclerView goods = goods(next(ShopCommodityListActivity.class));
        assertTrue(texts(goods).toString(), texts(goods).containsAll(Arrays.asList("哈尔滨啤酒", "哈尔滨啤酒小麦王", "￥59.00")));
        assertEquals(3, goods.getAdapter().getItemCount());
    }
}
