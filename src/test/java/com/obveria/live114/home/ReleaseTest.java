/*
 * Publishes posts through the editor from three places: the news topic, a tag page and the circle
 * tab. Each test checks what the server stored and where the post then shows. Every post is
 * accepted only after a login, which is either prompted by the write button or follows a server
 * refusal. publish fills and sends the editor, checks that the newest stored article carries the
 * text and returns it. picture makes the image files handed to the picker.
 */
package com.obveria.live114.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.luck.picture.lib.ui.PictureImageGridActivity;
import com.obveria.live114.R;
import com.obveria.live114.home.activity.HomeActivity;
import com.obveria.live114.home.activity.NewsTagActivity;
import com.obveria.live114.home.activity.TagsActivity;
import com.obveria.live114.mine.activity.LoginActivity;
import com.obveria.live114.mine.activity.ReleaseActivity;
import com.obveria.live114.server.Store;

import org.junit.After;
import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

public class ReleaseTest extends HomeTest {

    /**
     * The picker paths live in a JVM-wide system property, so they are cleared after each test to
     * keep them from reaching tests that run later.
     */
    @After
    public void forgetPick() {
        System.clearProperty("live114.pick");
    }

    /** Writes the text in the editor, sends it and waits until the post is published. */
    private static JsonObject publish(ReleaseActivity editor, String text) {
        ((EditText) editor.findViewById(R.id.release_content_edt)).setText(text);
        click(editor.findViewById(R.id.release_send_tv));
        // The editor finishing is the sign that the send completed; the toast and the store are
        // read only after it.
        waitFor("the post", editor::isFinishing);
        assertEquals("发布成功", lastToast());
        List<JsonObject> posts = Store.newestFirst(server.store().table("articles"));
        assertEquals(text, Store.text(posts.get(0), "description"));
        return posts.get(0);
    }

