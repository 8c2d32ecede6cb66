package com.obveria.live114.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.obveria.live114.R;
import com.obveria.live114.mine.activity.LoginActivity;
import com.obveria.live114.server.Store;
import com.obveria.live114.shopping.activity.ShopCommodityDetailActivity;
import com.obveria.live114.shopping.activity.ShopSureOrderActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/**
 * Tests a goods detail screen and the dialog that picks colour, spec and count, for adding to the
 * cart and for buying at once. dialog clicks a button of the detail and returns the latest
 * dialog's view, and cart reads a user's cart rows from the server's store. A refused add, a first
 * add and a repeat add follow one another, and each is checked both on the cart badge and in the
 * stored row.
 */
public class CommodityDetailTest extends MallTest {

    /** Opens the colour, spec and quantity dialog with the detail's button; the dialog's view. */
    private static View dialog(ShopCommodityDetailActivity detail, int button) {
        click(detail.findViewById(button));
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static List<JsonObject> cart(String userBaseId) {
        return server.store().where("carts", "userBaseId", userBaseId);
    }

    @Test
    public void detailShowsTheGoodsAndAddsTheChosenColourSpecAndCountToTheCartOnceLoggedIn() {
        ShopCommodityDetailActivity detail = detail("极寒加厚长款羽绒服");
        View screen = detail.getWindow().getDecorView();
        assertTrue(texts(screen).toString(), texts(screen).containsAll(Arrays.asList(
                "￥1599.00", "原价2399.00", "326人付款", "零下四十度也不怕")));
        // The banner's first child is a ViewPager, whose adapter must hold three images.
        assertEquals(3, ((ViewPager) ((ViewGroup) detail.findViewById(R.id.commodity_detail_banner_img)).getChildAt(0)).getAdapter().getCount());
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.iv_community_details_fwb_ll)).getChildCount());
        // The badge starts at 0 because user 1's cart is empty.
        assertEquals("0", text(screen, R.id.commodity_detail_buy_car_number_tv));

        View pop = dialog(detail, R.id.commodity_detail_go_buy_car_btn);
        assertTrue(texts(pop).toString(), texts(pop).containsAll(Arrays.asList("￥1599.00", "（库存27件）", "黑色", "藏青", "白色", "M", "L", "XL")));
        click(pop.findViewById(R.id.commodity_detail_pop_go_car_btn));
        // Adding while logged out opens the login screen instead; login then signs user 1 in, and
        // the same dialog is used again.
        next(LoginActivity.class);
        login("13800000001");

        // white in XL is sold out
        click(withText(pop, "白色"));
        click(withText(pop, "XL"));
        click(pop.findViewById(R.id.commodity_detail_pop_go_car_btn));
        waitFor("the refusal", () -> "库存不足".equals(lastToast()));
        // A sold-out pairing is refused and writes no cart row.
        assertTrue(cart("1").isEmpty());

        click(withText(pop, "藏青"));
        click(withText(pop, "L"));
        // One tap on increase raises the count from 1 to 2, the buyCount asserted below.
        click(pop.findViewById(R.id.amount_increase_tv));
        click(pop.findViewById(R.id.commodity_detail_pop_go_car_btn));
        waitFor("the badge", () -> "2".equals(text(screen, R.id.commodity_detail_buy_car_number_tv)));
        assertEquals("加入购物车成功", lastToast());
        assertEquals(1, cart("1").size());
        assertEquals("5", Store.text(cart("1").get(0), "colorNormsId"));
        assertEquals("2", Store.text(cart("1").get(0), "buyCount"));

        // the dialog opens again with a count of 1, and that is the count added
        pop = dialog(detail, R.id.commodity_detail_go_buy_car_btn);
        assertEquals("1", text(pop, R.id.amount_count_tv));
        click(withText(pop, "藏青"));
        click(withText(pop, "L"));
        click(pop.findViewById(R.id.commodity_detail_pop_go_car_btn));
        waitFor("the badge", () -> "3".equals(text(screen, R.id.commodity_detail_buy_car_number_tv)));
        // The second add joins the existing row for the same colour and spec, so its buyCount goes
        // from 2 to 3 rather than a second row being made.
        assertEquals("3", Store.text(cart("1").get(0), "buyCount"));
    }

    @Test
    public void buyNowConfirmsTheOrderOfTheChosenGoods() {
        login("13800000002");
        ShopCommodityDetailActivity detail = detail("防雾滑雪镜");
        View pop = dialog(detail, R.id.commodity_detail_now_buy_btn);
        click(pop.findViewById(R.id.commodity_detail_pop_now_buy_btn));
        // Buying at once first adds a cart line; its toast is awaited before the cart is read and
        // the order screen is taken.
        waitFor("the cart line", () -> "加入购物车成功".equals(lastToast()));
        assertEquals(1, cart("2").size());
        ShopSureOrderActivity order = next(ShopSureOrderActivity.class);
        View screen = order.getWindow().getDecorView();
        // The order screen loads its goods after opening, so the test waits for the goods name
        // before reading the screen's texts.
        waitFor("the order", () -> withText(screen, "防雾滑雪镜") != null);
        assertTrue(texts(screen).toString(), texts(screen).containsAll(Arrays.asList(
                "确认订单", "李江", "13800000002", "[默认]世茂大道66号", "黑框", "成人款", "共1件", "￥199.00")));
    }
}
