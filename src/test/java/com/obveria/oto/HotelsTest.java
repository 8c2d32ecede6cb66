/*
 * Exercises the hotel screens against the test server: the list is located through a system
 * property, paged, filtered by area and sorted by distance, and the detail screen's actions end in
 * a booking that is read back through AppAction's bill list call. settle advances the main looper
 * by 100 ms on each poll because these screens refresh after delays. choose either opens a tab or
 * picks an entry from the list the tab has opened.
 */
package com.obveria.oto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.daimajia.slider.library.SliderLayout;
import com.google.gson.JsonObject;
import com.obveria.live114.R;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;
import com.obveria.oto.action.AppAction;
import com.obveria.oto.activity.HotelDetailActivity;
import com.obveria.oto.activity.HotelListActivity;
import com.obveria.oto.activity.HotelOrderActivity;
import com.obveria.oto.activity.HotelSearchShopActivity;
import com.obveria.oto.activity.MapActivity;
import com.obveria.oto.activity.NewMapActivity;
import com.obveria.oto.activity.ShopReviewActivity;
import com.obveria.oto.entity.HotelHouseEntity;
import com.obveria.oto.entity.MyHotelBillEntity;
import com.obveria.oto.entity.ShopItemEntity;
import com.pullrefresh.ui.PullToRefreshListView;
import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** Finding a hotel and booking one of its rooms. */
public class HotelsTest extends O2OTest {

