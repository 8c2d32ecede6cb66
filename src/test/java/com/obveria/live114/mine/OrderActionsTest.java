/*
 * Exercises the order screens as seeded users: paying, cancelling, refunding, confirming receipt
 * and returning goods, each reached from the account tab's order rows. Each test drives the
 * screens, then reads the order son, order line or return record from the server store to check
 * what the action wrote. It also checks that the list screen which opened the detail shows its
 * refreshed state. WeChatPay.answer(0) is set around a payment meant to succeed and reset to -2 in
 * finally. Photo picks go through the live114.pick system property, set only while the picker is
 * used, and uploads are confirmed by fetching their URLs back with get.
 */
package com.obveria.live114.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.ui.PictureImageGridActivity;
import com.obveria.live114.R;
import com.obveria.live114.home.activity.HomeActivity;
import com.obveria.live114.mine.activity.CompleteActivity;
import com.obveria.live114.mine.activity.MineOrderDetailActivity;
import com.obveria.live114.mine.activity.PendingPaymentActivity;
import com.obveria.live114.mine.activity.ReturnGoodsActivity;
import com.obveria.live114.mine.activity.WaitReceiveActivity;
import com.obveria.live114.mine.activity.WaitSendGoodsActivity;
import com.obveria.live114.server.Store;
import com.obveria.live114.shopping.activity.ShopCommodityDetailActivity;
import com.obveria.live114.shopping.activity.ShopPaySuccessActivity;
import com.obveria.live114.shopping.activity.ShopSureOrderActivity;
import com.obveria.live114.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.openapi.WeChatPay;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/** The order detail screen's actions and returning goods, on user 1's seeded orders. */
public class OrderActionsTest extends AccountTest {

    /**
     * Reads one order son's status field from the store as text; tests expect 0 after placing, 4
     * after cancelling and 3 after receipt.
     */
    private static String status(String orderSonId) {
        return Store.text(server.store().find("orderSons", "orderSonId", orderSonId), "status");
    }

    /** Taps the list row that shows the goods; the detail screen, once it has loaded. */
    private static MineOrderDetailActivity detail(Activity list, String goods) {
        // Waiting for the goods name on the detail screen ensures its order request has answered
        // before the caller reads the screen or taps its actions.
        click(rowWith(list, goods));
        MineOrderDetailActivity detail = next(MineOrderDetailActivity.class);
        waitForText(detail.getWindow().getDecorView(), goods);
        return detail;
    }

