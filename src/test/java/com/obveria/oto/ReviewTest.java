/*
 * Reviews one bill of each kind (hotel, seat and takeout) from the logged-in bill list, whose
 * activityType extra 0, 1 or 2 picks the kind, then checks the server's stored rows. Every path
 * ends in review(), which sets the rating and text, sends with the header button and waits for the
 * screen to finish with the success toast. Hotel bills are reviewed from their list row and seat
 * bills from their detail screen. Takeout orders are reviewed dish by dish, each dish screen
 * opened for a result that the dish list must receive before it moves on.
 */
package com.obveria.oto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;

import com.google.gson.JsonObject;
import com.obveria.live114.R;
import com.obveria.live114.server.Store;
import com.obveria.oto.activity.AddDishReviewActivity;
import com.obveria.oto.activity.MyBillDetail;
import com.obveria.oto.activity.MyBillListActivity;
import com.obveria.oto.activity.ReviewActivity;
import com.obveria.oto.activity.ReviewDishListActivity;
import com.obveria.oto.entity.DishEntity;
import com.pullrefresh.ui.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

/** Reviewing a bill: hotel from the list, seat from its detail, a takeout order dish by dish. */
public class ReviewTest extends AccountTest {

    /**
     * Waits until the list shows exactly count bills, so a caller's row index is in range.
     */
    private static ListView bills(MyBillListActivity screen, int count) {
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.bill_refresh_listview)).getRefreshableView();
        settle(count + " bills", () -> rows(list) == count);
        return list;
    }

    /**
     * Looks up a stored row by one field's value; it overloads the inherited row(list, index),
     * which returns a list's row view instead.
     */
    private static JsonObject row(String table, String idField, String id) {
        return server.store().find(table, idField, id);
    }

    /** Rates and writes a review on the screen, and sends it with the head's button. */
    private static void review(Activity screen, float rating, String text) {
        ((RatingBar) screen.findViewById(R.id.dish_review_rating_bar)).setRating(rating);
        ((EditText) screen.findViewById(R.id.dish_review_pingjia)).setText(text);
        click(screen.findViewById(R.id.window_head_right_image_one));
        // Sending finishes the screen, so waiting on isFinishing is what marks the server's
        // answer.
        waitFor("the review", screen::isFinishing);
        assertEquals("评论成功", lastToast());
    }

    @Test
    public void hotelBillReviewedFromTheList() {
        MyBillListActivity screen = startLoggedIn(MyBillListActivity.class, new Intent().putExtra("activityType", 0));
        ListView list = bills(screen, 5);
        // Row 4 is the last of the five hotel bills; its review screen must carry bill id 1.
        click(withText(row(list, 4), "评价"));
        ReviewActivity review = next(ReviewActivity.class);
        assertEquals("1", review.getIntent().getStringExtra("id"));
        review(review, 2, "房间干净，早餐一般");

        JsonObject bill = row("o2o_hotel_bills", "hotel_id", "1");
        // Rating 2 is stored as the text 2.0, and the bill is closed as OVER.
        assertEquals(Arrays.asList("OVER", "2.0"), Arrays.asList(Store.text(bill, "seat_status"), Store.text(bill, "rate")));
        // 129 is one above the 128 reviews the shop's detail shows in ShopsTest.
        assertEquals("129", Store.text(row("o2o_shops", "shop_id", "1"), "rev_num"));
        assertEquals(1, server.store().where("o2o_reviews", "content", "房间干净，早餐一般").size());
        row(list, 0);
        // Only a pull-down refresh reloads the bills, so the row's rating bar appears after it;
        // the test waits for the bar to be shown before reading 2 from it.
        pullDown((PullToRefreshListView) screen.findViewById(R.id.bill_refresh_listview));
        settle("the rating", () -> ((RatingBar) row(list, 4).findViewById(R.id.item_bill_rating_bar)).isShown());
        assertEquals(2f, ((RatingBar) row(list, 4).findViewById(R.id.item_bill_rating_bar)).getRating(), 0);
    }

    @Test
    public void seatBillReviewedFromItsDetail() {
        MyBillListActivity screen = startLoggedIn(MyBillListActivity.class, new Intent().putExtra("activityType", 1));
        tapRow(bills(screen, 5), 4);
        MyBillDetail detail = next(MyBillDetail.class);
        assertEquals(Arrays.asList("订单详情", "老厨家菜馆", "2025-01-08", "18:00", "4人", "李雪", "13900000001", "评价"),
                texts(detail.getWindow().getDecorView()));
        // The review button finishes the detail at once and opens the review screen in its place.
        click(detail.findViewById(R.id.my_bill_review_btn));
        assertTrue(detail.isFinishing());
        review(next(ReviewActivity.class), 5, "锅包肉地道");

        // The seat bill with id 1 belongs to shop 3, whose review count reads 343 afterwards.
        assertEquals("OVER", Store.text(row("o2o_seat_bills", "seat_id", "1"), "seat_status"));
        assertEquals("343", Store.text(row("o2o_shops", "shop_id", "3"), "rev_num"));
    }

    @Test
    public void takeoutDishesReviewedOneByOne() {
        MyBillListActivity screen = startLoggedIn(MyBillListActivity.class, new Intent().putExtra("activityType", 2));
        // Row 5 is the last of the six takeout bills.
        click(withText(row(bills(screen, 6), 5), "评价"));
        ReviewDishListActivity dishes = next(ReviewDishListActivity.class);
        ListView list = dishes.findViewById(R.id.review_dish_listview);
        settle("the dishes", () -> rows(list) == 2);
        assertEquals(Arrays.asList("经典红肠", "松仁小肚"), Arrays.asList(texts(row(list, 0)).get(0), texts(row(list, 1)).get(0)));

        // One pass per dish, rating the first 4 and the second 5. Row 0 is tapped each time, and
        // the dish it opened is read back from the intent rather than assumed.
        for (float rating : new float[] {4, 5}) {
            tapRow(list, 0);
            ShadowActivity.IntentForResult asked = shadowOf(dishes).getNextStartedActivityForResult();
            // Each dish screen is opened for a result with request code 88 and the order id 2.
            assertEquals(88, asked.requestCode);
            assertEquals("2", asked.intent.getStringExtra("orderId"));
            // Robolectric only records the start, so the dish screen is built from that intent.
            AddDishReviewActivity add = Robolectric.buildActivity(AddDishReviewActivity.class, asked.intent).setup().get();
            String name = ((DishEntity) asked.intent.getSerializableExtra("dish")).getDish_name();
            assertEquals(name, text(add.getWindow().getDecorView(), R.id.window_head_name));
            review(add, rating, name + "好吃");
            assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
            // The result is handed back by hand; after the second one the dish list finishes.
            shadowOf(dishes).receiveResult(asked.intent, Activity.RESULT_OK, null);
        }
        assertTrue(dishes.isFinishing());
        JsonObject bill = row("o2o_takeout_bills", "order_id", "2");
        // The order's rate is the mean of the dish ratings: (4 + 5) / 2 = 4.5.
        assertEquals(Arrays.asList("OVER", "4.5"), Arrays.asList(Store.text(bill, "status"), Store.text(bill, "rate")));
        assertEquals("91", Store.text(row("o2o_shops", "shop_id", "4"), "rev_num"));
    }
}
