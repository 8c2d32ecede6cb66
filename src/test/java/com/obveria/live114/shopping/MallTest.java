package com.obveria.live114.shopping;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obveria.live114.R;
import com.obveria.live114.ServerTest;
import com.obveria.live114.home.activity.HomeActivity;
import com.obveria.live114.server.Store;
import com.obveria.live114.shopping.activity.ShopCommodityDetailActivity;

/** The mall's screens as a user reaches them from the tab host. */
public abstract class MallTest extends ServerTest {

    /** The 产品 tab's list, once its header and hot goods have loaded. */
    protected static RecyclerView shopTab(HomeActivity home) {
        click(home.findViewById(R.id.home_tab_shop));
        RecyclerView list = home.findViewById(R.id.xrecycler_shop_xrv);
        waitFor("the featured sections", () -> {
            TextView section = list.findViewById(R.id.shop_ts1_name_tv);
            return section != null && section.getText().length() > 0;
        });
        waitFor("the hot goods", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 3);
        return list;
    }

    /** Taps the hot goods of the 产品 tab with the name; its detail screen, once it has loaded. */
    protected static ShopCommodityDetailActivity detail(String name) {
        RecyclerView list = shopTab(home());
        for (int position = 2; withText(list, name) == null && position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
        }
        click((View) withText(list, name).getParent());
        ShopCommodityDetailActivity detail = next(ShopCommodityDetailActivity.class);
        waitFor("the goods", () -> text(detail.getWindow().getDecorView(), R.id.commodity_detail_title_tv).equals(name));
        return detail;
    }

    /** Puts a line of the colour and norms (a colorNorms id) in the user's cart, as adding it would. */
    protected static void putInCart(String userBaseId, String colorNormsId, int count) {
        JsonObject line = new JsonObject();
        line.addProperty("mallShoppingCartId", server.store().nextId());
        line.addProperty("userBaseId", userBaseId);
        line.addProperty("commodityId", Store.text(server.store().find("colorNorms", "colorNormsId", colorNormsId), "commodityId"));
        line.addProperty("colorNormsId", colorNormsId);
        line.addProperty("buyCount", String.valueOf(count));
        server.store().add("carts", line);
    }
}
