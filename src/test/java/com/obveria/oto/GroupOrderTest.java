/*
 * Opens the logged-in user's group buys and follows two of them. The first row's codes are shared,
 * then its order detail leads to a refund. The second, used row gets reviewed. orders lets time
 * pass until the list has 2 rows, not counting header and footer. status reads an order's status
 * from the store, so each step is checked there as well as on screen. Row 0 belongs to order 2 and
 * row 1 to order 1.
 */
package com.obveria.oto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;

import com.obveria.live114.R;
import com.obveria.live114.server.Store;
import com.obveria.oto.activity.DrawbackDisActivity;
import com.obveria.oto.activity.MyCouponImageList;
import com.obveria.oto.activity.MyGroupListActivity;
import com.obveria.oto.activity.OrderDetailActivity;
import com.obveria.oto.activity.ReviewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** My group buys: the codes, sent on; the order and its refund; reviewing a used one. */
public class GroupOrderTest extends AccountTest {

    private static ListView orders(MyGroupListActivity screen) {
        ListView list = screen.findViewById(R.id.my_group_listview);
        settle("my group buys", () -> rows(list) == 2);
        return list;
    }

    private static String status(String orderId) {
        return Store.text(server.store().find("o2o_group_orders", "order_id", orderId), "status");
    }

    @Test
    public void groupBuyCodesSentThenOrderRefunded() {
        MyGroupListActivity screen = startLoggedIn(MyGroupListActivity.class, new Intent());
        ListView list = orders(screen);
        assertEquals(Arrays.asList("冰雪乐园成人票", "￥120", "未使用"), texts(row(list, 0)));

        tapRow(list, 0);
        MyCouponImageList codes = next(MyCouponImageList.class);
        assertEquals(Arrays.asList("团购列表", "冰雪乐园成人票", "有效期至：2025-02-28", "472086319524", "472086319525"),
                texts(codes.getWindow().getDecorView()));
        click(codes.findViewById(R.id.window_head_right_image_one));
        // Takes the intent the share tap started. Its text is both codes joined with nothing
        // between them.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("472086319524472086319525", sent.getStringExtra(Intent.EXTRA_TEXT));

        click(codes.findViewById(R.id.coupon_top_layout));
        // Tapping the top area closes the codes screen and opens the order detail.
        assertTrue(codes.isFinishing());
        OrderDetailActivity order = next(OrderDetailActivity.class);
        assertEquals(Arrays.asList("订单详情", "冰雪乐园成人票", "￥120", "冰雪乐园成人票一张，含冰滑梯。", "申请退款"),
                texts(order.getWindow().getDecorView()));
        click(order.findViewById(R.id.order_detail_tuikuan));
        waitFor("the refund", order::isFinishing);
        // The refund request sets order 2's status in the store to 6. The list underneath shows
        // the new state only after it refreshes, so time is let pass before reading it.
        assertEquals("6", status("2"));
        settle("the refreshed list", () -> texts(row(list, 0)).contains("退款中"));

        // Once the detail screen closes, the refund detail screen opens.
        DrawbackDisActivity refund = next(DrawbackDisActivity.class);
        settle("the refund's state", () -> texts(refund.getWindow().getDecorView()).contains("退款中"));
        assertEquals(Arrays.asList("退款详情", "冰雪乐园成人票", "退款金额：￥120", "退款中"), texts(refund.getWindow().getDecorView()).subList(0, 4));
        // Only the start of the time text is checked, since the time is taken when the test runs.
        assertTrue(text(refund.getWindow().getDecorView(), R.id.drawback_time_textview).startsWith("申请时间：20"));
    }

    @Test
    public void usedGroupBuyReviewed() {
        MyGroupListActivity screen = startLoggedIn(MyGroupListActivity.class, new Intent());
        ListView list = orders(screen);
        assertEquals(Arrays.asList("锅包肉四人餐", "￥168", "评价"), texts(row(list, 1)));
        click(withText(row(list, 1), "评价"));
        ReviewActivity review = next(ReviewActivity.class);
        ((RatingBar) review.findViewById(R.id.dish_review_rating_bar)).setRating(4);
        ((EditText) review.findViewById(R.id.dish_review_pingjia)).setText("分量足");
        // The head's right button sends the rating of 4 and the text, and the screen finishes once
        // they are sent.
        click(review.findViewById(R.id.window_head_right_image_one));
        waitFor("the review", review::isFinishing);

        assertEquals("OVER", status("1"));
        // The rating set as 4 is stored as 4.0.
        assertEquals("4.0", Store.text(server.store().find("o2o_group_orders", "order_id", "1"), "rate"));
        settle("the refreshed list", () -> texts(row(list, 1)).contains("已评价"));
    }
}
