/*
 * Checks, against the test server's store, the screens reached from a shop's detail, the shop map
 * and the navigation screen. Most checks click a view and read the intent it started, through
 * opens() or started(), rather than running the next screen. Lists and map markers are waited for,
 * since their data arrives after the screen starts. The map's location comes from the
 * live114.location system property: without it navigation finds no fix, and with it navigation
 * reaches the step that needs the Baidu Maps app.
 */
package com.obveria.oto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.obveria.live114.R;
import com.obveria.oto.activity.GroupDetailActivity;
import com.obveria.oto.activity.HotelDetailActivity;
import com.obveria.oto.activity.MapActivity;
import com.obveria.oto.activity.NewMapActivity;
import com.obveria.oto.activity.PlaceOrderDetail;
import com.obveria.oto.activity.ShopAlbumActivity;
import com.obveria.oto.activity.ShopCouponActivity;
import com.obveria.oto.activity.ShopDeatilActivity;
import com.obveria.oto.activity.ShopEventActivity;
import com.obveria.oto.activity.ShopGroupActivity;
import com.obveria.oto.activity.ShopReviewActivity;
import com.obveria.oto.activity.TakeoutDishActivity;
import com.obveria.oto.activity.WebViewActivity;
import com.obveria.oto.entity.ShopItemEntity;
import com.obveria.oto.entity.ShopReviewEntity;
import com.pullrefresh.ui.PullToRefreshListView;
import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** A shop's detail and its parts, the shops on a map and the way to one. */
public class ShopsTest extends O2OTest {

    /**
     * Clicks the view with this id and checks that the screen it starts carries extra with the
     * given value; the started screen itself is not run.
     */
    private static void opens(Activity from, int id, Class<? extends Activity> screen, String extra, String value) {
        click(from.findViewById(id));
        assertEquals(value, started(screen).getStringExtra(extra));
    }

