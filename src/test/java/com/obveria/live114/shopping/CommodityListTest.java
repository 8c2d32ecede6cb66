/*
 * Drives two goods lists: a category's list, reached through the first featured section's more
 * link, switched between sort tabs and paged to its end; and a seller's list, reached from a goods
 * detail screen. sortBy taps a tab, waits until the expected name reaches the first row, then
 * checks the list is back to one page of 12. all keeps scrolling to the end until the adapter
 * holds the goods plus two more items and the end-of-list text shows.
 */
package com.obveria.live114.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ListView;

import com.obveria.live114.R;
import com.obveria.live114.shopping.activity.ShopClassificationActivity;
import com.obveria.live114.shopping.activity.ShopCommodityDPListActivity;
import com.obveria.live114.shopping.activity.ShopCommodityListActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class CommodityListTest extends MallTest {

    /** The name on the list's first row. */
    private static String top(RecyclerView list) {
        // Scrolling to position 0 and idling the main looper lays out the first row, so the text
        // read is the top row's and not a row further down.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        return text(list, R.id.item_commodity_list_dec_tv);
    }

    private static void sortBy(Activity screen, int tab, RecyclerView list, String first) {
        click(screen.findViewById(tab));
        // The re-sorted list arrives after the click, so this polls top until it names the
        // expected goods instead of asserting at once.
        waitFor(first + " on top", () -> top(list).equals(first));
        // Each new order starts again from the first page, so the count is 12 again even after
        // earlier paging.
        assertEquals(12, list.getAdapter().getItemCount());
    }

    /** Scrolls to the end until the list holds all its goods and its footer says so. */
    private static List<String> all(RecyclerView list, int goods) {
        waitFor(goods + " goods", () -> {
            toEnd(list);
            // The adapter counts two items besides the goods, so 12 goods mean 14 items. The list
            // is complete only when that count is reached and the end text shows.
            return list.getAdapter().getItemCount() == goods + 2 && withText(list, "没有更多了") != null;
        });
        return texts(list);
    }

    @Test
    public void goodsListSortsByEachTabAndPagesInTheChosenOrder() {
        click(shopTab(home()).findViewById(R.id.shop_ts1_more_layout));
        ShopClassificationActivity classification = next(ShopClassificationActivity.class);
        ListView levelTwo = classification.findViewById(R.id.management_classification_two_lv);
        waitFor("the categories", () -> withText(levelTwo, "羽绒服") != null);
        // The category row is found through the name's parent view, and its image is what gets
        // tapped.
        click(((ViewGroup) withText(levelTwo, "羽绒服").getParent()).findViewById(R.id.item_three_right_name_img));
        ShopCommodityListActivity screen = next(ShopCommodityListActivity.class);
        RecyclerView list = screen.findViewById(R.id.base_list_recycler);
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 12);
        assertEquals("极寒加厚长款羽绒服", top(list));

        sortBy(screen, R.id.shop_commodity_price_layout, list, "户外三合一羽绒服");
        // A second tap on the price tab expects a different first row than the first tap, so
        // tapping the same tab again reverses the order.
        sortBy(screen, R.id.shop_commodity_price_layout, list, "轻薄立领羽绒服");
        sortBy(screen, R.id.shop_commodity_time_layout, list, "加长过膝羽绒服");
        sortBy(screen, R.id.shop_commodity_sale_layout, list, "轻薄立领羽绒服");
        // the second page, still by sales: the two that sold least
        List<String> shown = all(list, 12);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("工装风羽绒服", "户外三合一羽绒服")));

        // after the end of one order, another tab pages on to the end of its own
        sortBy(screen, R.id.shop_commodity_recommend_layout, list, "极寒加厚长款羽绒服");
        all(list, 12);
    }

    @Test
    public void sellersGoodsPageToTheEnd() {
        click(detail("极寒加厚长款羽绒服").findViewById(R.id.commodity_detail_dp_layout));
        // all(seller1, 15) waits for 17 adapter items.
        RecyclerView seller1 = next(ShopCommodityDPListActivity.class).findViewById(R.id.base_list_recycler);
        List<String> shown = all(seller1, 15);
        assertTrue(shown.toString(), shown.contains("触屏加绒手套"));
    }
}
