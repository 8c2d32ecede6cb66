/*
 * Drives the O2O home screen under Robolectric against a test server whose store tables the tests
 * edit, and checks what the home shows and which screen each tap starts. Before each test, newHome
 * clears the static IndexFragment instance. Most tests then call o2oHome, which starts
 * MainActivity, waits for the shop list, the update dialog and a first launch, dismisses the
 * dialog and consumes the advertisement intent, so later checks see only launches the test itself
 * caused. Launches are read from the application's shadow: started peeks at the oldest one and
 * next removes it. Tests that add store rows remove them again in finally blocks.
 */
package com.obveria.oto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.daimajia.slider.library.SliderLayout;
import com.google.gson.JsonObject;
import com.obveria.live114.R;
import com.obveria.network.application.BaseApplication;
import com.obveria.oto.activity.AdvertisementActivity;
import com.obveria.oto.activity.CouponDetailActivity;
import com.obveria.oto.activity.CouponGridActivity;
import com.obveria.oto.activity.EventListActivity;
import com.obveria.oto.activity.GroupDetailActivity;
import com.obveria.oto.activity.GroupListActivity;
import com.obveria.oto.activity.HotelDetailActivity;
import com.obveria.oto.activity.HotelListActivity;
import com.obveria.oto.activity.IndexSearchShopActivity;
import com.obveria.oto.activity.MainActivity;
import com.obveria.oto.activity.PlaceOrderDetail;
import com.obveria.oto.activity.PlaceOrederListActivity;
import com.obveria.oto.activity.SelectCityActivity;
import com.obveria.oto.activity.ShopDeatilActivity;
import com.obveria.oto.activity.TakeoutActivity;
import com.obveria.oto.activity.TakeoutDishActivity;
import com.obveria.oto.activity.WebViewActivity;
import com.obveria.oto.activity.eMainActivity;
import com.obveria.oto.app.O2OApplication;
import com.obveria.oto.entity.ShopItemEntity;
import com.obveria.oto.fragment.IndexFragment;
import com.obveria.oto.fragment.ShopFragment;
import com.pullrefresh.ui.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/** The O2O home (oto MainActivity with IndexFragment), started by intent as the host starts it. */
public class HomeTest extends O2OTest {
    /**
     * The shop names the seed data puts on the first page of the home list, in list order. Both
     * the first load and a restart that must show the stored answer compare against it.
     */
    private static final String CITY_SHOPS_PAGE_ONE = "[冰城大酒店, 松花江宾馆, 老厨家菜馆, 红肠小馆, 太阳岛烧烤, 冰雪欢乐汇]";

    /** The home fragment is one per run of the app. */
    @Before
    public void newHome() throws Exception {
        // Clearing the static instance makes each test's MainActivity build a new IndexFragment
        // instead of reusing one left over from an earlier test in the same process.
        Field instance = IndexFragment.class.getDeclaredField("indexFragment");
        instance.setAccessible(true);
        // A static field is set with a null target object.
        instance.set(null, null);
    }

