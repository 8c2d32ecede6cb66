package com.obveria.live114.mine;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.obveria.live114.R;
import com.obveria.live114.ServerTest;
import com.obveria.live114.home.activity.HomeActivity;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The user centre's tests: a seeded user logged in on the 我的 tab. */
public abstract class AccountTest extends ServerTest {

    /** Logs the phone's user in and opens the 我的 tab of the tab host. */
    protected static HomeActivity accountTab(String phone) {
        login(phone);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        HomeActivity home = home();
        click(home.findViewById(R.id.home_tab_account));
        return home;
    }

    /** Adds an order of one sub-order with one goods line (all with the id) to the stand-in's store. */
    protected static void addOrder(String id, String userBaseId, String status, String commodityId, String colorNormsId, int count, String price) {
        JsonObject order = new JsonObject();
        order.addProperty("mallOrderId", id);
        order.addProperty("orderNumber", "20250201100000" + id);
        order.addProperty("userBaseId", userBaseId);
        order.addProperty("payWay", "1");
        order.addProperty("receiverName", "收货人" + userBaseId);
        order.addProperty("receiverPhone", "1380000000" + userBaseId);
        order.addProperty("addressInfo", "黑龙江省 哈尔滨市 道里区 友谊路" + id + "号");
        order.addProperty("createTime", "2025-02-01 10:00:00");
        order.addProperty("payDeadline", "4102444800");
        server.store().add("orders", order);
        JsonObject son = new JsonObject();
        son.addProperty("orderSonId", id);
        son.addProperty("mallOrderId", id);
        son.addProperty("status", status);
        son.addProperty("refundStatus", "-1");
        son.addProperty("createTime", "2025-02-01 10:00:00");
        server.store().add("orderSons", son);
        JsonObject line = new JsonObject();
        line.addProperty("orderSonColorNormsId", id);
        line.addProperty("orderSonId", id);
        line.addProperty("commodityId", commodityId);
        line.addProperty("colorNormsId", colorNormsId);
        line.addProperty("buyCount", String.valueOf(count));
        line.addProperty("currentPrice", price);
        line.addProperty("returnGoodsStatus", "-1");
        server.store().add("orderLines", line);
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Waits for the visible text under root. */
    protected static View waitForText(View root, String text) {
        waitFor(text, () -> withText(root, text) != null);
        return withText(root, text);
    }

    /** Scrolls the screen's list to its last row, which loads the next page. */
    protected static void scrollToEnd(android.app.Activity activity) {
        android.support.v7.widget.RecyclerView list = activity.findViewById(R.id.base_list_recycler);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The row of the screen's list that shows the text (waits for it). */
    protected static View rowWith(android.app.Activity activity, String text) {
        android.support.v7.widget.RecyclerView list = activity.findViewById(R.id.base_list_recycler);
        waitForText(list, text);
        for (int i = 0; ; i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
    }

    protected static List<String> screen(android.app.Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
