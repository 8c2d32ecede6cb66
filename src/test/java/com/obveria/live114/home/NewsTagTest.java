/*
 * Drives the news topic screen that the home tab's topic menu opens, and the tag page that its tag
 * grid opens. newsTopic and tagPage are the shared entry points, which the release tests also use;
 * tagPage needs a topic screen whose list has loaded its header. In the topic list, the refresh
 * header is position 0 and the topic header is position 1, so posts start at 2. The tag page's
 * lists have no added header, so there posts start at 1.
 */
package com.obveria.live114.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obveria.live114.R;
import com.obveria.live114.home.activity.HomeActivity;
import com.obveria.live114.home.activity.NewsTagActivity;
import com.obveria.live114.home.activity.TagsActivity;

import org.junit.Test;

public class NewsTagTest extends HomeTest {

    /** The news topic 冰城资讯 as the home tab's topic menu opens it. */
    static NewsTagActivity newsTopic() {
        HomeActivity home = home();
        XRecyclerView homeList = home.findViewById(R.id.xrecycler_home_);
        // The menu item exists only once the topics have loaded, so it is looked up again for the
        // click.
        waitFor("the topic menu", () -> topic(homeList, "冰城资讯") != null);
        click(topic(homeList, "冰城资讯"));
        return next(NewsTagActivity.class);
    }

    /** The tag page 冰雪大世界 as the news topic's tag grid opens it. */
    static TagsActivity tagPage(NewsTagActivity topic) {
        XRecyclerView list = topic.findViewById(R.id.xrecycler_home_one);
        waitFor("the topic's list", () -> rows(list, 1) > 0);
        // Row 1 is the topic header holding the tag grid; clicking cell 0 opens the first tag.
        GridView tags = row(list, 1).findViewById(R.id.activity_news_tag_gv);
        tags.performItemClick(tags.getChildAt(0), 0, 0);
        return next(TagsActivity.class);
    }

    @Test
    public void newsTopicShowsHeaderTagsAndNewestOrHottestPages() {
        NewsTagActivity topic = newsTopic();
        XRecyclerView list = topic.findViewById(R.id.xrecycler_home_one);
        // rows subtracts the refresh header, the footer and the one added header, so 10 rows here
        // means an adapter count of 13.
        waitFor("the newest page", () -> rows(list, 1) == 10);
        assertEquals("冰城资讯", ((TextView) topic.findViewById(R.id.news_tag_title_tv)).getText().toString());
        assertEquals("冰雪大世界", ((TextView) topic.findViewById(R.id.activity_news_tag_gv).findViewById(R.id.item_news_tag_tv)).getText().toString());
        ImageView header = topic.findViewById(R.id.activity_news_tag_img);
        waitFor("the header image", () -> header.getDrawable() instanceof BitmapDrawable);
        assertTrue(shows(list, 2, "冰雪大世界闭园前最后一周"));
        toEnd(list);
        waitFor("the second page", () -> rows(list, 1) == 14);
        // After the second page there are 14 rows at positions 2 to 15, so 15 is the last loaded
        // post.
        assertTrue(shows(list, 15, "第二十六届冰雪大世界开园"));
        waitFor("the end of the list", () -> ended(list));

        // The header's hottest switch reloads the list: page one again has 10 rows, now led by a
        // different post, and the switch's text turns blue.
        click(row(list, 1).findViewById(R.id.activity_news_tag_zr_layout));
        waitFor("the hottest page", () -> rows(list, 1) == 10 && shows(list, 2, "第二十六届冰雪大世界开园"));
        assertEquals(topic.getResources().getColor(R.color.blue), ((TextView) topic.findViewById(R.id.activity_news_tag_zr_tv)).getCurrentTextColor());
        toEnd(list);
        waitFor("the hottest second page", () -> rows(list, 1) == 14);

        click(header);
        opensPost("2");
        click(row(list, 3).findViewById(R.id.item_home_tj_layout));
        opensPost("30");
        assertEquals("冰雪大世界", ((TextView) tagPage(topic).findViewById(R.id.tags_list_title_tv)).getText().toString());
    }

    @Test
    public void tagPageListsNewestAndHottestWithPaging() {
        TagsActivity tag = tagPage(newsTopic());
        ViewPager pager = tag.findViewById(R.id.indicator_view_pager);
        XRecyclerView newest = page(pager, 0).findViewById(R.id.base_list_recycler);
        waitFor("the newest page", () -> rows(newest, 0) == 10);
        assertTrue(shows(newest, 1, "冰雪大世界闭园前最后一周"));
        toEnd(newest);
        waitFor("the second page", () -> rows(newest, 0) == 12);
        waitFor("the end of the list", () -> ended(newest));

        click(withText(tag.findViewById(R.id.indicator_ticket), "最热"));
        assertEquals(1, pager.getCurrentItem());
        XRecyclerView hottest = page(pager, 1).findViewById(R.id.base_list_recycler);
        waitFor("the hottest page", () -> rows(hottest, 0) == 10);
        click(row(hottest, 1));
        opensPost("2");
    }
}