    private static ActivityController<MainActivity> startHome() {
        // setup runs the activity through create, start and resume and makes it visible.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class,
                new Intent(context(), MainActivity.class)).setup();
        // Idling the main looper for 100 ms lets work posted with short delays run before callers
        // inspect views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return home;
    }

    /** The home once it has loaded; the splash advertisement it opened and its update dialog are put away. */
    private static MainActivity o2oHome() {
        MainActivity main = startHome().get();
        // The list, the update dialog and the advertisement launch arrive independently, so all
        // three are awaited in one condition.
        waitFor("the home", () -> !shops(main).isEmpty() && ShadowAlertDialog.getLatestAlertDialog() != null
                && started() != null);
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // Popping the advertisement intent here empties the launch queue for the test body, so a
        // test can then assert that nothing was started.
        assertEquals(AdvertisementActivity.class.getName(), next().getComponent().getClassName());
        return main;
    }

    private static Intent started() {
        // Peeking leaves the intent queued; the result is null while nothing has been started.
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    private static Intent next() {
        // Each call removes and returns the oldest queued launch, so successive calls step through
        // launches in order.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static PullToRefreshListView list(MainActivity main) {
        return main.findViewById(R.id.index_list_refresh_listview);
    }

    /** The names of the shops the home's list holds. */
    private static List<String> shops(MainActivity main) {
        // Only items that are ShopItemEntity are kept, so any header or other non-shop item in the
        // adapter is skipped. Names come back in adapter order.
        ListView rows = list(main).getRefreshableView();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (rows.getAdapter().getItem(i) instanceof ShopItemEntity) {
                names.add(((ShopItemEntity) rows.getAdapter().getItem(i)).getShop_name());
            }
        }
        return names;
    }

    /** Taps the row or tile of a list or grid under root whose text is the given one. */
    private static void tap(View root, String text) {
        View cell = withText(root, text);
        // Climbs from the view bearing the text until its parent is the AdapterView, giving the
        // whole row or tile rather than an inner label.
        while (!(cell.getParent() instanceof AdapterView)) {
            cell = (View) cell.getParent();
        }
        AdapterView<?> rows = (AdapterView<?>) cell.getParent();
        // A cell with its own click listener is clicked directly, because performItemClick reaches
        // only the AdapterView's item listener. Otherwise the click goes through the AdapterView
        // with the cell's position and an id of 0.
        if (cell.hasOnClickListeners()) {
            click(cell);
        } else {
            rows.performItemClick(cell, rows.getPositionForView(cell), 0);
        }
    }

    private static int pages(MainActivity main, int pager) {
        // Counts pages through the pager's adapter, so pages that are not currently attached as
        // children are included.
        return ((ViewPager) main.findViewById(pager)).getAdapter().getCount();
    }

    private static void assertOpened(Class<?> screen, String title, String url) {
        Intent intent = next();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("WEB_TITLE"));
        // The URL extra must be the test server's base URL followed by the given path.
        assertEquals(server.baseUrl() + url, intent.getStringExtra("URL"));
    }

    private static JsonObject shop(String id) {
        // Returns the live store row, so edits to it change the server's later answers.
        return server.store().find("o2o_shops", "shop_id", id);
    }

    @Test
    public void homeShowsTheServersAnswersPagesItsShopsAndStartsAgainFromTheStoredAnswers() {
        ActivityController<MainActivity> first = startHome();
        MainActivity main = first.get();
        // Six rows are one full first page of seed shops.
        waitFor("the home", () -> shops(main).size() == 6);
        List<String> shown = texts(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("哈尔滨", "美食", "KTV", "团购", "超值优惠",
                "114查号", "城建热线", "五常大米", "蓝莓果酱")));
        assertEquals(6, ((GridView) main.findViewById(R.id.index_type_gridview)).getAdapter().getCount());
        // Page counts of the category, service and business tile pagers for the seed rows: 2, 1
        // and 1.
        assertEquals(2, pages(main, R.id.index_more_viewpager));
        assertEquals(1, pages(main, R.id.index_server_viewpager));
        assertEquals(1, pages(main, R.id.index_business_viewpager));
        assertEquals(CITY_SHOPS_PAGE_ONE, shops(main).toString());
        scrollToEnd(list(main));
        // One scroll to the end adds a second page, bringing the list from 6 to 10 shops.
        waitFor("the second page", () -> shops(main).size() == 10);
        scrollToEnd(list(main));
        ListView rows = list(main).getRefreshableView();
        waitFor("the end of the list", () -> {
            // Scrolls down by one list height on each poll, so the end-of-data footer is laid out
            // and its text can be found.
            rows.scrollListBy(rows.getHeight());
            return withText(rows, "没有更多数据") != null;
        });
        // The first activity is destroyed before the second start so the restart sees only what
        // was stored.
        first.pause().stop().destroy();

        // Renaming shop 1 in the store means a second home that still shows the old name can only
        // be showing the stored first answer.
        shop("1").addProperty("shop_name", "冰城大酒店（新装）");
        try {
            MainActivity again = startHome().get();
            assertEquals(CITY_SHOPS_PAGE_ONE, shops(again).toString());
            assertTrue(texts(again.getWindow().getDecorView()).contains("超值优惠"));
            // Pulling down fetches from the server again. The list goes back to the six shops of
            // page one, now with the new name.
            pullDown(list(again));
            waitFor("the server's answer", () -> shops(again).contains("冰城大酒店（新装）"));
            assertEquals(6, shops(again).size());
        } finally {
            // The name is restored even if an assertion fails, so other tests see the seed data.
            shop("1").addProperty("shop_name", "冰城大酒店");
        }
    }

    @SuppressWarnings("unchecked")
    @Test
    public void typeGridOpensEachListAndItsRowsTheirScreens() {
        MainActivity main = o2oHome();
        GridView grid = main.findViewById(R.id.index_type_gridview);
        assertEquals(6, grid.getChildCount());
        // The sixth tile's bottom lying within the grid's height shows the grid is tall enough for
        // all six tiles.
        assertTrue(grid.getChildAt(5).getBottom() <= grid.getHeight());
        // Each row holds the tile text, the list screen it opens, the row text to tap there, the
        // screen that row opens, and the extra's key and expected value. The event row expects a
        // URL extra instead of an id.
        Object[][] types = {
            {"团购", GroupListActivity.class, "双人下午茶", GroupDetailActivity.class, "id", "1"},
            {"外卖", TakeoutActivity.class, "老厨家菜馆", TakeoutDishActivity.class, "id", "3"},
            {"订座", PlaceOrederListActivity.class, "冰城大酒店", PlaceOrderDetail.class, "id", "1"},
            {"活动", EventListActivity.class, "亲子滑雪日", WebViewActivity.class, "URL", server.baseUrl() + "/o2o/page/event-3.html"},
            {"抢购", CouponGridActivity.class, "红肠五折券", CouponDetailActivity.class, "id", "1"},
        };
        for (Object[] type : types) {
            tap(grid, (String) type[0]);
            Activity screen = next((Class<Activity>) type[1]);
            waitFor("the rows of " + type[0], () -> withText(screen.getWindow().getDecorView(), (String) type[2]) != null);
            tap(screen.getWindow().getDecorView(), (String) type[2]);
            Intent intent = next();
            assertEquals(((Class<?>) type[3]).getName(), intent.getComponent().getClassName());
            assertEquals(type[5], intent.getStringExtra((String) type[4]));
        }
        // The hotel tile is checked only for the screen it opens.
        tap(grid, "酒店");
        assertEquals(HotelListActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void tappingTheHeadOfTheShopListOpensNoShop() {
        MainActivity main = o2oHome();
        // A click at position 0 must start nothing. Because o2oHome already consumed the
        // advertisement launch, started() stays null.
        list(main).getRefreshableView().performItemClick(null, 0, 0);
        assertNull(started());
    }

    @Test
    public void searchFindsTheCitysShopsByName() {
        MainActivity main = o2oHome();
        click(main.findViewById(R.id.index_message_img));
        IndexSearchShopActivity search = next(IndexSearchShopActivity.class);
        ((android.widget.EditText) search.findViewById(R.id.index_search_edittext)).setText("酒店");
        click(search.findViewById(R.id.index_search_btn));
        PullToRefreshListView results = search.findViewById(R.id.index_search_refresh_listview);
        // The search for the typed text is expected to return three adapter items.
        waitFor("the results", () -> results.getRefreshableView().getAdapter().getCount() == 3);
        assertNotNull(withText(results, "冰城大酒店"));
        assertNotNull(withText(results, "江畔快捷酒店"));
        // Position 1 of the results must open the shop whose id is 9.
        results.getRefreshableView().performItemClick(null, 1, 0);
        Intent intent = next();
        assertEquals(ShopDeatilActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("9", ((ShopItemEntity) intent.getSerializableExtra("shop")).getShop_id());
    }

    @Test
    public void aCategoryShowsItsShopsPageByPageAndARowOpensTheShop() {
        List<JsonObject> added = new ArrayList<>();
        // Three copies of shop 3 get ids 101 to 103 and numbered names, giving the category more
        // shops than one page holds. The rows the store returns are kept so the same objects can
        // be removed in the finally block.
        for (int i = 1; i <= 3; i++) {
            JsonObject more = shop("3").deepCopy();
            more.addProperty("shop_id", String.valueOf(100 + i));
            more.addProperty("shop_name", "美食街第" + i + "家");
            added.add(server.store().add("o2o_shops", more));
        }
        try {
            categoryShops();
        } finally {
            server.store().table("o2o_shops").removeAll(added);
        }
    }

    private static void categoryShops() {
        MainActivity main = o2oHome();
        ListView home = list(main).getRefreshableView();
        // List positions count header views but shops() indices do not, so the header count is
        // added before scrolling the row into view.
        home.setSelection(home.getHeaderViewsCount() + shops(main).indexOf("冰雪欢乐汇"));
        // Idling lays out the row so tap can find it by its text.
        shadowOf(Looper.getMainLooper()).idle();
        tap(home, "冰雪欢乐汇");
        View detail = next(ShopDeatilActivity.class).getWindow().getDecorView();
        // The group, event and coupon counts shown on the detail screen of the tapped shop.
        assertEquals(Arrays.asList("1", "2", "1"), Arrays.asList(text(detail, R.id.shop_detail_group_num_textview),
                text(detail, R.id.shop_detail_event_num_textview), text(detail, R.id.shop_detail_coupon_num_textview)));

        // Tapping a category tile shows the category's shop list in place of the home fragment.
        tap(main.findViewById(R.id.index_more_viewpager), "美食");
        // The category's list loads after its refresh delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(IndexFragment.getInstance().isHidden());
        assertEquals("美食", text(main.getWindow().getDecorView(), R.id.window_head_name));
        PullToRefreshListView list = main.findViewById(R.id.shop_list_refresh_listview);
        ListView rows = list.getRefreshableView();
        // One full page is PAGE_COUNT shops plus one extra adapter item.
        waitFor("the category's shops", () -> rows.getAdapter().getCount() == ShopFragment.PAGE_COUNT + 1);
        scrollToEnd(list);
        // The four seeded shops of this category plus the three added ones make 7, so after the
        // next page the adapter holds 7 + 1 items.
        waitFor("the next page", () -> rows.getAdapter().getCount() == 7 + 1);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            ShopItemEntity shop = (ShopItemEntity) rows.getAdapter().getItem(i);
            assertEquals("美食", shop.getCat_name());
            names.add(shop.getShop_name());
        }
        assertEquals("[老厨家菜馆, 太阳岛烧烤, 秋林面包坊, 索菲亚咖啡, 美食街第1家, 美食街第2家, 美食街第3家]", names.toString());

        // Position 1 must open the shop with id 5.
        rows.performItemClick(null, 1, 0);
        Intent intent = next();
        assertEquals(ShopDeatilActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("5", ((ShopItemEntity) intent.getSerializableExtra("shop")).getShop_id());
        click(main.findViewById(R.id.window_head_left_image));
        // The back button in the head bar shows the home fragment again.
        assertFalse(IndexFragment.getInstance().isHidden());
    }

    @Test
    public void aNewCityIsKeptAndReloadsTheHome() {
        MainActivity main = o2oHome();
        click(main.findViewById(R.id.window_head_left_check));
        // The launch for a result is peeked rather than popped, so its intent can be used later to
        // send the result back.
        ShadowActivity.IntentForResult asked = shadowOf(main).peekNextStartedActivityForResult();
        assertTrue(asked.intent.getBooleanExtra("isHome", false));
        SelectCityActivity select = next(SelectCityActivity.class);
        waitFor("the cities", () -> withText(select.findViewById(R.id.select_city_listview), "大庆") != null);
        tap(select.findViewById(R.id.select_city_listview), "大庆");
        // Choosing a city finishes the picker and stores both the city id and the city name before
        // any result reaches the home.
        assertTrue(select.isFinishing());
        assertEquals("2", O2OApplication.UserPF.readCity_id());
        assertEquals("大庆", BaseApplication.BASE_SHAREPREFERENCE.readChooseCity());

        // receiveResult matches the result to the request through the intent that was started for
        // result.
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, null);
        // The reloaded home shows only the new city's two shops.
        waitFor("the home of 大庆", () -> shops(main).equals(Arrays.asList("油城宾馆", "大庆铁锅炖")));
        assertEquals("大庆", text(main.getWindow().getDecorView(), R.id.window_head_left_check));
        SliderLayout slides = main.findViewById(R.id.index_slider_img);
        slides.getCurrentSlider().getView().performClick();
        // The new city's first slide opens id 11.
        assertEquals("11", next().getStringExtra("id"));
    }

    /** The latest dialog asks for the number; only its confirmation dials it. */
    private static void confirmAndDial(String number) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's title must be the number itself.
        assertEquals(number, shadowOf(dialog).getTitle().toString());
        // Nothing may be launched before the user confirms.
        assertNull(started());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Confirming starts ACTION_DIAL with a tel: URI built from the number.
        assertEquals("tel:" + number, dial.getData().toString());
    }

    @Test
    public void theHotlineAndAPhoneTileDialAfterTheirConfirmation() {
        MainActivity main = o2oHome();
        click(main.findViewById(R.id.index_114_img));
        confirmAndDial("0451114");
        tap(main.findViewById(R.id.index_server_viewpager), "城建热线");
        confirmAndDial("12319");
    }

    @Test
    public void theHomeShowsTheDownloadedAdvertisementAndInstallsTheServedUpdate() throws Exception {
        // Starts the home without o2oHome, so the advertisement and the update dialog are still
        // left for this test to check.
        startHome();
        waitFor("the advertisement", () -> started() != null);
        // The advertisement image must already be written to the default image folder and be
        // non-empty.
        assertTrue(new File(O2OApplication.DEFAULT_IMAGE_FOLDER, "image_advertisement.jpg").length() > 0);
        AdvertisementActivity ad = next(AdvertisementActivity.class);
        assertNotNull(((ImageView) ad.findViewById(R.id.advertisement_img)).getDrawable());
        click(ad.findViewById(R.id.advertisement_img));
        assertOpened(WebViewActivity.class, "详情", "/o2o/page/ice-festival.html");
        // Tapping the advertisement opens its page and finishes the advertisement screen.
        assertTrue(ad.isFinishing());

        waitFor("the update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("新增本地生活频道：酒店、订座与外卖。", shadowOf(update).getMessage().toString());
        click(update.getButton(DialogInterface.BUTTON_POSITIVE));
        // The installer launch does not follow the button at once, so it is awaited.
        waitFor("the installer", () -> started() != null);
        Intent install = next();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The data URI points at the downloaded file, whose bytes must equal what the server
        // served.
        assertEquals("live114 2021 apk", new String(Files.readAllBytes(new File(install.getData().getPath()).toPath()),
                StandardCharsets.UTF_8));
    }

    @Test
    public void tilesGoodsBannersAndMoreOpenTheirPages() {
        MainActivity main = o2oHome();
        tap(main.findViewById(R.id.index_server_viewpager), "公交查询");
        assertOpened(eMainActivity.class, "公交查询", "/o2o/page/bus.html");
        tap(main.findViewById(R.id.index_server_viewpager), "常用号码");
        assertOpened(WebViewActivity.class, "常用号码", "/o2o/page/phones.html");
        // The first page of the business pager; its second child is the tile that is clicked.
        ViewGroup business = (ViewGroup) ((ViewGroup) main.findViewById(R.id.index_business_viewpager)).getChildAt(0);
        click(business.getChildAt(1));
        assertOpened(WebViewActivity.class, "搬家服务", "/o2o/page/business-2.html");
        click(main.findViewById(R.id.index_two_three));
        assertOpened(WebViewActivity.class, "鲜花速递", "/o2o/page/business-6.html");
        tap(main.findViewById(R.id.index_shopDis_viewpager), "东北木耳");
        assertOpened(WebViewActivity.class, "东北木耳", "/o2o/page/goods-3.html");
        SliderLayout banners = main.findViewById(R.id.index_slider_small_img);
        // Moving without animation makes getCurrentSlider return the second banner at once.
        banners.setCurrentPosition(1, false);
        banners.getCurrentSlider().getView().performClick();
        assertOpened(WebViewActivity.class, "详情", "/o2o/page/event-2.html");
        click(main.findViewById(R.id.index_upload_more));
        // The more page does not start immediately after the click, so its launch is awaited.
        waitFor("the more page", () -> started() != null);
        assertOpened(WebViewActivity.class, "更多推荐", "/o2o/page/more.html");
    }

    @Test
    public void aSlideOfEachTypeOpensItsScreen() {
        MainActivity main = o2oHome();
        SliderLayout slides = main.findViewById(R.id.index_slider_img);
        // Slide index to expected screen and id. Both the id and shopId extras carry that value,
        // and the web slide carries empty strings.
        Object[][] screens = {{GroupDetailActivity.class, "2"}, {CouponDetailActivity.class, "1"},
            {PlaceOrderDetail.class, "3"}, {HotelDetailActivity.class, "1"}, {WebViewActivity.class, ""},
            {TakeoutDishActivity.class, "4"}};
        Intent coupon = null;
        for (int i = 0; i < screens.length; i++) {
            slides.setCurrentPosition(i, false);
            slides.getCurrentSlider().getView().performClick();
            Intent intent = next();
            assertEquals(((Class<?>) screens[i][0]).getName(), intent.getComponent().getClassName());
            assertEquals(screens[i][1], intent.getStringExtra("id"));
            assertEquals(screens[i][1], intent.getStringExtra("shopId"));
            // Keeps the intent from slide 1, the coupon slide, so its screen can be started from
            // it afterwards.
            coupon = i == 1 ? intent : coupon;
            if (i == 4) {
                assertEquals(server.baseUrl() + "/o2o/page/ice-festival.html", intent.getStringExtra("URL"));
            }
        }
        // Starting the coupon screen from the slide's intent alone shows that the intent carries
        // everything the screen needs.
        CouponDetailActivity detail = Robolectric.buildActivity(CouponDetailActivity.class, coupon).setup().get();
        waitFor("the coupon", () -> withText(detail.getWindow().getDecorView(), "红肠五折券") != null);
        // The first five texts on screen, in layout order.
        assertEquals(Arrays.asList("抢购详情", "红肠五折券", "￥9.9", "有效期至：2025-03-01", "红肠小馆"),
                texts(detail.getWindow().getDecorView()).subList(0, 5));
    }

    /** The names shown on each page of a tile pager, page by page. */
    private static Set<String> tileNames(MainActivity main, int pager) {
        ViewPager pages = main.findViewById(pager);
        Set<String> names = new TreeSet<>();
        for (int i = 0; i < pages.getAdapter().getCount(); i++) {
            // Each page is selected without animation and the looper idled, so that page's views
            // exist before their texts are read.
            pages.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            // The TreeSet sorts the names and removes duplicates, so neighbouring pages kept alive
            // by the pager do not add repeats.
            names.addAll(texts(pages));
        }
        return names;
    }

    private static List<JsonObject> addTiles(String table, String nameField, int count, List<String> names) {
        List<JsonObject> added = new ArrayList<>();
        // Collects the names already in the table first, so the expected set covers old and new
        // tiles alike.
        for (JsonObject row : server.store().table(table)) {
            names.add(row.get(nameField).getAsString());
        }
        for (int i = 1; i <= count; i++) {
            // Each added row copies row 0 and is named after the table and its number, for example
            // o2o_cates3.
            JsonObject row = server.store().table(table).get(0).deepCopy();
            row.addProperty(nameField, table + i);
            names.add(table + i);
            added.add(server.store().add(table, row));
        }
        return added;
    }

    @Test
    public void tilesArePagedByTheirPageSizesWithNoneLeftOut() {
        List<String> services = new ArrayList<>();
        List<String> goods = new ArrayList<>();
        List<String> categories = new ArrayList<>();
        // Seven services, six goods, eight categories and one business tile are added. The
        // business names are not kept because only that pager's page count is checked.
        List<List<JsonObject>> added = Arrays.asList(addTiles("o2o_servers", "index_name", 7, services),
                addTiles("o2o_goods", "goods_name", 6, goods), addTiles("o2o_cates", "cat_name", 8, categories),
                addTiles("o2o_business", "index_name", 1, new ArrayList<>()));
        String[] tables = {"o2o_servers", "o2o_goods", "o2o_cates", "o2o_business"};
        try {
            MainActivity main = o2oHome();
            // With these rows added, the expected page counts are 2 for services, 3 for goods, 3
            // for categories and 2 for business.
            assertEquals(2, pages(main, R.id.index_server_viewpager));
            assertEquals(new TreeSet<>(services), tileNames(main, R.id.index_server_viewpager));
            assertEquals(3, pages(main, R.id.index_shopDis_viewpager));
            assertEquals(new TreeSet<>(goods), tileNames(main, R.id.index_shopDis_viewpager));
            assertEquals(3, pages(main, R.id.index_more_viewpager));
            assertEquals(new TreeSet<>(categories), tileNames(main, R.id.index_more_viewpager));
            assertEquals(2, pages(main, R.id.index_business_viewpager));
        } finally {
            // tables is in the same order as added, so each list of rows goes back to its own
            // table.
            for (int i = 0; i < tables.length; i++) {
                server.store().table(tables[i]).removeAll(added.get(i));
            }
        }
    }
}