    /** Waits, letting the screens' delayed refreshes run. */
    private static void settle(String what, BooleanSupplier condition) {
        waitFor(what, () -> {
            // Advancing the looper before each check lets delayed refreshes make progress between
            // polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        // Footer views are left out of the count, so only data rows are cast to ShopItemEntity.
        for (int i = 0; i < list.getCount() - list.getFooterViewsCount(); i++) {
            names.add(((ShopItemEntity) list.getItemAtPosition(i)).getShop_name());
        }
        return names;
    }

    /** Opens the tab of the menu that shows the name, or chooses the entry of its open list. */
    private static void choose(View menu, String name) {
        View item = withText(menu, name);
        // An entry of an open dropdown is clicked through its ListView so the item listener fires;
        // a tab takes a plain click.
        if (item.getParent() instanceof ListView) {
            ListView list = (ListView) item.getParent();
            list.performItemClick(item, list.getPositionForView(item), 0);
        } else {
            item.performClick();
        }
        // Idling runs the effects of the choice before the next lookup by text.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Once located, the city's hotels page by page; area and sort tabs; the map, search and a hotel. */
    @Test
    public void hotelListIsLocatedPagedFilteredAndSorted() {
        for (int i = 1; i <= 4; i++) {
            // Four copies of shop 2 get ids 901 to 904, numbered names and latitudes 45.91 to
            // 45.94; for example, i = 1 gives id 901 and latitude 45.91.
            JsonObject hotel = server.store().find("o2o_shops", "shop_id", "2").deepCopy();
            hotel.addProperty("shop_id", "90" + i);
            hotel.addProperty("shop_name", "松花江宾馆" + i + "号店");
            hotel.addProperty("shop_lat", "45.9" + i);
            server.store().add("o2o_shops", hotel);
        }
        // The position is set before the list starts, because the list is located before it loads.
        System.setProperty("live114.location", "45.74,126.66");
        HotelListActivity hotels = start(HotelListActivity.class, null);
        PullToRefreshListView refresh = hotels.findViewById(R.id.hotel_list_refresh_listview);
        ListView list = refresh.getRefreshableView();
        settle("the first page", () -> names(list).size() == 6);
        scrollToEnd(refresh);
        // Six seed and added hotels fill page one, so the second page adds only the seventh, the
        // fourth copy.
        settle("the second page", () -> names(list).size() == 7);
        assertEquals("松花江宾馆4号店", names(list).get(6));
        // Scrolls back to the top before using the tabs.
        list.setSelection(0);

        View tabs = hotels.findViewById(R.id.hotel_head_tab);
        choose(tabs, "区域");
        choose(tabs, "道里区");
        choose(tabs, "中央大街");
        // Narrowing by district and then street leaves a single hotel.
        settle("the area's hotels", () -> names(list).equals(Arrays.asList("冰城大酒店")));
        // Reopening the street tab and choosing all areas clears the area filter before sorting.
        choose(tabs, "中央大街");
        choose(tabs, "全部区域");
        choose(tabs, "排序");
        choose(tabs, "距离最近");
        // Sorting by distance keeps the six-hotel page and puts the three nearest first in this
        // order.
        settle("the nearest first", () -> names(list).size() == 6 && names(list).subList(0, 3).equals(Arrays.asList("江畔快捷酒店", "松花江宾馆", "冰城大酒店")));

        click(hotels.findViewById(R.id.window_head_right_image_two));
        Intent map = started(MapActivity.class);
        // The map screen gets the current sort as "distance" along with the six hotels listed.
        assertEquals("distance", map.getStringExtra("order"));
        assertEquals(6, ((List<?>) map.getSerializableExtra(MapActivity.LISTS)).size());
        // After sorting, the first row opens the nearest hotel.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals("江畔快捷酒店", ((ShopItemEntity) started(HotelDetailActivity.class).getSerializableExtra("shop")).getShop_name());

        click(hotels.findViewById(R.id.window_head_right_image_one));
        HotelSearchShopActivity search = next(HotelSearchShopActivity.class);
        ((EditText) search.findViewById(R.id.hotel_search_edittext)).setText("松花江");
        click(search.findViewById(R.id.hotel_search_btn));
        ListView found = ((PullToRefreshListView) search.findViewById(R.id.hotel_search_refresh_listview)).getRefreshableView();
        // Searching for the shared name part finds shop 2 and its four copies, five in all.
        waitFor("the hotels found", () -> names(found).size() == 5);
        found.performItemClick(found.getChildAt(0), 0, 0);
        assertEquals("2", ((ShopItemEntity) started(HotelDetailActivity.class).getSerializableExtra("shop")).getShop_id());
    }

    /** My hotel bills, newest first, as the bill list asks for them. */
    private static List<MyHotelBillEntity> myHotelBills() {
        // The callback fills the reference and the wait polls it, so the response can be read from
        // outside the handler.
        AtomicReference<String> bills = new AtomicReference<>();
        AppAction.getInstance().getMyHotelList(context(), "0", 1, new HttpResponseHandler() {
            @Override
            public void onResponeseSucess(int code, BaseJsonEntity baseJson) {
                bills.set(baseJson.getObj());
            }
        });
        waitFor("my hotel bills", () -> bills.get() != null);
        // The response's obj field holds the JSON array of bills, which is parsed into entities.
        return FastJsonUtils.getObjectsList(bills.get(), MyHotelBillEntity.class);
    }

    /** Slides, rooms, call, map, reviews and share; a room booked shows among my hotel bills. */
    @Test
    public void hotelDetailBooksARoomIntoMyHotelBills() {
        // Booking needs a logged-in user, so the test logs in first.
        logIn("13900000001", "123456");
        HotelDetailActivity hotel = start(HotelDetailActivity.class, extras("shopId", "1"));
        View screen = hotel.getWindow().getDecorView();
        waitFor("the hotel", () -> texts(screen).containsAll(Arrays.asList("冰城大酒店", "4.6分", "共128人评价", "0451-84600001", "道里区中央大街88号")));
        SliderLayout slides = hotel.findViewById(R.id.hotel_detail_slider);
        // The slider starts on its first picture, and moving to the next one shows the second
        // description.
        assertEquals("大堂", slides.getCurrentSlider().getDescription());
        slides.moveNextPosition(false);
        assertEquals("客房", slides.getCurrentSlider().getDescription());
        ListView rooms = hotel.findViewById(R.id.hotel_detail_listview);
        List<String> cates = new ArrayList<>();
        for (int i = 0; i < rooms.getCount(); i++) {
            cates.add(((HotelHouseEntity) rooms.getItemAtPosition(i)).getGoods_cate());
        }
        assertEquals(Arrays.asList("标准间", "大床房", "豪华套房"), cates);

        click(hotel.findViewById(R.id.hotel_detail_phone_layout));
        // The phone row's launch is popped here, so its tel: URI is checked directly.
        assertEquals("tel:0451-84600001", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        click(hotel.findViewById(R.id.hotel_detail_position_layout));
        assertEquals(126.617, started(NewMapActivity.class).getDoubleExtra("lon", 0), 1e-9);
        click(hotel.findViewById(R.id.hotel_detail_review_layout));
        Intent reviews = started(ShopReviewActivity.class);
        // The review screen gets the shop id 1 and a select id of 3.
        assertEquals(Arrays.asList("1", "3"), Arrays.asList(reviews.getStringExtra("SHOPID"), reviews.getStringExtra("selectId")));
        click(hotel.findViewById(R.id.window_head_right_image_one));
        // Item 1 of the share dialog shares the shop page, and the last recorded share must carry
        // its URL.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(server.store().url("/o2o/page/shop-1.html"), ShareAction.SHARED.get(ShareAction.SHARED.size() - 1).get("url"));

        // Scrolls the second room into view so row can find it by its text.
        rooms.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        View room = row(rooms, "大床房");
        assertTrue(texts(room).containsAll(Arrays.asList("1.8米大床 含双早", "￥428")));
        rooms.performItemClick(room, rooms.getPositionForView(room), 0);
        HotelOrderActivity order = next(HotelOrderActivity.class);
        // The order screen receives the tapped room, whose goods id is 2.
        assertEquals("2", ((HotelHouseEntity) order.getIntent().getSerializableExtra("house")).getGoods_id());
        assertTrue(texts(order.getWindow().getDecorView()).containsAll(Arrays.asList("冰城大酒店", "大床房  1.8米大床 含双早", "￥428")));
        ((EditText) order.findViewById(R.id.hotel_order_begin_edittext)).setText("2025-03-01");
        ((EditText) order.findViewById(R.id.hotel_order_end_edittext)).setText("2025-03-03");
        ((EditText) order.findViewById(R.id.hotel_order_name_edittext)).setText("李雪");
        ((EditText) order.findViewById(R.id.hotel_order_phone_edittext)).setText("13900000001");
        // Tapping the order button with the dates, name and phone filled in submits the booking.
        click(order.findViewById(R.id.hotel_order_btn));
        // A successful booking finishes the order screen.
        waitFor("the booking", order::isFinishing);
        assertEquals("预订成功", lastToast());
        // Bills come newest first, so item 0 is the booking just made.
        MyHotelBillEntity bill = myHotelBills().get(0);
        // The bill must carry the shop, room type, both dates, one room, the guest name and a
        // pending status.
        assertEquals(Arrays.asList("冰城大酒店", "大床房", "2025-03-01", "2025-03-03", "1", "李雪", "待确认"), Arrays.asList(bill.getShop_name(),
                bill.getGoods_cate(), bill.getBegin_time(), bill.getEnd_time(), bill.getHotel_num(), bill.getUse_name(), bill.getSeat_status()));
    }
}