    /**
     * A 40 by 30 pure blue PNG in a temp file that is removed when the JVM exits; its bytes are
     * later compared with the uploaded copy.
     */
    private static File picture(String name) throws Exception {
        File file = File.createTempFile(name, ".png");
        file.deleteOnExit();
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void postWithPicturesAndTagInANewsTopicShowsInItsList() throws Exception {
        NewsTagActivity topic = NewsTagTest.newsTopic();
        XRecyclerView list = topic.findViewById(R.id.xrecycler_home_one);
        waitFor("the topic's list", () -> rows(list, 1) > 0);
        // Switches the topic to its hottest tab first, so the reload after publishing is checked
        // on that tab.
        click(row(list, 1).findViewById(R.id.activity_news_tag_zr_layout));
        // While logged out, the write button opens the login screen; after the login the same
        // button opens the editor.
        click(topic.findViewById(R.id.news_tag_write_layout));
        next(LoginActivity.class);
        login("13800000001");
        click(topic.findViewById(R.id.news_tag_write_layout));
        ReleaseActivity editor = next(ReleaseActivity.class);
        int articles = server.store().table("articles").size();
        // An empty send is refused by the form: the toast shows and the article table keeps its
        // size.
        click(editor.findViewById(R.id.release_send_tv));
        assertEquals("发布内容不能为空", lastToast());
        assertEquals(articles, server.store().table("articles").size());

        GridView tags = editor.findViewById(R.id.release_tags_grid);
        waitFor("the topic's tags", () -> withText(tags, "中央大街") != null);
        click(withText(tags, "中央大街"));
        File one = picture("one");
        File two = picture("two");
        // Two paths joined by a comma; grid cells 0 and 1 are then picked, in that order.
        System.setProperty("live114.pick", one.getPath() + "," + two.getPath());
        click(editor.findViewById(R.id.release_add_pic_tv));
        PictureImageGridActivity picker = next(PictureImageGridActivity.class);
        GridView grid = picker.findViewById(R.id.picture_grid);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        click(picker.findViewById(R.id.picture_tv_ok));
        JsonObject post = publish(editor, "中央大街的冰灯亮了");

        // With pictures, the stored post has articleType 2 and carries the chosen tag's id, 2. Its
        // topic is the news topic, id 1, and its author is user 1, the account logged in above.
        assertEquals("1", Store.text(post, "topicId"));
        assertEquals("2", Store.text(post, "articleType"));
        assertEquals("[\"2\"]", post.get("tagIds").toString());
        assertEquals("1", Store.text(post, "authorUserId"));
        List<JsonObject> nodes = server.store().where("contentNodes", "articleId", Store.text(post, "articleId"));
        // There are three content nodes: the text first, then one per picture in pick order. Each
        // picture node has a URL whose bytes must equal the matching file.
        assertEquals(3, nodes.size());
        assertEquals("中央大街的冰灯亮了", Store.text(nodes.get(0), "content"));
        for (int i = 1; i < 3; i++) {
            try (InputStream uploaded = new URL(Store.text(nodes.get(i), "url")).openStream()) {
                assertArrayEquals(Files.readAllBytes((i == 1 ? one : two).toPath()), uploaded.readAllBytes());
            }
        }
        // the list reloads on the tab it shows: 最热, the most liked and commented first
        waitFor("the post in the topic", () -> shows(list, 5, "中央大街的冰灯亮了"));
        assertTrue(shows(list, 2, "第二十六届冰雪大世界开园"));
    }

    @Test
    public void postFromATagTakesTheTagsTopicAndShowsInTheTagList() {
        TagsActivity tag = NewsTagTest.tagPage(NewsTagTest.newsTopic());
        // the tag page opens the editor without a login; the server refuses the post
        click(tag.findViewById(R.id.tags_fb_list_layout));
        ReleaseActivity editor = next(ReleaseActivity.class);
        int articles = server.store().table("articles").size();
        ((EditText) editor.findViewById(R.id.release_content_edt)).setText("冰雪大世界今天人不多");
        click(editor.findViewById(R.id.release_send_tv));
        waitFor("the refusal", () -> "请先登录".equals(lastToast()));
        assertEquals(articles, server.store().table("articles").size());

        // Logged in as user 2, the same send succeeds. Without pictures the post has articleType
        // 1, and it takes the tag's topic and tag id 1.
        login("13800000002");
        click(tag.findViewById(R.id.tags_fb_list_layout));
        JsonObject post = publish(next(ReleaseActivity.class), "冰雪大世界今天人不多");
        assertEquals("1", Store.text(post, "topicId"));
        assertEquals("1", Store.text(post, "articleType"));
        assertEquals("[\"1\"]", post.get("tagIds").toString());
        XRecyclerView newest = page((ViewPager) tag.findViewById(R.id.indicator_view_pager), 0).findViewById(R.id.base_list_recycler);
        // The tag's newest list has no added header, so position 1 is its first post.
        waitFor("the post in the tag's list", () -> shows(newest, 1, "冰雪大世界今天人不多"));
    }

    @Test
    public void postFromTheCircleShowsInTheCircle() {
        HomeActivity home = home();
        waitFor("the topics", () -> withText(home.findViewById(R.id.xrecycler_home_), "冰城圈") != null);
        // The circle tab has a write button of its own, which, like the topic's, needs a login
        // first.
        click(home.findViewById(R.id.home_tab_record));
        View write = home.findViewById(R.id.news_tag_write_layout);
        click(write);
        next(LoginActivity.class);
        login("13800000004");
        click(write);
        JsonObject post = publish(next(ReleaseActivity.class), "松花江上有人冬泳");
        // Posted from the circle, the post goes to topic 4 with user 4 as its author.
        assertEquals("4", Store.text(post, "topicId"));
        assertEquals("4", Store.text(post, "authorUserId"));
        XRecyclerView feed = home.findViewById(R.id.xrecycler_item_community);
        waitFor("the post in the circle", () -> shows(feed, 1, "松花江上有人冬泳"));
    }
}
