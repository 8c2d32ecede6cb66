/*
 * Opens the message centre of user 1 and checks its unread badges, then each of its four lists.
 * Opening a list must mark its messages read, both on the badge and in the server store. open is
 * the shared step: it clicks a row, waits for a known text and waits for the badge to clear.
 */
package com.obveria.live114.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obveria.live114.R;
import com.obveria.live114.mine.activity.MineNewestActivity;
import com.obveria.live114.mine.activity.MineNewsActivity;
import com.obveria.live114.mine.activity.MineNewsNewFriendActivity;
import com.obveria.live114.mine.activity.MineOfficeNewsActivity;
import com.obveria.live114.mine.activity.MineThumbsActivity;
import com.obveria.live114.server.Store;

import org.junit.Test;

import java.util.Arrays;

/** The message centre of 我的. */
public class MessagesTest extends AccountTest {

    /**
     * A hidden badge reads as the empty string, so "no unread" and "no count shown" compare the
     * same.
     */
    private static String badge(Activity news, int id) {
        TextView badge = news.findViewById(id);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    /** Opens one of the four lists and waits until it shows the text and the badge is gone. */
    private static Activity open(MineNewsActivity news, int row, Class<? extends Activity> screen, int badge, String shown) {
        click(news.findViewById(row));
        Activity list = next(screen);
        waitForText(list.getWindow().getDecorView(), shown);
        waitFor("the badge read", () -> badge(news, badge).isEmpty());
        return list;
    }

    /**
     * The badges count what is unread; each of the four lists shows its messages and marks
     * them read, so its badge goes.
     */
    @Test
    public void unreadCountsAndTheFourLists() {
        click(accountTab("13800000001").findViewById(R.id.mine_news_layout));
        MineNewsActivity news = next(MineNewsActivity.class);
        // The replies badge is waited for first; the other three are read once it shows.
        waitFor("the counts", () -> "4".equals(badge(news, R.id.mine_news_hf_no_read_tv)));
        assertEquals(Arrays.asList("1", "2", "3"), Arrays.asList(badge(news, R.id.mine_news_new_friend_no_read_tv),
                badge(news, R.id.mine_news_new_official_no_read_tv), badge(news, R.id.mine_news_new_thumbs_no_read_tv)));

        Activity fans = open(news, R.id.mine_news_new_friend_layout, MineNewsNewFriendActivity.class, R.id.mine_news_new_friend_no_read_tv, "2025-01-22 21:10:00");
        assertTrue(screen(fans).contains(Store.text(server.store().find("users", "userBaseId", "5"), "nickName")));
        assertEquals("1", Store.text(server.store().find("follows", "followId", "10"), "isRead"));

        Activity official = open(news, R.id.mine_news_new_official_layout, MineOfficeNewsActivity.class, R.id.mine_news_new_official_no_read_tv, "2.0.20 版本更新说明");
        assertTrue(screen(official).contains("商城年货节满减活动"));
        // Reading the official list leaves four read records for user 1.
        assertEquals(4, server.store().where("officialNewsReads", "userBaseId", "1").size());

        open(news, R.id.mine_news_new_thumbs_layout, MineThumbsActivity.class, R.id.mine_news_new_thumbs_no_read_tv, "2025-01-21 22:52:00");
        assertEquals("1", Store.text(server.store().find("thumbsUp", "thumbsUpId", "18"), "isRead"));

        Activity notices = open(news, R.id.mine_news_newest_layout, MineNewestActivity.class, R.id.mine_news_hf_no_read_tv, "厉害了，进步好快");
        assertTrue(screen(notices).contains("给你留言了"));
        RecyclerView list = notices.findViewById(R.id.base_list_recycler);
        scrollToEnd(notices);
        // 11 rows plus the list's refresh header and footer means the second page has loaded.
        waitFor("the next page", () -> list.getAdapter().getItemCount() == 11 + 2);
        scrollToEnd(notices);
        // The second scroll brings the later rows into view so their texts can be found on screen.
        assertTrue(screen(notices).containsAll(Arrays.asList("回复了你", "靠岸边的可以，江心还是别去")));
        assertEquals("1", Store.text(server.store().find("comments", "commentId", "21"), "isRead"));
    }
}
