/*
 * Drives the message list, the platform and personal notice lists and the points record through
 * their screens. It checks the rows each one shows, the screens they open and the store rows the
 * server keeps. Each test starts its screen with start or startLoggedIn, waits for the list to
 * reach an exact row count, then taps through it. notices and title are helpers for the notice
 * list, and READ and UNREAD are the two title colours the tests compare against.
 */
package com.obveria.oto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;
import android.webkit.WebView;

import com.obveria.live114.R;
import com.obveria.oto.activity.FindDetailActivity;
import com.obveria.oto.activity.NewMsgActivity;
import com.obveria.oto.activity.NoticeActivity;
import com.obveria.oto.activity.PointListActivity;
import com.obveria.oto.activity.PointWebViewActivity;
import com.obveria.oto.activity.WebViewActivity;
import com.pullrefresh.ui.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** Messages, notices and points. */
public class MessageTest extends AccountTest {

    @Test
    public void messagesOpenAndClear() {
        // The clearing check below expects user_id 1's messages to go and user_id 2's to stay, so
        // the session started here is user 1's.
        NewMsgActivity screen = startLoggedIn(NewMsgActivity.class, new Intent());
        ListView list = screen.findViewById(R.id.msg_listview);
        // The wait is on exactly two rows, so a list showing more or fewer never passes; row 0 is
        // then read as title, body and time.
        settle("the messages", () -> rows(list) == 2);
        assertEquals(Arrays.asList("外卖已送达", "您在红肠小馆的外卖已送达。", "2025-01-07 12:30:00"), texts(row(list, 0)));

        tapRow(list, 0);
        // Tapping the first row opens the detail with id extra "2", so the first row is the
        // message whose id is 2.
        FindDetailActivity detail = next(FindDetailActivity.class);
        assertEquals("2", detail.getIntent().getStringExtra("id"));
        // The detail fills in after it starts; the four texts are the header title followed by the
        // message's title, time and body, in on-screen order.
        settle("the message", () -> texts(detail.getWindow().getDecorView()).size() == 4);
        assertEquals(Arrays.asList("消息详情", "外卖已送达", "2025-01-07 12:30:00", "您在红肠小馆的外卖已送达。"),
                texts(detail.getWindow().getDecorView()));

        // The header's right text is the clear button; the toast is the sign that the server has
        // answered.
        click(screen.findViewById(R.id.window_head_right_textview));
        waitFor("the clearing", () -> "消息已清空".equals(lastToast()));
        // Clearing empties the list and deletes only this user's rows: user 2's single message is
        // left, so the delete is scoped by user_id.
        assertEquals(0, rows(list));
        assertTrue(server.store().where("o2o_messages", "user_id", "1").isEmpty());
        assertEquals(1, server.store().where("o2o_messages", "user_id", "2").size());
    }

    /**
     * Unwraps the pull-to-refresh layout to its inner ListView and waits for exactly count rows;
     * it serves the first page and the paged list alike, since the same ListView grows in place.
     */
    private static ListView notices(NoticeActivity screen, int count) {
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.notice_list_reftesh_listview)).getRefreshableView();
        settle(count + " notices", () -> rows(list) == count);
        return list;
    }

    /**
     * The title TextView of the notice row at position, read for both its text and its colour.
     */
    private static TextView title(ListView list, int position) {
        return row(list, position).findViewById(R.id.item_notice_title);
    }

    /**
     * Opaque ARGB colours compared with getCurrentTextColor: READ for notices already opened,
     * UNREAD for those not yet opened.
     */
    private static final int READ = 0xFFADADAD;
    private static final int UNREAD = 0xFF333333;

    @Test
    public void platformNoticesPageAndOpenTheirPageAsRead() {
        // Started without a login: platform notices are listed to anyone.
        NoticeActivity screen = start(NoticeActivity.class, null);
        // The first load gives six rows, and the end-of-list load below adds the seventh.
        ListView list = notices(screen, 6);
        assertEquals(Arrays.asList("春节商家营业安排", "2025-01-20 09:00:00"), texts(row(list, 0)));
        assertEquals("平台服务升级", title(list, 3).getText().toString());
        // Row 3 comes back already read, while row 0 stays unread until it is tapped below.
        assertEquals(READ, title(list, 3).getCurrentTextColor());
        scrollToEnd((PullToRefreshListView) screen.findViewById(R.id.notice_list_reftesh_listview));
        notices(screen, 7);
        assertEquals("积分规则调整", title(list, 6).getText().toString());

        assertEquals(UNREAD, title(list, 0).getCurrentTextColor());
        tapRow(list, 0);
        // getNextStartedActivity pops the intent, so it is read once; the notice opens as a web
        // page at the server's base URL plus the notice's page path.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/o2o/page/notice-2.html", page.getStringExtra("URL"));
        assertEquals("详情", page.getStringExtra("WEB_TITLE"));
        // Checked straight after the tap with no wait, so the row's colour changes on the tap
        // itself.
        assertEquals(READ, title(list, 0).getCurrentTextColor());
    }

    @Test
    public void myNoticesNeedALogin() {
        // Started logged out, so the first tap on the "my" tab opens the login screen instead of
        // switching.
        NoticeActivity screen = start(NoticeActivity.class, null);
        notices(screen, 6);
        click(screen.findViewById(R.id.notice_type_my_btn));
        // The tab stays unselected while logged out; logInHere then fills in the login screen that
        // the tap opened.
        assertFalse(screen.findViewById(R.id.notice_type_my_btn).isSelected());
        logInHere("13900000001", "123456");
        // After logging in the list still holds the six platform notices: the login alone doesn't
        // switch the tab.
        ListView list = notices(screen, 6);

        click(screen.findViewById(R.id.notice_type_my_btn));
        // Only the second tap switches the tab, which then lists this user's two notices.
        notices(screen, 2);
        assertEquals(Arrays.asList("优惠券即将过期", "积分到账"), Arrays.asList(texts(row(list, 0)).get(0), texts(row(list, 1)).get(0)));
        // The last broadcast must carry NEW_MESSAGE with have=false; the default of true passed to
        // getBooleanExtra makes the assert pass only when the extra is present and false.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals("NEW_MESSAGE", sent.get(sent.size() - 1).getAction());
        assertFalse(sent.get(sent.size() - 1).getBooleanExtra("have", true));
    }

    @Test
    public void pointsRecordAndItsRules() {
        // Points need a login; the record has three rows, each with its title, time and signed
        // amount.
        PointListActivity screen = startLoggedIn(PointListActivity.class, new Intent());
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.point_list_refresh_listview)).getRefreshableView();
        settle("the points", () -> rows(list) == 3);
        // Spends show a leading minus and grants a plus, in the row's third text.
        assertEquals(Arrays.asList("兑换优惠券", "2025-01-08 09:00:00", "-50"), texts(row(list, 0)));
        assertEquals(Arrays.asList("注册赠送", "2025-01-01 08:00:00", "+100"), texts(row(list, 2)));

        // The header's right text opens the rules page, which loads the server's point page into
        // its WebView.
        click(screen.findViewById(R.id.window_head_right_textview));
        PointWebViewActivity rules = next(PointWebViewActivity.class);
        assertEquals("积分说明", text(rules.getWindow().getDecorView(), R.id.window_head_name));
        assertEquals(server.baseUrl() + "/o2o/page/point.html", shadowOf((WebView) rules.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
