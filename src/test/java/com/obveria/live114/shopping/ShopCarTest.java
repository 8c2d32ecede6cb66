/*
 * Checks the cart screen end to end. It covers selecting lines and reading the totals, changing a
 * count in edit mode, and deleting down to an empty cart. It also covers checking out the selected
 * lines into an order split by seller. putInCart writes lines straight into the store before the
 * cart opens. cart taps the cart icon once to reach login, logs in, taps again, and waits for the
 * expected number of rows. cartIds reads the cart back from the store, so each step is checked on
 * the server side as well as on screen. The title's right button switches the bottom button
 * between deleting and settling.
 */
package com.obveria.live114.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.obveria.live114.R;
import com.obveria.live114.mine.activity.LoginActivity;
import com.obveria.live114.server.Store;
import com.obveria.live114.shopping.activity.ShopCarActivity;
import com.obveria.live114.shopping.activity.ShopGoResultActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShopCarTest extends MallTest {

    /** The cart as the 产品 tab's cart icon opens it, logged in as the phone's user, once listed. */
    private static ShopCarActivity cart(String phone, int lines) {
        RecyclerView tab = shopTab(home());
        // With nobody logged in, the first tap opens LoginActivity. The cart only opens on the
        // second tap, after login.
        click(tab.findViewById(R.id.title_shop_name_right_layout));
        next(LoginActivity.class);
        login(phone);
        click(tab.findViewById(R.id.title_shop_name_right_layout));
        ShopCarActivity cart = next(ShopCarActivity.class);
        ListView list = cart.findViewById(R.id.shop_car_lv);
        // getChildCount counts the rows laid out, so this waits until that many rows show.
        waitFor("the cart", () -> list.getChildCount() == lines);
        return cart;
    }

    /** The cart row that shows the goods. */
    private static View row(ShopCarActivity cart, String name) {
        ListView list = cart.findViewById(R.id.shop_car_lv);
        // Only rows currently laid out are searched. If no row shows the name, the test fails with
        // an AssertionError that names it.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), name) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row of " + name);
    }

    private static void select(ShopCarActivity cart, String name) {
        click(row(cart, name).findViewById(R.id.item_shop_car_select_img));
    }

    private static String totals(ShopCarActivity cart) {
        return text(cart.getWindow().getDecorView(), R.id.shop_all_price_tv) + " " + text(cart.getWindow().getDecorView(), R.id.shop_all_count_tv);
    }

    private static List<String> cartIds(String userBaseId) {
        List<String> ids = new ArrayList<>();
        for (JsonObject line : server.store().where("carts", "userBaseId", userBaseId)) {
            ids.add(Store.text(line, "colorNormsId") + "x" + Store.text(line, "buyCount"));
        }
        return ids;
    }

    @Test
    public void cartSelectsTotalsChangesCountsAndDeletesToAnEmptyCart() {
        putInCart("1", "112", 2);
        putInCart("1", "116", 1);
        putInCart("1", "88", 1);
        ShopCarActivity cart = cart("13800000001", 3);
        View screen = cart.getWindow().getDecorView();
        assertTrue(texts(screen).toString(), texts(screen).containsAll(Arrays.asList(
                "购物车", "里道斯红肠", "x2", "68.00", "秋林大列巴", "针织毛线帽围巾套装", "去结算")));

        select(cart, "里道斯红肠");
        // Only 里道斯红肠 is selected: 2 at 68.00 make 68 × 2 = 136.0 for 2 items.
        assertEquals("合计￥136.0 共：2件", totals(cart));
        // Edit mode gives each row a plus button. The new count goes to the server, and its toast
        // is awaited.
        click(cart.findViewById(R.id.title_name_right));
        click(row(cart, "里道斯红肠").findViewById(R.id.amount_increase_tv));
        waitFor("the new count", () -> "修改数量成功".equals(lastToast()));
        assertEquals(Arrays.asList("112x3", "116x1", "88x1"), cartIds("1"));
        click(cart.findViewById(R.id.title_name_right));
        // Back out of edit mode, the line is still selected and now counts 3, so 68 × 3 = 204.0.
        assertEquals("合计￥204.0 共：3件", totals(cart));

        click(cart.findViewById(R.id.shop_select_all_img));
        // Select-all adds the other two lines: 332.0 − 204.0 = 128.0 over their 2 items, making 5
        // items in all.
        assertEquals("合计￥332.0 共：5件", totals(cart));
        click(cart.findViewById(R.id.shop_select_all_img));
        // A second tap on select-all clears every selection.
        assertEquals("合计￥0.0 共：0件", totals(cart));
        click(cart.findViewById(R.id.title_name_right));
        click(cart.findViewById(R.id.shop_delete_and_settlement_btn));
        // Deleting with nothing selected is refused by a toast, and the store keeps all 3 lines.
        assertEquals("请选择要删除的商品", lastToast());
        assertEquals(3, cartIds("1").size());

        select(cart, "秋林大列巴");
        click(cart.findViewById(R.id.shop_delete_and_settlement_btn));
        waitFor("the shorter cart", () -> ((ListView) cart.findViewById(R.id.shop_car_lv)).getChildCount() == 2);
        assertEquals("删除成功", lastToast());
        assertEquals(Arrays.asList("112x3", "88x1"), cartIds("1"));
        click(cart.findViewById(R.id.title_name_right));
        assertEquals("合计￥0.0 共：0件", totals(cart));
        click(cart.findViewById(R.id.title_name_right));

        click(cart.findViewById(R.id.shop_select_all_img));
        click(cart.findViewById(R.id.shop_delete_and_settlement_btn));
        // Deleting every line replaces the list with the empty layout.
        waitFor("the empty cart", () -> cart.findViewById(R.id.shop_car_empty_layout).isShown());
        assertTrue(cartIds("1").isEmpty());
        assertFalse(cart.findViewById(R.id.shop_car_lv).isShown());
    }

    @Test
    public void anEmptyCartCanBeEditedAndAllSelected() {
        // No lines were put in for this user, so the cart waits for 0 rows.
        ShopCarActivity cart = cart("13800000005", 0);
        waitFor("the empty cart", () -> cart.findViewById(R.id.shop_car_empty_layout).isShown());
        click(cart.findViewById(R.id.title_name_right));
        // Edit mode gives the bottom button its delete label even with nothing to delete.
        assertEquals("删除", text(cart.getWindow().getDecorView(), R.id.shop_delete_and_settlement_btn));
        click(cart.findViewById(R.id.title_name_right));
        click(cart.findViewById(R.id.shop_select_all_img));
        assertEquals("合计￥0.0 共：0件", totals(cart));
    }

    @Test
    public void checkOutMakesAnOrderOfTheSelectedLines() {
        putInCart("2", "112", 2);
        putInCart("2", "116", 1);
        putInCart("2", "88", 1);
        ShopCarActivity cart = cart("13800000002", 3);
        click(cart.findViewById(R.id.shop_delete_and_settlement_btn));
        // Settling with nothing selected is refused by a toast, and the cart stays open.
        assertEquals("请选择要购买的商品", lastToast());
        select(cart, "里道斯红肠");
        select(cart, "针织毛线帽围巾套装");
        click(cart.findViewById(R.id.shop_delete_and_settlement_btn));
        ShopGoResultActivity order = next(ShopGoResultActivity.class);
        View screen = order.getWindow().getDecorView();
        waitFor("the order", () -> withText(screen, "里道斯红肠") != null);
        // The selected lines are 2 × 68.00 and 1 of the hat set, 3 items for ￥225.00, so the hat
        // set costs 89.00.
        assertTrue(texts(screen).toString(), texts(screen).containsAll(Arrays.asList(
                "确认订单", "李江", "[默认]世茂大道66号", "针织毛线帽围巾套装", "共3件", "￥225.00")));

        click(order.findViewById(R.id.sure_order_pay_btn));
        // Paying here makes the order. Once the store holds it, the request has completed.
        waitFor("the order in the store", () -> server.store().where("orders", "userBaseId", "2").size() == 1);
        String orderId = Store.text(server.store().find("orders", "userBaseId", "2"), "mallOrderId");
        List<JsonObject> sons = server.store().where("orderSons", "mallOrderId", orderId);
        assertEquals(2, sons.size());
        List<String> lines = new ArrayList<>();
        for (JsonObject son : sons) {
            for (JsonObject line : server.store().where("orderLines", "orderSonId", Store.text(son, "orderSonId"))) {
                lines.add(Store.text(son, "sellerId") + ":" + Store.text(line, "colorNormsId") + "x" + Store.text(line, "buyCount") + "@" + Store.text(line, "currentPrice"));
            }
        }
        assertEquals(Arrays.asList("3:112x2@68.00", "1:88x1@89.00"), lines);
        assertEquals(Arrays.asList("116x1"), cartIds("2"));
    }
}
