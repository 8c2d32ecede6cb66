/*
 * Tests the home tab and the shop tab's banner. It covers the recommended article list's paging,
 * end and refresh, each banner opening the post, web page or goods its store row names, the topic
 * menu, and the brand strip and quality-life entries. homeList waits for the first page and the
 * topic menu before any test touches the list. bannersOpen compares each banner's action with the
 * server store's rows for that page type, in order.
 */
package com.obveria.live114.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obveria.live114.R;
import com.obveria.live114.home.activity.HomeActivity;
import com.obveria.live114.home.activity.HomeBannerActivity;
import com.obveria.live114.home.activity.NewsTagActivity;
import com.obveria.live114.server.Store;
import com.obveria.live114.shopping.activity.ShopClassificationActivity;
import com.obveria.live114.shopping.activity.ShopCommodityDetailActivity;
import com.obveria.live114.shopping.activity.ShopCommodityListActivity;

import org.junit.Test;

import java.util.List;

public class HomeTabTest extends HomeTest {

    private static XRecyclerView homeList(HomeActivity home) {
        XRecyclerView list = home.findViewById(R.id.xrecycler_home_);
        // The list counts as ready once rows(list, 1) reports 10 and the 冰城资讯 topic can be found.
        waitFor("the home tab", () -> rows(list, 1) == 10 && topic(list, "冰城资讯") != null);
        return list;
    }

    @Test
    public void recommendedArticlesRefreshLoadMoreAndOpen() {
        XRecyclerView list = homeList(home());
        // newest recommended first: article 32
        assertTrue(shows(list, 2, "冰雪大世界跨年烟火"));
        toEnd(list);
        // toEnd loads a second page, bringing the total to 14 recommended articles.
        waitFor("the second page", () -> rows(list, 1) == 14);
        assertTrue(shows(list, 15, "第二十六届冰雪大世界开园"));
        // No third page arrives, so the count stays at 14 once the list reports its end.
        waitFor("the end of the list", () -> ended(list));
        assertEquals(14, rows(list, 1));

        // the newest article is recommended now
        server.store().find("articles", "articleId", "34").addProperty("recommended", "1");
        pull(list);
        waitFor("the refreshed list", () -> rows(list, 1) == 10 && shows(list, 2, "冰雪大世界闭园前最后一周"));
        // The end footer's text must be gone after the refresh.
        assertNull(withText(list, "没有更多了"));

        click(row(list, 2).findViewById(R.id.item_home_tj_layout));
        opensPost("34");
    }

    /** Taps each banner of a page: type 1 opens its post, 2 its web page, 3 its goods. */
    private static void bannersOpen(BGABanner banner, String pageType) {
        // The banner's first child is taken as its ViewPager.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        List<JsonObject> banners = server.store().where("banners", "pageType", pageType);
        // The pager's count must equal the store's banners for the page type, so page i lines up
        // with store row i.
        waitFor("the banners", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == banners.size());
        for (int i = 0; i < banners.size(); i++) {
            // Each tap starts one screen, and the branch below takes that screen with next, which
            // keeps the checks in step with the banners.
            click(page(pager, i));
            String type = Store.text(banners.get(i), "type");
            String resource = Store.text(banners.get(i), "resourcesUrl");
            if (type.equals("1")) {
                opensPost(resource);
            } else if (type.equals("2")) {
                HomeBannerActivity web = next(HomeBannerActivity.class);
                assertEquals(Store.text(banners.get(i), "title"), ((TextView) web.findViewById(R.id.title_name_tv)).getText().toString());
                // The web page screen's title and the URL its WebView last loaded must equal the
                // banner's title and resourcesUrl.
                assertEquals(resource, shadowOf((WebView) web.findViewById(R.id.snow_hd_web)).getLastLoadedUrl());
            } else {
                // Any type other than 1 or 2 is treated as goods, with resourcesUrl passed on as
                // the commodityId extra.
                assertEquals(resource, next(ShopCommodityDetailActivity.class).getIntent().getStringExtra("commodityId"));
            }
        }
    }

    @Test
    public void bannersOnHomeAndShopOpenPostWebPageAndGoods() {
        HomeActivity home = home();
        homeList(home);
        // Page type 0 is the home banner; the shop tab's banner sits in the shop list's row 1 and
        // uses page type 1.
        bannersOpen(home.findViewById(R.id.common_home_activity_img), "0");
        click(home.findViewById(R.id.home_tab_shop));
        XRecyclerView shop = home.findViewById(R.id.xrecycler_shop_xrv);
        waitFor("the shop tab", () -> shop.getAdapter() != null && row(shop, 1) != null);
        bannersOpen(row(shop, 1).findViewById(R.id.common_shop_activity_img), "1");
    }

    @Test
    public void topicMenuSwitchesToCircleOrOpensNewsTopic() {
        HomeActivity home = home();
        XRecyclerView list = homeList(home);
        click(topic(list, "冰城圈"));
        // The 冰城圈 topic only switches the home pager to page 2, without starting a new screen.
        assertEquals(2, ((ViewPager) home.findViewById(R.id.viewpager)).getCurrentItem());
        click(topic(list, "冰城资讯"));
        NewsTagActivity topic = next(NewsTagActivity.class);
        assertNotNull(withText(topic.findViewById(R.id.news_tag_title_tv), "冰城资讯"));
    }

    @Test
    public void brandStripAndQualityLifeOpenGoods() {
        HomeActivity home = home();
        XRecyclerView list = homeList(home);
        RecyclerView brands = list.findViewById(R.id.home_grid_scroll);
        waitFor("the brands", () -> brands.getChildCount() > 0);
        click(brands.getChildAt(0).findViewById(R.id.home_pp_scoll_img));
        ShopCommodityListActivity goods = next(ShopCommodityListActivity.class);
        // The first brand opens the goods list with brandID 1 and lxStr set to brand.
        assertEquals("1", goods.getIntent().getStringExtra("brandID"));
        assertEquals("brand", goods.getIntent().getStringExtra("lxStr"));

        click(list.findViewById(R.id.home_life_two_img));
        // The second quality-life image opens the details of goods 17, and the more entry opens
        // the classification screen.
        assertEquals("17", next(ShopCommodityDetailActivity.class).getIntent().getStringExtra("commodityId"));
        click(list.findViewById(R.id.life_more_layout));
        next(ShopClassificationActivity.class);
    }
}
