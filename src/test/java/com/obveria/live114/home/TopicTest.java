/*
 * Opens the topic screen directly with topicId 4 and checks its header row and its two pages of
 * articles.
 */
package com.obveria.live114.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obveria.live114.R;
import com.obveria.live114.home.activity.TopicActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TopicTest extends HomeTest {

    @Test
    public void topicPageShowsHeaderAndPagesItsArticles() {
        Intent intent = new Intent(context(), TopicActivity.class).putExtra("topicId", "4");
        TopicActivity topic = Robolectric.buildActivity(TopicActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        XRecyclerView list = topic.findViewById(R.id.xrecycler_my_favorite);
        waitFor("the first page", () -> rows(list, 1) == 10);
        // Row 1 is the header with the topic's name and line. The first 10 rows sit at positions 2
        // to 11, and the second page's 4 more end at 15.
        assertEquals("[冰城圈, 分享你身边的冰城故事]", texts(row(list, 1)).toString());
        assertTrue(shows(list, 2, "中华巴洛克夜色"));
        toEnd(list);
        waitFor("the second page", () -> rows(list, 1) == 14);
        assertTrue(shows(list, 15, "松花江封冻了"));
        waitFor("the end of the list", () -> ended(list));
    }
}
