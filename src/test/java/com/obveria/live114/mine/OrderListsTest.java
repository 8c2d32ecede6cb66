/*
 * Drives the 我的 order screens through the app against the test server's seeded store and checks
 * the texts each screen shows. fiveOrderLists switches the five tabs inside one MineOrderActivity,
 * then opens the four shortcut screens from the same home. loadingMoreAppendsOrders adds orders
 * before the list opens so that they fill more than one page. logisticsOfShippedOrders reaches the
 * logistics screen through logisticsOf, which returns that screen's texts only once the carrier
 * has loaded.
 */
package com.obveria.live114.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obveria.live114.R;
import com.obveria.live114.home.activity.HomeActivity;
import com.obveria.live114.mine.activity.CompleteActivity;
import com.obveria.live114.mine.activity.MineLogisticsListActivity;
import com.obveria.live114.mine.activity.MineOrderActivity;
import com.obveria.live114.mine.activity.PendingPaymentActivity;
import com.obveria.live114.mine.activity.WaitReceiveActivity;
import com.obveria.live114.mine.activity.WaitSendGoodsActivity;
import com.obveria.live114.server.Store;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** The order lists of 我的 and the logistics of a shipped order, on user 1's seeded orders. */
public class OrderListsTest extends AccountTest {

    /** Each tab of 我的订单 and each shortcut screen shows the orders in its state. */
    @Test
    public void fiveOrderLists() {
        HomeActivity home = accountTab("13800000001");
        click(home.findViewById(R.id.mine_order_layout));
        MineOrderActivity orders = next(MineOrderActivity.class);
        // The whole window is searched rather than one tab's list, so the same root serves every
        // tab clicked below.
        View tabs = orders.getWindow().getDecorView();
        waitForText(tabs, "轻薄立领羽绒服");
        assertTrue(screen(orders).containsAll(Arrays.asList("黑色", "L", "共1件", "￥459.00", "继续支付")));
        // The unpaid order carries a closing countdown, so its minutes and seconds are matched by
        // pattern instead of by fixed text.
        assertTrue(screen(orders).stream().anyMatch(text -> text.matches("\\d+分\\d+秒后  关闭")));

        // Each tab click reloads the lists in place, and waiting for a goods name of that state
        // keeps the assertion from reading the previous tab's rows.
        click(orders.findViewById(R.id.order_wait_send_goods_layout));
        waitForText(tabs, "里道斯红肠");
        assertTrue(screen(orders).containsAll(Arrays.asList("等待卖家发货", "原味", "500g", "￥136.00")));
        click(orders.findViewById(R.id.order_wait_receive_layout));
        waitForText(tabs, "防雾滑雪镜");
        assertTrue(screen(orders).containsAll(Arrays.asList("卖家已发货", "￥199.00")));
        click(orders.findViewById(R.id.order_completed_layout));
        waitForText(tabs, "触屏加绒手套");
        assertTrue(screen(orders).containsAll(Arrays.asList("针织毛线帽围巾套装", "已完成", "申请退货", "x2", "￥98.00")));
        click(orders.findViewById(R.id.order_closed_layout));
        waitForText(tabs, "秋林大列巴");
        assertTrue(screen(orders).containsAll(Arrays.asList("已关闭", "￥39.00")));

        // Each row holds the home's shortcut id, the screen it must open and a goods name that
        // screen must list; the casts below rely on this order.
        Object[][] shortcuts = {{R.id.mine_payment_order_layout, PendingPaymentActivity.class, "轻薄立领羽绒服"},
                {R.id.mine_wait_send_goods_order_layout, WaitSendGoodsActivity.class, "里道斯红肠"},
                {R.id.mine_wait_receive_goods_order_layout, WaitReceiveActivity.class, "防雾滑雪镜"},
                {R.id.mine_complete_order_layout, CompleteActivity.class, "触屏加绒手套"}};
        for (Object[] shortcut : shortcuts) {
            // The home created at the start stays usable while the earlier shortcut screens are
            // still open.
            click(home.findViewById((Integer) shortcut[0]));
            @SuppressWarnings("unchecked")
            Activity screen = next((Class<? extends Activity>) shortcut[1]);
            waitForText(screen.getWindow().getDecorView(), (String) shortcut[2]);
        }
    }