    /** An order placed in the mall is listed as unpaid; paying it from its detail is cancelled, then paid. */
    @Test
    public void payAnOrderPlacedInTheMall() {
        HomeActivity home = accountTab("13800000001");
        click(home.findViewById(R.id.home_tab_shop));
        RecyclerView goods = home.findViewById(R.id.xrecycler_shop_xrv);
        // More than three items signals that the hot goods have loaded; the goods sought may lie
        // below the first rows.
        waitFor("the hot goods", () -> goods.getAdapter() != null && goods.getAdapter().getItemCount() > 3);
        // Scrolls one position at a time from 2 until the goods is laid out or the list ends,
        // idling the looper so that each scroll binds its rows.
        for (int position = 2; withText(goods, "防雾滑雪镜") == null && position < goods.getAdapter().getItemCount(); position++) {
            goods.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The parent of the name view is the item that gets tapped.
        click((View) withText(goods, "防雾滑雪镜").getParent());
        ShopCommodityDetailActivity commodity = next(ShopCommodityDetailActivity.class);
        waitForText(commodity.getWindow().getDecorView(), "防雾滑雪镜");
        click(commodity.findViewById(R.id.commodity_detail_now_buy_btn));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.commodity_detail_pop_now_buy_btn));
        // The confirm screen starts only after the cart line is created, so the test waits for a
        // started activity before calling next().
        waitFor("the cart line", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ShopSureOrderActivity sure = next(ShopSureOrderActivity.class);
        waitForText(sure.getWindow().getDecorView(), "防雾滑雪镜");
        click(sure.findViewById(R.id.sure_order_pay_btn));
        waitFor("WeChat", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        next(WXPayEntryActivity.class);
        List<JsonObject> placed = server.store().where("orders", "userBaseId", "1");
        // The order just placed is the last of user 1's orders in the store, and its first order
        // son is the one the status checks use.
        String orderSonId = Store.text(server.store().where("orderSons", "mallOrderId", Store.text(placed.get(placed.size() - 1), "mallOrderId")).get(0), "orderSonId");
        // The stored status right after placing, before any payment: 0.
        assertEquals("0", status(orderSonId));

        click(home.findViewById(R.id.home_tab_account));
        click(home.findViewById(R.id.mine_payment_order_layout));
        MineOrderDetailActivity detail = detail(next(PendingPaymentActivity.class), "防雾滑雪镜");
        assertTrue(screen(detail).containsAll(Arrays.asList("等待付款中......", "王小雪", "￥199.00", "立即付款")));
        // The countdown must read between 20 and 30 minutes, for example 29分59秒后  关闭 just after
        // placing, with two spaces before 关闭.
        assertTrue(screen(detail).stream().anyMatch(text -> text.matches("(2[0-9]|30)分\\d+秒后  关闭")));

        // On an unpaid detail, order_detail_two_tv pays; with the answer not yet set to 0, the
        // payment entry reports a cancel and the detail stays open.
        click(detail.findViewById(R.id.order_detail_two_tv));
        waitFor("WeChat", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        next(WXPayEntryActivity.class);
        assertEquals("第三方支付微信支付：您取消了支付", lastToast());
        assertFalse(detail.isFinishing());

        // Answer 0 makes the next payment succeed; finally resets it to -2 so that a failed step
        // does not leave later payments succeeding.
        WeChatPay.answer(0);
        try {
            click(detail.findViewById(R.id.order_detail_two_tv));
            waitFor("WeChat", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            next(WXPayEntryActivity.class);
        } finally {
            WeChatPay.answer(-2);
        }
        // A successful payment finishes the detail and opens the success screen.
        assertTrue(detail.isFinishing());
        next(ShopPaySuccessActivity.class);
    }

    /** Paying one of several unpaid orders from the list opens one success screen, for that order. */
    @Test
    public void payFromTheListOfSeveralOrders() {
        // Adds two extra unpaid orders for user 4, one for each goods shown in the list.
        addOrder("910", "4", "0", "3", "17", 1, "459.00");
        addOrder("911", "4", "0", "21", "117", 2, "39.00");
        click(accountTab("13800000004").findViewById(R.id.mine_payment_order_layout));
        PendingPaymentActivity unpaid = next(PendingPaymentActivity.class);
        // Waits until the list shows the other order too, so both rows are present when one of
        // them is paid.
        rowWith(unpaid, "秋林大列巴");
        WeChatPay.answer(0);
        try {
            click(rowWith(unpaid, "轻薄立领羽绒服").findViewById(R.id.item_pending_payment_continue_pay_tv));
            waitFor("WeChat", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            next(WXPayEntryActivity.class);
        } finally {
            WeChatPay.answer(-2);
        }
        // The success screen carries 459.00, the price of order 910 for the tapped down-jacket
        // row, not the 39.00 of the other order.
        assertEquals("459.00", next(ShopPaySuccessActivity.class).getIntent().getStringExtra("price"));
        // Nothing else was started, so paying one row gave exactly one success screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** An unpaid order is cancelled from its detail; it closes and leaves the unpaid list. */
    @Test
    public void cancelAnUnpaidOrder() {
        click(accountTab("13800000001").findViewById(R.id.mine_payment_order_layout));
        PendingPaymentActivity unpaid = next(PendingPaymentActivity.class);
        MineOrderDetailActivity detail = detail(unpaid, "轻薄立领羽绒服");
        // On an unpaid detail, order_detail_one_tv cancels the order.
        click(detail.findViewById(R.id.order_detail_one_tv));
        waitFor("the cancel", () -> "取消成功".equals(lastToast()));
        // Order son 5 is the cancelled order, and its status becomes 4.
        assertEquals("4", status("5"));
        // The unpaid list reloads without the cancelled row.
        waitFor("the list reloaded", () -> withText(unpaid.getWindow().getDecorView(), "轻薄立领羽绒服") == null);
    }

    /**
     * A refund before shipping needs a reason; with one it waits for the seller, and the
     * list says so.
     */
    @Test
    public void refundBeforeShipping() {
        click(accountTab("13800000001").findViewById(R.id.mine_wait_send_goods_order_layout));
        WaitSendGoodsActivity toShip = next(WaitSendGoodsActivity.class);
        MineOrderDetailActivity detail = detail(toShip, "里道斯红肠");
        // A paid, unshipped order, where the first action is 申请退款.
        assertTrue(screen(detail).containsAll(Arrays.asList("等待卖家发货", "申请退款", "￥136.00")));
        click(detail.findViewById(R.id.order_detail_one_tv));
        View reasons = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Confirming with no reason chosen is refused, and the store's refundStatus stays -1.
        click(reasons.findViewById(R.id.order_refund_sure_btn));
        waitFor("the refusal", () -> "请选择退款原因".equals(lastToast()));
        assertEquals("-1", Store.text(server.store().find("orderSons", "orderSonId", "4"), "refundStatus"));

        // order_refund_two picks the reason that is stored as 收货地址选错了.
        click(reasons.findViewById(R.id.order_refund_two));
        click(reasons.findViewById(R.id.order_refund_sure_btn));
        waitFor("the refund", detail::isFinishing);
        assertEquals("退款提交成功", lastToast());
        JsonObject son = server.store().find("orderSons", "orderSonId", "4");
        // A refundStatus of 0 and the list label 退款待确认 together mark a refund waiting on the
        // seller.
        assertEquals("0", Store.text(son, "refundStatus"));
        assertEquals("收货地址选错了", Store.text(son, "refundReason"));
        waitForText(toShip.getWindow().getDecorView(), "退款待确认");
    }

    /** A reason picked in a refund dialog that was closed unsent is not sent from the next one. */
    @Test
    public void refundFromTheListAsksAgainForAReason() {
        addOrder("912", "4", "1", "21", "117", 1, "39.00");
        click(accountTab("13800000004").findViewById(R.id.mine_wait_send_goods_order_layout));
        WaitSendGoodsActivity toShip = next(WaitSendGoodsActivity.class);
        // The row's own refund action, so the dialog opens from the list rather than from a
        // detail.
        View refund = rowWith(toShip, "秋林大列巴").findViewById(R.id.item_wait_goods_refund_tv);
        click(refund);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.order_refund_two));
        // Closing with back sends nothing; the reopened dialog must start with no reason chosen,
        // so its confirm is refused and refundStatus stays -1.
        ShadowDialog.getLatestDialog().onBackPressed();
        click(refund);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.order_refund_sure_btn));
        waitFor("the refusal", () -> "请选择退款原因".equals(lastToast()));
        assertEquals("-1", Store.text(server.store().find("orderSons", "orderSonId", "912"), "refundStatus"));
    }

    /** Confirming receipt finishes a shipped order; it leaves the list to receive. */
    @Test
    public void confirmReceipt() {
        click(accountTab("13800000001").findViewById(R.id.mine_wait_receive_goods_order_layout));
        WaitReceiveActivity toReceive = next(WaitReceiveActivity.class);
        MineOrderDetailActivity detail = detail(toReceive, "防雾滑雪镜");
        assertTrue(screen(detail).containsAll(Arrays.asList("卖家已发货", "物流信息", "确认收货")));
        // On a shipped order, order_detail_two_tv confirms receipt; the status becomes 3, and the
        // list, with no orders left, shows 暂无数据.
        click(detail.findViewById(R.id.order_detail_two_tv));
        waitFor("the receipt", detail::isFinishing);
        assertEquals("收货成功", lastToast());
        assertEquals("3", status("3"));
        waitForText(toReceive.getWindow().getDecorView(), "暂无数据");
    }

    /** A finished line is returned with a reason and three photos uploaded to the OSS stand-in. */
    @Test
    public void returnGoodsWithPhotos() throws Exception {
        File dir = Files.createTempDirectory("pick").toFile();
        StringBuilder picks = new StringBuilder();
        // Each file's content is its own name, so a GET of an uploaded URL returns the name and
        // shows which file went where; picks joins the four paths with commas, e.g.
        // dir/r1.png,dir/r2.png and so on.
        for (String name : new String[]{"r1.png", "r2.png", "r3.png", "r4.png"}) {
            Files.write(new File(dir, name).toPath(), name.getBytes("UTF-8"));
            picks.append(picks.length() == 0 ? "" : ",").append(new File(dir, name));
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(accountTab("13800000001").findViewById(R.id.mine_complete_order_layout));
        CompleteActivity finished = next(CompleteActivity.class);
        click(rowWith(finished, "触屏加绒手套").findViewById(R.id.item_order_completed_return_goods_tv));
        ReturnGoodsActivity returning = next(ReturnGoodsActivity.class);
        View form = returning.getWindow().getDecorView();
        waitForText(form, "触屏加绒手套");
        assertTrue(screen(returning).containsAll(Arrays.asList("黑色", "M", "x2", "￥49.00")));
        // Committing before a reason is typed is refused with a toast.
        click(returning.findViewById(R.id.item_return_goods_commit_tv));
        assertEquals("请填写退款原因", lastToast());

        // Set only while the picker is open and cleared in finally, so later tests see no picks.
        System.setProperty("live114.pick", picks.toString());
        try {
            RecyclerView photos = returning.findViewById(R.id.item_return_goods_select_recycler);
            click(photos.getChildAt(0).findViewById(R.id.grid_image_img));
            PictureImageGridActivity picker = next(PictureImageGridActivity.class);
            GridView grid = picker.findViewById(com.luck.picture.lib.R.id.picture_grid);
            // Taps all four files; the fourth is refused with the three-photo limit toast, which
            // leaves r1 to r3 selected.
            for (int i = 0; i < 4; i++) {
                grid.performItemClick(grid.getChildAt(i), i, i);
            }
            assertEquals("你最多可以选择3张", lastToast());
            click(picker.findViewById(com.luck.picture.lib.R.id.picture_tv_ok));
        } finally {
            System.clearProperty("live114.pick");
        }
        // Each of r1 to r3 must come back from the upload path under its own name.
        for (int i = 1; i <= 3; i++) {
            String name = "r" + i + ".png";
            waitFor(name + " on OSS", () -> name.equals(get(server.baseUrl() + "/app/NRuYiLife/" + name)));
        }
        waitFor("the upload toasts", () -> ShadowToast.showedToast("上传成功了"));

        type(form, R.id.item_return_goods_reason_edt, "尺码偏小");
        click(returning.findViewById(R.id.item_return_goods_commit_tv));
        waitFor("the return", returning::isFinishing);
        assertEquals("退货提交成功", lastToast());
        assertEquals("0", Store.text(server.store().find("orderLines", "orderSonColorNormsId", "1"), "returnGoodsStatus"));
        JsonObject returned = server.store().find("returns", "orderSonColorNormsId", "1");
        assertEquals("尺码偏小", Store.text(returned, "returnReason"));
        assertEquals("98.00", Store.text(returned, "returnAmount"));
        assertEquals("2", Store.text(returned, "returnCount"));
        String[] images = {"imgUrlA", "imgUrlB", "imgUrlC"};
        for (int i = 0; i < 3; i++) {
            assertEquals("r" + (i + 1) + ".png", get(Store.text(returned, images[i])));
        }
        // Only the line whose return button was tapped gets a return record.
        assertNull(server.store().find("returns", "orderSonColorNormsId", "2"));
        waitForText(finished.getWindow().getDecorView(), "退货待确认");
    }

    /** A photo whose upload fails is not sent with the return; the one uploaded is. */
    @Test
    public void aReturnSendsOnlyThePhotosThatReachedOSS() throws Exception {
        File uploaded = Files.createTempDirectory("pick").resolve("r1.png").toFile();
        Files.write(uploaded.toPath(), "r1.png".getBytes("UTF-8"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        addOrder("913", "2", "3", "21", "117", 1, "39.00");
        click(accountTab("13800000002").findViewById(R.id.mine_complete_order_layout));
        click(rowWith(next(CompleteActivity.class), "秋林大列巴").findViewById(R.id.item_order_completed_return_goods_tv));
        ReturnGoodsActivity returning = next(ReturnGoodsActivity.class);
        View form = returning.getWindow().getDecorView();
        waitForText(form, "秋林大列巴");
        // The second path, gone.png, was never written, so its upload fails while the upload of
        // r1.png succeeds.
        System.setProperty("live114.pick", uploaded + "," + new File(uploaded.getParent(), "gone.png"));
        try {
            RecyclerView photos = returning.findViewById(R.id.item_return_goods_select_recycler);
            click(photos.getChildAt(0).findViewById(R.id.grid_image_img));
            PictureImageGridActivity picker = next(PictureImageGridActivity.class);
            GridView grid = picker.findViewById(com.luck.picture.lib.R.id.picture_grid);
            grid.performItemClick(grid.getChildAt(0), 0, 0);
            grid.performItemClick(grid.getChildAt(1), 1, 1);
            click(picker.findViewById(com.luck.picture.lib.R.id.picture_tv_ok));
        } finally {
            System.clearProperty("live114.pick");
        }
        // Both toasts must have shown before the commit, so the form holds its final photo list.
        waitFor("the uploads", () -> ShadowToast.showedToast("上传成功了") && ShadowToast.showedToast("上传失败...."));

        type(form, R.id.item_return_goods_reason_edt, "尺码偏小");
        click(returning.findViewById(R.id.item_return_goods_commit_tv));
        waitFor("the return", returning::isFinishing);
        JsonObject returned = server.store().find("returns", "orderSonColorNormsId", "913");
        assertEquals("r1.png", get(Store.text(returned, "imgUrlA")));
        // The failed photo leaves the second slot empty rather than sending a path that never
        // reached OSS.
        assertEquals("", Store.text(returned, "imgUrlB"));
    }

    /** The text a GET of the URL answers. */
    private static String get(String url) {
        // Reads until read reports the end of the stream and decodes the bytes as UTF-8; an
        // IOException becomes an AssertionError, so callers inside waitFor lambdas need no throws
        // clause.
        try (InputStream in = new URL(url).openStream()) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
