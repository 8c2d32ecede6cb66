/*
 * Runs the buy-now path from a goods detail screen through the order confirm screen to WeChat and
 * Alipay, then checks what the store holds. buyNow taps buy on the detail screen and again in its
 * dialog, waits for the cart toast, and returns the confirm screen once it lists the goods.
 * WXAPIFactory and PayTask take their answers from static fields. answer sets those fields by
 * reflection, and the paid test restores them in finally. newOrders and status read orders and
 * their sub-order states back from the store.
 */
package com.obveria.live114.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.obveria.live114.R;
import com.obveria.live114.server.Store;
import com.obveria.live114.shopping.activity.ShopPaySuccessActivity;
import com.obveria.live114.shopping.activity.ShopSureOrderActivity;
import com.obveria.live114.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

public class PayTest extends MallTest {

    /** Buys the goods now from its detail screen: the confirm screen, once it shows the order. */
    private static ShopSureOrderActivity buyNow(String name) {
        click(detail(name).findViewById(R.id.commodity_detail_now_buy_btn));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.commodity_detail_pop_now_buy_btn));
        waitFor("the cart line", () -> "加入购物车成功".equals(lastToast()));
        ShopSureOrderActivity order = next(ShopSureOrderActivity.class);
        waitFor("the order", () -> withText(order.getWindow().getDecorView(), name) != null);
        return order;
    }

    /** The user's orders made since the seed, with their sub-orders' states. */
    private static List<JsonObject> newOrders(String userBaseId) {
        List<JsonObject> orders = server.store().where("orders", "userBaseId", userBaseId);
        // Orders whose mallOrderId is below 1000 are dropped, which leaves the orders made during
        // the test. parseLong would throw on an id that is not a number.
        orders.removeIf(order -> Long.parseLong(Store.text(order, "mallOrderId")) < 1000);
        return orders;
    }

    private static String status(JsonObject order) {
        // Reads the status of the sub-order that the store's find returns for this order's id.
        return Store.text(server.store().find("orderSons", "mallOrderId", Store.text(order, "mallOrderId")), "status");
    }

    private static boolean started() {
        // The peek leaves the started activity queued, so a later next(...) can still take it.
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
    }

    /** Sets a billing stand-in's answer (package-private: only test code may say paid). */
    private static void answer(Class<?> billing, String field, Object value) throws Exception {
        // The field is static, so set gets null as its target. setAccessible lets it reach a field
        // that is not public.
        Field answer = billing.getDeclaredField(field);
        answer.setAccessible(true);
        answer.set(null, value);
    }

    @Test
    public void confirmedOrderIsMadeAndBothWaysAnswerUnpaid() {
        login("13800000001");
        ShopSureOrderActivity order = buyNow("防雾滑雪镜");
        click(order.findViewById(R.id.sure_order_pay_btn));
        waitFor("WeChat", PayTest::started);
        next(WXPayEntryActivity.class);
        // After the cancelled WeChat payment, the confirm screen must still be open so the same
        // order can be paid another way.
        waitFor("WeChat's answer", () -> "第三方支付微信支付：您取消了支付".equals(lastToast()));
        assertFalse(order.isFinishing());
        JsonObject made = newOrders("1").get(0);
        assertEquals("0", status(made));
        assertEquals("王小雪", Store.text(made, "receiverName"));
        // Buying now passes through the cart, so the empty cart shows the order took that line
        // out.
        assertTrue(server.store().where("carts", "userBaseId", "1").isEmpty());

        click(order.findViewById(R.id.sure_order_pay_zfb_tv));
        click(order.findViewById(R.id.sure_order_pay_btn));
        waitFor("Alipay's answer", () -> "支付失败".equals(lastToast()));
        // Paying again by Alipay reuses the same order. The count stays 1, its payWay becomes 2,
        // and its sub-order status stays 0.
        assertEquals(1, newOrders("1").size());
        assertEquals("2", Store.text(made, "payWay"));
        assertEquals("0", status(made));
    }

    @Test
    public void paidOrderShowsThePaySuccessPage() throws Exception {
        login("13800000002");
        // Both answers are set before anything is bought. The finally block puts back -2 and 6001,
        // so these answers don't carry into other tests.
        answer(WXAPIFactory.class, "payErrCode", 0);
        answer(PayTask.class, "resultStatus", "9000");
        try {
            click(buyNow("里道斯红肠").findViewById(R.id.sure_order_pay_btn));
            waitFor("WeChat", PayTest::started);
            next(WXPayEntryActivity.class);
            waitFor("WeChat's answer", () -> "支付成功".equals(lastToast()));
            View paid = next(ShopPaySuccessActivity.class).getWindow().getDecorView();
            // The first goods was paid by WeChat, so the page shows its price of ￥68.00 and the
            // WeChat way.
            assertTrue(texts(paid).toString(), texts(paid).containsAll(Arrays.asList("支付成功", "￥68.00", "微信支付")));

            ShopSureOrderActivity order = buyNow("哈尔滨啤酒小麦王");
            click(order.findViewById(R.id.sure_order_pay_zfb_tv));
            click(order.findViewById(R.id.sure_order_pay_btn));
            // No toast is awaited for Alipay. The wait is for the success page to be started.
            waitFor("Alipay's answer", PayTest::started);
            paid = next(ShopPaySuccessActivity.class).getWindow().getDecorView();
            assertTrue(texts(paid).toString(), texts(paid).containsAll(Arrays.asList("￥59.00", "支付宝支付")));
        } finally {
            answer(WXAPIFactory.class, "payErrCode", -2);
            answer(PayTask.class, "resultStatus", "6001");
        }
    }
}