    /**
     * The window's root view, so texts() sees the whole screen, header included.
     */
    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The header and newest reviews; call, map, collect and let go, share, album, each section, all reviews. */
    @Test
    public void shopDetailShowsTheShopAndLeadsToEachOfItsParts() {
        // Collecting needs a signed-in user; this account's collections are stored under user_id
        // 1.
        logIn("13900000001", "123456");
        ShopDeatilActivity detail = start(ShopDeatilActivity.class, extras("id", "1"));
        // The shop loads after the screen starts, so its name is waited for before the header
        // texts are checked.
        waitFor("the shop", () -> texts(screen(detail)).contains("冰城大酒店"));
        assertTrue(texts(screen(detail)).containsAll(Arrays.asList("128评价", "0451-84600001", "道里区中央大街88号", "酒店预订", "订座", "团购")));
        // Shop 1 has no takeout, coupon or event section; shops 6 and 4 at the end of the test
        // open those.
        for (int section : new int[] {R.id.shop_detail_out_layout, R.id.shop_detail_coupon_layout, R.id.shop_detail_event_layout}) {
            assertEquals(View.GONE, detail.findViewById(section).getVisibility());
        }
        ListView list = detail.findViewById(R.id.listview);
        // The count covers the list's header and footer views as well as the newest reviews.
        assertEquals(7, list.getCount());
        assertEquals("老牌酒店，值得一住。", ((ShopReviewEntity) list.getItemAtPosition(1)).getContent());

        click(detail.findViewById(R.id.shop_detail_phone_layout));
        // Tapping the phone asks first. The dialog's title is the number, and its positive button
        // starts a dial intent with a tel: URI, not a call.
        AlertDialog call = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("0451-84600001", shadowOf(call).getTitle().toString());
        click(call.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0451-84600001", dial.getDataString());

        // The map screen gets the shop's name and coordinates as extras; the 1e-9 tolerance only
        // absorbs double rounding.
        click(detail.findViewById(R.id.shop_detail_position_layout));
        Intent map = started(NewMapActivity.class);
        assertEquals("冰城大酒店", map.getStringExtra("name"));
        assertEquals(45.773, map.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(126.617, map.getDoubleExtra("lon", 0), 1e-9);

        // The star toggles collecting. The first tap stores one collection row for user 1 and
        // swaps in the solid star; the second deletes the row and brings back the outline.
        // getCreatedFromResId tells which drawable is shown.
        ImageView star = detail.findViewById(R.id.window_head_right_image_two);
        click(star);
        waitFor("the collection", () -> "收藏成功".equals(lastToast()));
        assertEquals(1, server.store().where("o2o_collections", "user_id", "1").size());
        assertEquals(R.drawable.head_star_solid_btn, shadowOf(star.getDrawable()).getCreatedFromResId());
        click(star);
        waitFor("the let-go", () -> "已取消收藏".equals(lastToast()));
        assertTrue(server.store().where("o2o_collections", "user_id", "1").isEmpty());
        assertEquals(R.drawable.head_star_btn, shadowOf(star.getDrawable()).getCreatedFromResId());

        // The share button offers targets in a dialog; picking the first shares the shop's page
        // URL, read from the last recorded share.
        click(detail.findViewById(R.id.window_head_right_image_one));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(server.store().url("/o2o/page/shop-1.html"), ShareAction.SHARED.get(ShareAction.SHARED.size() - 1).get("url"));

        // Tapping the shop picture opens the album with both picture URLs, hall before room.
        click(detail.findViewById(R.id.shop_detail_shop_img));
        assertEquals(Arrays.asList(server.store().url("/img/o2o/shop-1-hall.jpg"), server.store().url("/img/o2o/shop-1-room.jpg")),
                started(ShopAlbumActivity.class).getStringArrayListExtra("SHOP_ALBUM"));
        opens(detail, R.id.shop_detail_hotel_layout, HotelDetailActivity.class, "shopId", "1");
        opens(detail, R.id.shop_detail_order_layout, PlaceOrderDetail.class, "id", "1");
        opens(detail, R.id.shop_detail_group_layout, ShopGroupActivity.class, "id", "1");
        // The all-reviews button sits at the list's foot, so the list is scrolled to its last item
        // and the looper idled to lay it out before the click.
        list.setSelection(list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        opens(detail, R.id.foot_button, ShopReviewActivity.class, "SHOPID", "1");

        // Shop 6 has the event and coupon sections, and shop 4 the takeout one.
        ShopDeatilActivity fun = start(ShopDeatilActivity.class, extras("id", "6"));
        waitFor("shop 6", () -> texts(screen(fun)).contains("冰雪欢乐汇"));
        opens(fun, R.id.shop_detail_event_layout, ShopEventActivity.class, "id", "6");
        opens(fun, R.id.shop_detail_coupon_layout, ShopCouponActivity.class, "id", "6");
        ShopDeatilActivity takeout = start(ShopDeatilActivity.class, extras("id", "4"));
        waitFor("shop 4", () -> texts(screen(takeout)).contains("红肠小馆"));
        opens(takeout, R.id.shop_detail_out_layout, TakeoutDishActivity.class, "id", "4");
    }

    /** The marker views on the map. */
    private static List<View> markers(MapView map) {
        // Markers are the map's child views tagged with their Marker; other children are skipped.
        List<View> markers = new ArrayList<>();
        for (int i = 0; i < map.getChildCount(); i++) {
            if (map.getChildAt(i).getTag() instanceof Marker) {
                markers.add(map.getChildAt(i));
            }
        }
        return markers;
    }

    private static String shopOf(View marker) {
        // The shop a marker stands for, from the entity stored under info in the marker's extra
        // info.
        return ((ShopItemEntity) ((Marker) marker.getTag()).getExtraInfo().get("info")).getShop_id();
    }

    /** After the fix, a marker for each of the nearest shops the server answers; a marker's overlay opens its shop. */
    @Test
    public void mapShowsTheShopsAroundAndOpensTheOneTapped() {
        // Gives the run a location fix near the shops; the navigation test shows that without this
        // property no fix is found.
        System.setProperty("live114.location", "45.77,126.62");
        // Shop 9 comes in through the LISTS extra, built by hand with only an id, a picture and
        // coordinates.
        ShopItemEntity hotel = new ShopItemEntity();
        hotel.setShop_id("9");
        hotel.setShop_pic(server.store().url("/img/o2o/shop-9.jpg"));
        hotel.setShop_lat("45.7380");
        hotel.setShop_lng("126.6620");
        Intent extras = extras("cate", "0", "area", "0", "order", "distance");
        extras.putExtra(MapActivity.LISTS, new ArrayList<>(Arrays.asList(hotel)));
        MapActivity map = start(MapActivity.class, extras);
        MapView view = map.findViewById(R.id.map_mapview);
        // containsAll allows other markers beside these six. 9 is the shop passed in; the others
        // come from the server's answer to the request with order=distance.
        List<String> page = Arrays.asList("3", "1", "10", "7", "2", "9");
        waitFor("the markers", () -> markers(view).stream().map(ShopsTest::shopOf).collect(Collectors.toList()).containsAll(page));
        View overlay = map.findViewById(R.id.map_over_layout);
        // Clicking the marker for shop 3 shows the overlay with that shop's name; clicking the
        // overlay then opens its detail with id 3.
        markers(view).stream().filter(marker -> shopOf(marker).equals("3")).findFirst().get().performClick();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals("老厨家菜馆", ((TextView) map.findViewById(R.id.map_name_tv)).getText().toString());
        click(overlay);
        assertEquals("3", started(ShopDeatilActivity.class).getStringExtra("id"));
    }

    /** The shop's marker; 导航 needs a fix, then asks for the Baidu Maps app, which is not installed here. */
    @Test
    public void navigationNeedsAFixAndTheBaiduMapsApp() {
        Intent extras = extras("name", "冰城大酒店");
        extras.putExtra("lat", 45.773);
        extras.putExtra("lon", 126.617);
        NewMapActivity map = start(NewMapActivity.class, extras);
        // One marker, for the shop passed in.
        assertEquals(1, markers(map.findViewById(R.id.newmap_mapview)).size());
        // The header's right text is the navigation button; this first tap comes before the
        // location property is set, so the fix fails.
        click(map.findViewById(R.id.window_head_right_textview));
        waitFor("no fix", () -> "定位失败".equals(lastToast()));
        // With a location set, the next tap gets past the fix and stops at the missing Baidu Maps
        // client.
        System.setProperty("live114.location", "45.75,126.63");
        click(map.findViewById(R.id.window_head_right_textview));
        waitFor("the fix", () -> "没有安装百度地图客户端".equals(lastToast()));
    }

    private static void tapRow(ListView list, String text) {
        // Finds the row showing text and clicks it at its own position, as a user's tap would.
        View row = row(list, text);
        list.performItemClick(row, list.getPositionForView(row), 0);
    }

    /** A shop's events open their page, its group buys their detail; its coupons, album and reviews. */
    @Test
    public void shopEventsGroupBuysCouponsAlbumAndReviewsShow() {
        // Shop 6 has two events; the one tapped opens a web screen loading its event page.
        ShopEventActivity events = start(ShopEventActivity.class, extras("id", "6"));
        ListView eventList = events.findViewById(R.id.shop_even_listview);
        waitFor("the events", () -> eventList.getCount() == 2);
        tapRow(eventList, "冰雕大赛");
        WebViewActivity page = next(WebViewActivity.class);
        assertEquals(server.store().url("/o2o/page/event-2.html"), shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());

        // Shop 3 has two group buys; the row shows the title, the shop's address and the price.
        ShopGroupActivity groups = start(ShopGroupActivity.class, extras("id", "3"));
        ListView groupList = groups.findViewById(R.id.shop_group_listview);
        waitFor("the group buys", () -> groupList.getCount() == 2);
        assertTrue(texts(groupList).containsAll(Arrays.asList("百元代金券", "【道里区西十二道街5号】代金券", "￥88")));
        tapRow(groupList, "百元代金券");
        GroupDetailActivity group = next(GroupDetailActivity.class);
        // The detail shows the buy and its shop's name and phone, then loads the group page in its
        // web view.
        waitFor("the group buy", () -> texts(screen(group)).containsAll(Arrays.asList("百元代金券", "￥88", "老厨家菜馆", "0451-84600003")));
        assertEquals(server.store().url("/o2o/page/group-3.html"), shadowOf((WebView) group.findViewById(R.id.group_detail_webview)).getLastLoadedUrl());

        ShopCouponActivity coupons = start(ShopCouponActivity.class, extras("id", "6"));
        // Each coupon shows its title, end date and sale price.
        waitFor("the coupons", () -> texts(screen(coupons)).containsAll(Arrays.asList("乐园门票一元抢", "结束时间：2025-02-15", "抢购价￥1")));

        Intent album = new Intent();
        album.putStringArrayListExtra("SHOP_ALBUM", new ArrayList<>(Arrays.asList(server.store().url("/img/o2o/shop-1-hall.jpg"),
                server.store().url("/img/o2o/shop-1-room.jpg"))));
        // One grid child per picture URL, two here.
        GridView pictures = start(ShopAlbumActivity.class, album).findViewById(R.id.shop_album_gridview);
        assertEquals(2, pictures.getChildCount());

        // selectId 4 narrows the shop's reviews to a single one; without it all six load.
        ShopReviewActivity seat = start(ShopReviewActivity.class, extras("SHOPID", "1", "selectId", "4"));
        ListView seatReviews = ((PullToRefreshListView) seat.findViewById(R.id.shop_review_refresh_listview)).getRefreshableView();
        waitFor("the seat reviews", () -> texts(seatReviews).contains("包间安静，适合聚餐。"));
        // Footer views are subtracted so only reviews are counted.
        assertEquals(1, seatReviews.getAdapter().getCount() - seatReviews.getFooterViewsCount());
        ShopReviewActivity all = start(ShopReviewActivity.class, extras("SHOPID", "1"));
        ListView allReviews = ((PullToRefreshListView) all.findViewById(R.id.shop_review_refresh_listview)).getRefreshableView();
        waitFor("all reviews", () -> allReviews.getAdapter().getCount() - allReviews.getFooterViewsCount() == 6);
        // The newest review comes first here, the same one that sits at position 1 on the shop
        // detail's list.
        assertEquals("老牌酒店，值得一住。", ((ShopReviewEntity) allReviews.getItemAtPosition(0)).getContent());
    }
}