    /** Loading more keeps the rows already shown. */
    @Test
    public void loadingMoreAppendsOrders() {
        // The amounts asserted below trace back to this loop: ￥429.00 is 11 × 39.00, the order
        // added with i + 1 = 11, and ￥39.00 is the one with i + 1 = 1.
        for (int i = 0; i < Store.PAGE + 1; i++) {
            addOrder(String.valueOf(900 + i), "2", "1", "21", "117", i + 1, "39.00");
        }
        click(accountTab("13800000002").findViewById(R.id.mine_wait_send_goods_order_layout));
        WaitSendGoodsActivity toShip = next(WaitSendGoodsActivity.class);
        RecyclerView list = toShip.findViewById(R.id.base_list_recycler);
        // The first page is loaded once the adapter holds PAGE + 2 rows, which must include the
        // order worth ￥429.00.
        waitFor("the first page", () -> list.getAdapter().getItemCount() == Store.PAGE + 2);
        assertTrue(screen(toShip).contains("￥429.00"));

        scrollToEnd(toShip);
        // Scrolling to the end asks for the next page, and one more row in the adapter shows it
        // was appended to the rows already loaded, not swapped in for them.
        waitFor("the next page", () -> list.getAdapter().getItemCount() == Store.PAGE + 3);
        // The list is scrolled to its end again so the appended row is laid out before its text is
        // read.
        scrollToEnd(toShip);
        assertTrue(screen(toShip).contains("￥39.00"));
    }

    /**
     * Clicks the given row, then waits until the carrier name is set, because the trace arrives
     * after the screen opens and an empty name means it has not loaded yet.
     */
    private static List<String> logisticsOf(View row) {
        click(row);
        MineLogisticsListActivity logistics = next(MineLogisticsListActivity.class);
        waitFor("the trace", () -> !((TextView) logistics.findViewById(R.id.logistics_name_tv)).getText().toString().isEmpty());
        return screen(logistics);
    }

    /** A shipped order and a finished one show their carrier, waybill and trace, newest first. */
    @Test
    public void logisticsOfShippedOrders() {
        HomeActivity home = accountTab("13800000001");
        click(home.findViewById(R.id.mine_wait_receive_goods_order_layout));
        WaitReceiveActivity toReceive = next(WaitReceiveActivity.class);
        // waitForText hands back the view that carries 查看物流, and that view is clicked to open the
        // trace.
        List<String> shipped = logisticsOf(waitForText(toReceive.getWindow().getDecorView(), "查看物流"));
        assertTrue(shipped.containsAll(Arrays.asList("运输中", "顺丰速运", "SF1402561187")));
        // A lower index means earlier on screen, so the delivery step must come before the pickup
        // step, that is, newest first.
        assertTrue(shipped.indexOf("【哈尔滨市】快件正在派送中，派送员：张师傅 13900000000") < shipped.indexOf("【哈尔滨市】快件已由松北营业部揽收"));

        click(home.findViewById(R.id.mine_complete_order_layout));
        CompleteActivity finished = next(CompleteActivity.class);
        // The row is found by its goods name, so the logistics link clicked belongs to that order
        // and not to another finished one.
        List<String> received = logisticsOf(rowWith(finished, "针织毛线帽围巾套装").findViewById(R.id.item_order_completed_logistics_tv));
        assertTrue(received.containsAll(Arrays.asList("已签收", "中通快递", "ZT7301882201", "【哈尔滨市】快件已签收，签收人：本人")));
        // The value follows its label in screen order, so the text right after 物流状态： must be the
        // status itself.
        assertEquals("已签收", received.get(received.indexOf("物流状态：") + 1));
    }
}
