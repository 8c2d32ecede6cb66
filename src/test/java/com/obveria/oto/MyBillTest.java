/*
 * Covers the bill list in its hotel mode (activityType 0) and its takeout mode (activityType 2):
 * the tabs that narrow it, paging, the hotel bill's detail and paying an unpaid takeout bill.
 * bills unwraps the pull-to-refresh list and waits for an exact row count. tab clicks a tab by its
 * label and waits for the refresh header to collapse. alipayAnswers sets PayTask's static
 * resultStatus, which the pay test restores in a finally block.
 */
package com.obveria.oto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.RatingBar;

import com.alipay.sdk.app.PayTask;
import com.obveria.live114.R;
import com.obveria.live114.server.Store;
import com.obveria.oto.activity.HotelDetailActivity;
import com.obveria.oto.activity.MyBillDetail;
import com.obveria.oto.activity.MyBillListActivity;
import com.obveria.oto.activity.TakeoutBillActivity;
import com.obveria.oto.activity.TakeoutOkActivity;
import com.pullrefresh.ui.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;

/** My bills: tabs, paging, a bill's detail, paying a takeout bill; the tabs' and rows' rules. */
public class MyBillTest extends AccountTest {

    /**
     * Waits until the inner ListView holds exactly count rows; the returned list is the one that
     * later pages and tabs fill.
     */
    private static ListView bills(MyBillListActivity screen, int count) {
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.bill_refresh_listview)).getRefreshableView();
        settle(count + " bills", () -> rows(list) == count);
        return list;
    }

    /** Taps the tab and waits for its first page: the list's refresh header closes. */
    private static void tab(MyBillListActivity screen, String name) {
        // Tabs are found by their visible label rather than by id.
        click(withText(screen.getWindow().getDecorView(), name));
        PullToRefreshListView list = screen.findViewById(R.id.bill_refresh_listview);
        // Child 0 of the pull-to-refresh layout is read as its header; a height of 0 means the
        // refresh it showed has ended, so the rows counted next belong to the new tab rather than
        // the old one.
        settle("the tab's bills", () -> list.getChildAt(0).getLayoutParams().height == 0);
    }

    @Test
    public void hotelBillsNarrowByTabAndOpenTheirDetail() {
        // activityType 0 picks the hotel bills, and the header title follows it.
        MyBillListActivity screen = startLoggedIn(MyBillListActivity.class, new Intent().putExtra("activityType", 0));
        assertEquals("酒店订单", text(screen.getWindow().getDecorView(), R.id.window_head_name));
        ListView list = bills(screen, 5);
        // Each hotel row shows shop, stay, room and count, then a status or an action; this first
        // row is a cancelled bill.
        assertEquals(Arrays.asList("江畔快捷酒店", "2025-01-15至2025-01-16", "经济房 x1", "已取消"), texts(row(list, 0)));

        // 失效 narrows the five bills to two and 待评价 to one, which shows the 评价 action in place of a
        // status.
        tab(screen, "失效");
        bills(screen, 2);
        tab(screen, "待评价");
        list = bills(screen, 1);
        assertEquals(Arrays.asList("冰城大酒店", "2025-01-10至2025-01-12", "标准间 x1", "评价"), texts(row(list, 0)));

        tapRow(list, 0);
        MyBillDetail detail = next(MyBillDetail.class);
        // The detail lists the header title, shop, stay, room type, count, guest name, phone and
        // the same action.
        assertEquals(Arrays.asList("订单详情", "冰城大酒店", "2025-01-10至2025-01-12", "标准间", "数量:1", "李雪", "13900000001", "评价"),
                texts(detail.getWindow().getDecorView()));
        // The shop block opens the hotel's detail with its shopId as a string extra.
        click(detail.findViewById(R.id.my_hotel_shop_layout));
        Intent hotel = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HotelDetailActivity.class.getName(), hotel.getComponent().getClassName());
        assertEquals("1", hotel.getStringExtra("shopId"));
    }

    /** Sets the Alipay stand-in's answer (package-private: only test code may say paid). */
    private static void alipayAnswers(String resultStatus) throws Exception {
        // resultStatus is static, so the value set here holds for every later PayTask in the
        // process until it is set again.
        Field answer = PayTask.class.getDeclaredField("resultStatus");
        answer.setAccessible(true);
        answer.set(null, resultStatus);
    }

    @Test
    public void payingATakeoutBillAnswersUnpaidUnlessTestCodeSaysPaid() throws Exception {
        // activityType 2 picks the takeout bills; all six first-page rows load before a tab is
        // chosen.
        MyBillListActivity screen = startLoggedIn(MyBillListActivity.class, new Intent().putExtra("activityType", 2));
        bills(screen, 6);
        tab(screen, "未送达");
        ListView list = bills(screen, 2);
        // Row 1 under 未送达 is the unpaid order, with 支付 as its action.
        View unpaid = row(list, 1);
        assertEquals(Arrays.asList("红肠小馆", "总价：51.00", "2份", "支付"), texts(unpaid));

        click(withText(unpaid, "支付"));
        // There is no call to wait for here, so a fixed pause and a looper drain give the pay
        // attempt time to end; nothing starts, the list stays open and the bill's cash stays "0".
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(screen.isFinishing());
        assertEquals("0", Store.text(server.store().find("o2o_takeout_bills", "order_id", "1"), "cash"));

        // With 9000 set, the second tap leads to a started screen; the finally block restores 6001
        // even if the wait fails, since the field is shared with later tests.
        alipayAnswers("9000");
        try {
            click(withText(row(list, 1), "支付"));
            // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below
            // still returns it.
            waitFor("the paid order", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        } finally {
            alipayAnswers("6001");
        }
        Intent ok = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TakeoutOkActivity.class.getName(), ok.getComponent().getClassName());
        // The result screen gets the order id and two server page URLs, one for the shop and one
        // for the takeout order.
        assertEquals("1", ok.getStringExtra("orderId"));
        assertEquals(server.baseUrl() + "/o2o/page/shop-4.html", ok.getStringExtra("url"));
        assertEquals(server.baseUrl() + "/o2o/page/takeout-1.html", ok.getStringExtra("takeout_url"));
        // The list finishes itself once the order is paid.
        assertTrue(screen.isFinishing());
    }

    /** Each takeout state shows as its row says (pay, review, rating, refund texts), each tab lists its states, pages of six; a row opens the order. */
    @Test
    public void takeoutTabsListTheirStatesAndPage() {
        MyBillListActivity screen = startLoggedIn(MyBillListActivity.class, new Intent().putExtra("activityType", 2));
        // The four tabs sit under one parent and are read left to right.
        assertEquals(Arrays.asList("全部", "未送达", "待评价", "已取消"), texts((View) screen.findViewById(R.id.my_bill_type_all).getParent()));
        ListView list = bills(screen, 6);
        // Text 3 of a row is its state or action; a rated bill has only three texts and shows its
        // stars in the rating bar instead, 4 here.
        assertEquals("退款成功", texts(row(list, 0)).get(3));
        assertEquals("退款中", texts(row(list, 1)).get(3));
        assertEquals("已取消", texts(row(list, 2)).get(3));
        assertEquals("配送中", texts(row(list, 3)).get(3));
        assertEquals(3, texts(row(list, 4)).size());
        assertEquals(4f, ((RatingBar) row(list, 4).findViewById(R.id.item_bill_rating_bar)).getRating(), 0);
        assertEquals("评价", texts(row(list, 5)).get(3));
        // The end-of-list load adds the seventh row, an unpaid bill whose action is 支付.
        scrollToEnd((PullToRefreshListView) screen.findViewById(R.id.bill_refresh_listview));
        bills(screen, 7);
        assertEquals("支付", texts(row(list, 6)).get(3));

        // Each tab lists only its states: 未送达 holds both the order on its way and the unpaid one,
        // 待评价 the one awaiting review, and 已取消 the cancelled one.
        tab(screen, "未送达");
        list = bills(screen, 2);
        assertEquals(Arrays.asList("配送中", "支付"), Arrays.asList(texts(row(list, 0)).get(3), texts(row(list, 1)).get(3)));
        tab(screen, "待评价");
        list = bills(screen, 1);
        assertEquals("评价", texts(row(list, 0)).get(3));
        tab(screen, "已取消");
        list = bills(screen, 1);
        assertEquals("已取消", texts(row(list, 0)).get(3));

        // Tapping cancelled order 5 opens its bill screen with that order's page URL.
        tapRow(list, 0);
        Intent bill = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TakeoutBillActivity.class.getName(), bill.getComponent().getClassName());
        assertEquals("5", bill.getStringExtra("orderId"));
        assertEquals(server.baseUrl() + "/o2o/page/takeout-5.html", bill.getStringExtra("takeout_url"));
    }
}
