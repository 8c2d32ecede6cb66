/*
 * Walks through booking a seat, ordering takeout from the menu to a paid bill, the cart's totals
 * and minimum, and the login that collecting, booking and ordering wait for, checking both the
 * screens and the server store. made keeps only the rows the app created, those of user 1 with ids
 * of 1000 and up, so rows present from the start are left out. alipayAnswers sets PayTask's static
 * resultStatus, and both tests that change it restore it in a finally block. The menu helpers
 * dishes, change and category find rows by the dish or category text shown, and tap sends touch
 * events rather than a direct click.
 */
package com.obveria.oto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.obveria.live114.R;
import com.obveria.live114.api.base.BaseApiClient;
import com.obveria.live114.server.Store;
import com.obveria.oto.activity.HotelOrderActivity;
import com.obveria.oto.activity.LoginActivity;
import com.obveria.oto.activity.PlaceOrderDetail;
import com.obveria.oto.activity.PlaceOrderResultActivity;
import com.obveria.oto.activity.PlaceOrderSuccessActivity;
import com.obveria.oto.activity.PlaceOredrActivity;
import com.obveria.oto.activity.ShopDeatilActivity;
import com.obveria.oto.activity.TakeoutBillActivity;
import com.obveria.oto.activity.TakeoutDishActivity;
import com.obveria.oto.activity.TakeoutOkActivity;
import com.obveria.oto.activity.TakeoutPostActivity;
import com.obveria.oto.activity.TakeoutShopDetail;
import com.obveria.oto.activity.TakeoutSureActivity;
import com.obveria.oto.entity.DishEntity;
import com.obveria.oto.entity.HotelHouseEntity;
import com.pullrefresh.ui.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Booking a seat, ordering takeout and the rules they rest on. */
public class OrdersTest extends O2OTest {

    /**
     * The decor view, so text searches cover the whole window, header included.
     */
    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * Sets the field's text directly, without key events.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The caller's rows of a table that the app made (ids from 1000). */
    private static List<JsonObject> made(String table, String id) {
        // The list from where is changed in place by removeIf, so it has to be modifiable.
        List<JsonObject> rows = server.store().where(table, "user_id", "1");
        // For example, a seed bill with order_id 1 is dropped and one the app made with an id of
        // 1000 or more is kept; ids are parsed as longs, so an id that isn't numeric throws.
        rows.removeIf(row -> Long.parseLong(Store.text(row, id)) < 1000);
        return rows;
    }

