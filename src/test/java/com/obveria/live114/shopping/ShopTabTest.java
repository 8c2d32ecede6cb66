/*
 * Checks the 产品 tab: the three featured section names, the banner's 3 pages and the 5 hot brands.
 * It pages the hot goods to the end, then pull-to-refresh picks up a goods item marked hot in the
 * store after the first load. It ends by opening the classification screen from the second
 * section's more link.
 */
package com.obveria.live114.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.obveria.live114.R;
import com.obveria.live114.home.activity.HomeActivity;
import com.obveria.live114.shopping.activity.ShopClassificationActivity;

import org.junit.Test;

public class ShopTabTest extends MallTest {

    @Test
    public void shopTabShowsFeaturedSectionsAndHotGoodsAndRefreshes() {
        HomeActivity home = home();
        RecyclerView list = shopTab(home);
        assertEquals("冬季保暖", text(list, R.id.shop_ts1_name_tv));
        assertEquals("冰雪运动", text(list, R.id.shop_ts2_name_tv));
        assertEquals("冰城特产", text(list, R.id.shop_ts3_name_tv));
        RecyclerView brands = list.findViewById(R.id.shop_grid_scroll);
        ViewPager banner = (ViewPager) ((ViewGroup) list.findViewById(R.id.common_shop_activity_img)).getChildAt(0);
        // The banner and the brands get their adapters after the list has loaded, so both are
        // awaited before their counts are read.
        waitFor("the banner and the hot brands", () -> banner.getAdapter() != null && brands.getAdapter() != null);
        assertEquals(3, banner.getAdapter().getCount());
        assertEquals(5, brands.getAdapter().getItemCount());

        toEnd(list);
        assertTrue(texts(list).toString(), texts(list).contains("哈尔滨啤酒小麦王"));
        // the hot goods come in one page: load-more ends at once
        waitFor("the end of the list", () -> {
            toEnd(list);
            return withText(list, "没有更多了") != null;
        });

        // Goods 23 is marked hot in the store after the tab loaded, so it only appears after the
        // pull, when the list has 10 items.
        server.store().find("goods", "commodityId", "23").addProperty("hot", "1");
        pull(list);
        waitFor("the refreshed hot goods", () -> list.getAdapter().getItemCount() == 10);
        toEnd(list);
        assertTrue(texts(list).toString(), texts(list).contains("秋林格瓦斯"));
        // After the refresh, no row is left showing the loading text.
        assertNull(withText(list, "正在加载..."));

        pull(list);
        click(list.findViewById(R.id.shop_ts2_more_layout));
        next(ShopClassificationActivity.class);
    }
}