    /** A seat booked waits for the shop, is checked and cancelled; a confirmed one's success page is sent and leads back. */
    @Test
    public void seatBookingIsCheckedAndCancelledOrConfirmed() {
        // Logging in first makes the booking button open the form directly rather than the login
        // screen.
        logIn("13900000001", "123456");
        PlaceOrderDetail shop = start(PlaceOrderDetail.class, extras("id", "3"));
        // Waits on name, score, review count and phone together, so a half-filled screen doesn't
        // pass.
        waitFor("the shop", () -> texts(screen(shop)).containsAll(Arrays.asList("老厨家菜馆", "4.8分", "共342人评价", "0451-84600003")));
        click(shop.findViewById(R.id.place_detail_order_btn));
        PlaceOredrActivity book = next(PlaceOredrActivity.class);
        type(book, R.id.place_oredr_date_edittext, "2025-02-20");
        type(book, R.id.place_oredr_time_edittext, "18:00");
        type(book, R.id.place_oredr_num_edittext, "4");
        type(book, R.id.place_oredr_name_edittext, "李雪");
        type(book, R.id.place_oredr_phone_edittext, "13900000001");
        click(book.findViewById(R.id.place_oredr_btn));
        // The form finishes once the server accepts it; the new seat bill keeps shop 3 and the
        // typed day, time and party size, with status 待确认.
        waitFor("the seat order", book::isFinishing);
        JsonObject seat = made("o2o_seat_bills", "seat_id").get(0);
        assertEquals(Arrays.asList("3", "2025-02-20", "18:00", "4", "待确认"), Arrays.asList(Store.text(seat, "shop_id"),
                Store.text(seat, "ri"), Store.text(seat, "fen"), Store.text(seat, "seat_num"), Store.text(seat, "seat_status")));

        PlaceOrderResultActivity result = next(PlaceOrderResultActivity.class);
        // The result screen gets the new seat_id and loads that seat's page from the store's URL.
        assertEquals(Store.text(seat, "seat_id"), result.getIntent().getStringExtra("orderId"));
        assertEquals(server.store().url("/o2o/page/seat-" + Store.text(seat, "seat_id") + ".html"),
                shadowOf((WebView) result.findViewById(R.id.order_result_webview)).getLastLoadedUrl());
        click(result.findViewById(R.id.place_order_btn));
        // Checking an unconfirmed booking shows a dialog with the waiting message; its positive
        // button cancels the booking.
        waitFor("the status", () -> "店小二正在为您排座。".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        AlertDialog waiting = ShadowAlertDialog.getLatestAlertDialog();
        click(waiting.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor("the cancel", result::isFinishing);
        assertEquals("订单已取消", lastToast());
        // The status is read again from the seat object fetched earlier, which the test expects to
        // hold the cancelled state.
        assertEquals("已取消", Store.text(seat, "seat_status"));

        // Order 3 at shop 10 is started directly; its status check finishes the screen and opens
        // the success page instead of a dialog.
        PlaceOrderResultActivity confirmed = start(PlaceOrderResultActivity.class, extras("url", server.store().url("/o2o/page/shop-10.html"),
                "shopId", "10", "orderId", "3"));
        click(confirmed.findViewById(R.id.place_order_btn));
        waitFor("the status", confirmed::isFinishing);
        PlaceOrderSuccessActivity success = next(PlaceOrderSuccessActivity.class);
        waitFor("the order", () -> texts(screen(success)).containsAll(Arrays.asList("索菲亚咖啡", "数量：2", "李雪", "13900000001")));
        click(success.findViewById(R.id.order_success_send_friend_btn));
        // Send-to-friend starts a share intent whose text is built from the shop, party size,
        // time, name and phone.
        assertEquals("我在索菲亚咖啡预定了2人座位，时间是2025-02-14 15:00。联系人：李雪,电话：13900000001请不要迟到。",
                shadowOf(success).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
        click(success.findViewById(R.id.order_success_shop_layout));
        // The shop block opens the booking shop's detail with id 10.
        assertEquals("10", started(PlaceOrderDetail.class).getStringExtra("id"));
        click(success.findViewById(R.id.order_success_return_shop_btn));
        assertTrue(success.isFinishing());
    }

    /**
     * The inner ListView of the dish list; it is fetched anew on each use, since the rows change
     * with the category.
     */
    private static ListView dishes(TakeoutDishActivity menu) {
        return ((PullToRefreshListView) menu.findViewById(R.id.takeout_dish_refresh_listview)).getRefreshableView();
    }

    /** Taps + or − of the dish shown. */
    private static void change(TakeoutDishActivity menu, String dish, int button) {
        // row climbs from the dish text to the list's direct child, so the button is looked up
        // only within that dish's row.
        click(row(dishes(menu), dish).findViewById(button));
    }

    /** Shows the dishes of the category. */
    private static void category(TakeoutDishActivity menu, String name, String firstDish) {
        // Waiting for firstDish confirms that the dish list now shows the chosen category.
        click(row(menu.findViewById(R.id.takeout_dish_cate_listview), name));
        waitFor(name, () -> withText(dishes(menu), firstDish) != null);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Sets the Alipay stand-in's answer (only test code may say paid). */
    private static void alipayAnswers(String status) throws Exception {
        // Static like the other file's copy: the value holds for every later PayTask until it is
        // set again.
        Field answer = PayTask.class.getDeclaredField("resultStatus");
        answer.setAccessible(true);
        answer.set(null, status);
    }

    /** Dishes by category into the cart, the order's totals with shipping, unpaid, then paid, and its bill. */
    @Test
    public void takeoutIsOrderedPaidAndItsBillShown() throws Exception {
        logIn("13900000001", "123456");
        // The menu of shop 4, opened after logging in; it shows the shop, minimum 20, time,
        // shipping 3, the category names and the shortfall with an empty cart.
        TakeoutDishActivity menu = start(TakeoutDishActivity.class, extras("id", "4"));
        waitFor("the dishes", () -> withText(dishes(menu), "红肠拼盘") != null);
        assertTrue(texts(screen(menu)).containsAll(Arrays.asList("红肠小馆", "20", "30分钟", "3", "热销", "红肠", "饮品", "还差20.0元起送")));
        // Adds 红肠拼盘 at 28 from 热销, then switches to 红肠.
        change(menu, "红肠拼盘", R.id.item_dish_add_btn);
        category(menu, "红肠", "经典红肠");
        scrollToEnd((PullToRefreshListView) menu.findViewById(R.id.takeout_dish_refresh_listview));
        // The end-of-list load brings the category to eight rows; footers are subtracted from the
        // count.
        waitFor("the second page", () -> dishes(menu).getCount() - dishes(menu).getFooterViewsCount() == 8);
        // Back to the top so that 经典红肠's row is on screen before it is tapped.
        dishes(menu).setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        change(menu, "经典红肠", R.id.item_dish_add_btn);
        change(menu, "经典红肠", R.id.item_dish_add_btn);
        // Two 经典红肠 at 18 each: 28 + 18 + 18 = 64 over 3 items.
        assertEquals(Arrays.asList("3份", "￥64.0"), Arrays.asList(text(menu, R.id.takeout_dish_count_textview), text(menu, R.id.takeout_dish_money_textview)));
        // Taking one back gives 28 + 18 = 46 over 2, which reaches the minimum of 20, so the order
        // button reads 去买单 with its padding spaces.
        change(menu, "经典红肠", R.id.item_dish_reduce_btn);
        assertEquals(Arrays.asList("2份", "￥46.0", "  去买单  "), Arrays.asList(text(menu, R.id.takeout_dish_count_textview),
                text(menu, R.id.takeout_dish_money_textview), text(menu, R.id.takeout_dish_down_btn)));
        // The header's first right image opens the shop's info with its hours, minimum and
        // shipping.
        click(menu.findViewById(R.id.window_head_right_image_one));
        TakeoutShopDetail info = next(TakeoutShopDetail.class);
        assertTrue(texts(screen(info)).containsAll(Arrays.asList("红肠小馆", "营业时间：09:00-22:00", "起送价：￥20  配送费：￥3")));

        click(menu.findViewById(R.id.takeout_dish_down_btn));
        TakeoutPostActivity post = next(TakeoutPostActivity.class);
        // The order screen lists each dish as count x unit price and adds shipping: 46 + 3 = 49.
        assertTrue(texts(screen(post)).containsAll(Arrays.asList("红肠拼盘", "1 x ￥28", "经典红肠", "1 x ￥18", "配送费", "￥3", "2份美食", "￥49.0")));
        click(post.findViewById(R.id.takeout_post_btn));
        TakeoutSureActivity sure = next(TakeoutSureActivity.class);
        assertTrue(texts(screen(sure)).contains("合计：￥49.0"));
        type(sure, R.id.takeout_sure_name_edittext, "李雪");
        type(sure, R.id.takeout_sure_phone_edittext, "13900000001");
        type(sure, R.id.takeout_sure_address_edittext, "南岗区学府路74号");
        click(sure.findViewById(R.id.takeout_sure_btn));
        // With the unpaid answer the order is still created, and the confirm screen stays open.
        waitFor("the unpaid answer", () -> "支付未完成，订单待支付".equals(lastToast()));
        assertFalse(sure.isFinishing());
        JsonObject bill = made("o2o_takeout_bills", "order_id").get(0);
        // The bill holds money 49.00 for 2 dishes, cash 0 and status 待支付.
        assertEquals(Arrays.asList("4", "49.00", "2", "0", "待支付"), Arrays.asList(Store.text(bill, "shop_id"), Store.text(bill, "money"),
                Store.text(bill, "dish_num"), Store.text(bill, "cash"), Store.text(bill, "status")));

        alipayAnswers("9000");
        try {
            // Paying again on the same screen must reuse the unpaid order: afterwards there is
            // still only one made bill.
            click(sure.findViewById(R.id.takeout_sure_btn));
            waitFor("the paid answer", sure::isFinishing);
        } finally {
            alipayAnswers("6001");
        }
        assertEquals(1, made("o2o_takeout_bills", "order_id").size());
        TakeoutOkActivity ok = next(TakeoutOkActivity.class);
        click(ok.findViewById(R.id.takeout_bill_btn));
        TakeoutBillActivity page = next(TakeoutBillActivity.class);
        // The bill button opens the order's page, with the matching id and the bill's takeout_url.
        assertEquals(Store.text(bill, "order_id"), page.getIntent().getStringExtra("orderId"));
        assertEquals(Store.text(bill, "takeout_url"), shadowOf((WebView) page.findViewById(R.id.takeout_bill_webview)).getLastLoadedUrl());
        // The stored page body lists the dishes, shipping, total and address; startsWith allows
        // more text after them.
        assertTrue(Store.text(server.store().find("o2o_pages", "path", Store.text(bill, "takeout_url")), "body")
                .startsWith("红肠拼盘 x1，经典红肠 x1，配送费3元，合计￥49.00，送至南岗区学府路74号"));
    }

    /** Dishes still coming for a category just left stay out of the cached one shown instead. */
    @Test
    public void aLateCategoryPageStaysOutOfTheCategoryShown() {
        // Browsing the menu needs no login.
        TakeoutDishActivity menu = start(TakeoutDishActivity.class, extras("id", "4"));
        waitFor("the dishes", () -> withText(dishes(menu), "红肠拼盘") != null);
        ListView categories = menu.findViewById(R.id.takeout_dish_cate_listview);
        // Clicking 饮品 and then straight back to 热销, with no wait between, leaves the drinks call
        // in flight while 热销 is shown.
        row(categories, "饮品").performClick();
        row(categories, "热销").performClick();
        // Once no call is running and the looper is drained, the late drinks reply must not have
        // added 格瓦斯, and only 热销's two dishes remain; header and footer views are subtracted.
        waitFor("the drinks", () -> BaseApiClient.client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(withText(dishes(menu), "格瓦斯"));
        assertEquals(2, dishes(menu).getCount() - dishes(menu).getFooterViewsCount() - dishes(menu).getHeaderViewsCount());
    }

    /** Taps the view with a finger: a view that is not clickable takes no tap. */
    private static void tap(View view) {
        // A down and an up 50 ms apart at (5,5) go through the view's touch handling; the looper
        // is drained so the tap's effects are done before returning.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The cart counts the dishes of every category, orders from the shop's minimum on, and leaves out what was taken back. */
    @Test
    public void takeoutCartTotalsEveryCategoryAndOrdersFromTheMinimum() {
        TakeoutDishActivity menu = start(TakeoutDishActivity.class, extras("id", "4"));
        waitFor("the dishes", () -> withText(dishes(menu), "拌干豆腐") != null);
        View order = menu.findViewById(R.id.takeout_dish_down_btn);
        // 拌干豆腐 from 热销 and 格瓦斯 from 饮品 are both counted: 2 items for 18, which is 2 short of the
        // minimum of 20.
        change(menu, "拌干豆腐", R.id.item_dish_add_btn);
        category(menu, "饮品", "格瓦斯");
        change(menu, "格瓦斯", R.id.item_dish_add_btn);
        assertEquals(Arrays.asList("2份", "￥18.0", "还差2.0元起送"), Arrays.asList(text(menu, R.id.takeout_dish_count_textview),
                text(menu, R.id.takeout_dish_money_textview), text(menu, R.id.takeout_dish_down_btn)));
        // Below the minimum the button takes no tap and nothing starts.
        tap(order);
        assertNull(shadowOf(menu).getNextStartedActivity());
        // A second 格瓦斯 at 6 makes 24 and passes the minimum; taking it back brings the shortfall
        // text back, so the total is recomputed on every change.
        change(menu, "格瓦斯", R.id.item_dish_add_btn);
        assertEquals("  去买单  ", text(menu, R.id.takeout_dish_down_btn));
        change(menu, "格瓦斯", R.id.item_dish_reduce_btn);
        assertEquals("还差2.0元起送", text(menu, R.id.takeout_dish_down_btn));
        category(menu, "热销", "红肠拼盘");
        // Back in 热销, the row still shows 1 for 拌干豆腐, so the count is kept across category
        // switches.
        assertEquals("1", text(row(dishes(menu), "拌干豆腐"), R.id.item_dish_num_textview));
        // Taking back 拌干豆腐 (12) and adding 红肠拼盘 (28) leaves 6 + 28 = 34 over 2.
        change(menu, "拌干豆腐", R.id.item_dish_reduce_btn);
        change(menu, "红肠拼盘", R.id.item_dish_add_btn);
        assertEquals(Arrays.asList("2份", "￥34.0"), Arrays.asList(text(menu, R.id.takeout_dish_count_textview), text(menu, R.id.takeout_dish_money_textview)));
        // Each category row shows its count of chosen dishes, 1 each here.
        assertTrue(texts(menu.findViewById(R.id.takeout_dish_cate_listview)).containsAll(Arrays.asList("热销", "1", "饮品", "1")));
        tap(order);
        TakeoutPostActivity confirm = next(TakeoutPostActivity.class);
        List<String> ordered = new ArrayList<>();
        // The order extra is cast unchecked to a list of DishEntity; 拌干豆腐, now at count 0, must
        // not be in it.
        for (DishEntity dish : (List<DishEntity>) confirm.getIntent().getSerializableExtra("order")) {
            ordered.add(dish.getDish_name() + " x" + dish.getNum());
        }
        // Sorted so that the check doesn't depend on the order of categories in the cart.
        ordered.sort(null);
        assertEquals(Arrays.asList("格瓦斯 x1", "红肠拼盘 x1"), ordered);
        // 34 plus shipping 3 gives 37.
        assertEquals(Arrays.asList("2份美食", "￥37.0"), Arrays.asList(text(confirm, R.id.takeout_post_count_textview), text(confirm, R.id.takeout_post_money_textview)));
    }

    /** Collecting a shop, booking a room or a seat and ordering takeout send a logged-out user to log in first, then on. */
    @Test
    public void collectingBookingAndOrderingWaitForALogin() {
        ShopDeatilActivity detail = start(ShopDeatilActivity.class, extras("id", "1"));
        waitFor("the shop", () -> texts(screen(detail)).contains("冰城大酒店"));
        // Logged out, the collect icon opens login, and no collection row is written.
        click(detail.findViewById(R.id.window_head_right_image_two));
        started(LoginActivity.class);
        assertTrue(server.store().table("o2o_collections").isEmpty());

        HotelHouseEntity room = new HotelHouseEntity();
        room.setGoods_id("1");
        room.setGoods_cate("标准间");
        Intent booking = extras("shopName", "冰城大酒店", "shopId", "1");
        booking.putExtra("house", room);
        // The hotel form is started directly with the room passed as a serializable extra.
        HotelOrderActivity hotel = start(HotelOrderActivity.class, booking);
        type(hotel, R.id.hotel_order_begin_edittext, "2025-03-01");
        type(hotel, R.id.hotel_order_end_edittext, "2025-03-02");
        type(hotel, R.id.hotel_order_name_edittext, "李雪");
        type(hotel, R.id.hotel_order_phone_edittext, "13900000001");
        // Submitting while logged out opens login and creates no hotel bill.
        click(hotel.findViewById(R.id.hotel_order_btn));
        started(LoginActivity.class);
        assertTrue(made("o2o_hotel_bills", "hotel_id").isEmpty());

        PlaceOrderDetail seat = start(PlaceOrderDetail.class, extras("id", "3"));
        click(seat.findViewById(R.id.place_detail_order_btn));
        // The seat gate passes the screen to open next as a parcelable under LoginActivity.NEXT,
        // naming the booking form for shop 3.
        Intent next = started(LoginActivity.class).getParcelableExtra(LoginActivity.NEXT);
        assertEquals(PlaceOredrActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("shopId"));

        DishEntity dish = new DishEntity();
        dish.setDish_id("11");
        dish.setTake_price("6");
        dish.setNum(4);
        // A cart of one dish, 4 at 6, with shipping 3: after login the order goes on to the
        // confirm screen with 6 × 4 + 3 = 27.
        Intent takeout = extras("shopId", "4", "shippPrice", "3");
        takeout.putExtra("order", new ArrayList<>(Arrays.asList(dish)));
        TakeoutPostActivity post = start(TakeoutPostActivity.class, takeout);
        click(post.findViewById(R.id.takeout_post_btn));
        // logInHere fills in the login screen the tap just opened, and the order continues once
        // that screen finishes.
        logInHere("13900000001", "123456");
        TakeoutSureActivity sure = next(TakeoutSureActivity.class);
        assertEquals("合计：￥27.0", text(sure, R.id.takeout_sure_money_textview));
        assertEquals("4", sure.getIntent().getStringExtra("shopId"));

        // Now that the user is logged in, the same booking button opens the form directly for shop
        // 3.
        click(seat.findViewById(R.id.place_detail_order_btn));
        assertEquals("3", started(PlaceOredrActivity.class).getStringExtra("shopId"));
    }
}
