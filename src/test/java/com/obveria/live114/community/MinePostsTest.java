/*
 * Checks two lists reached from the 我的 tab. On the saved-posts screen, unsaving a post from its
 * share popup must drop it from the list without a refresh. On the user's own page, deleting a
 * post must remove it and its comments from the store, then from both the page and the feed. Both
 * tests log in first.
 */
package com.obveria.live114.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.obveria.live114.R;
import com.obveria.live114.community.activity.MyFavoriteActivity;
import com.obveria.live114.home.activity.HomeActivity;
import com.obveria.live114.mine.activity.MineInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The 我的 tab's lists of posts: my saved posts, my page. */
public class MinePostsTest extends CommunityTest {

    @Test
    public void mySavedPostsDropOneThatIsUnsaved() {
        login("13800000001");
        HomeActivity home = home();
        click(home.findViewById(R.id.home_tab_account));
        MyFavoriteActivity favourites = open(home.findViewById(R.id.mine_collection_layout), MyFavoriteActivity.class);
        RecyclerView list = favourites.findViewById(R.id.xrecycler_my_favorite);
        waitFor("the saved posts", () -> list.getAdapter() != null);
        assertEquals("我的收藏", text(favourites.getWindow().getDecorView(), R.id.title_name_tv));
        // User 1 has four saved posts, and position 1 must show the first of them.
        assertEquals(4, posts(list));
        assertTrue(texts(at(list, 1)).contains("冰城冬季出行指南"));
        click(row(list, "索菲亚教堂").findViewById(R.id.iv_common_share));
        click(popup().findViewById(R.id.tv_community_collect));
        waitFor("the unsave", () -> "取消收藏成功".equals(lastToast()));
        assertNull(mine("collections", "13", "1"));
        // The list shrinks to three posts without a reload, and none of positions 1 to 3 may show
        // the unsaved post.
        assertEquals(3, posts(list));
        for (int i = 1; i <= 3; i++) {
            assertTrue(withText(at(list, i), "索菲亚教堂") == null);
        }
    }

    @Test
    public void deletingMyPostTakesItFromMyPageAndTheFeed() {
        login("13800000001");
        RecyclerView feed = feed();
        // The feed is loaded before the deletion, so the final wait can see this open feed change
        // afterwards.
        row(feed, "求推荐滑雪场");
        HomeActivity home = host.get();
        click(home.findViewById(R.id.home_tab_account));
        MineInfoActivity page = open(home.findViewById(R.id.mine_persion_info_layout), MineInfoActivity.class);
        RecyclerView posts = page.findViewById(R.id.mine_info_xrecycler);
        // The header counts five posts before the delete; the wait needs both the adapter and that
        // count.
        waitFor("my posts", () -> posts.getAdapter() != null && "5".equals(text(at(posts, 1), R.id.mine_info_release_num_tv)));
        click(row(posts, "求推荐滑雪场").findViewById(R.id.iv_common_delete_tv));
        // The delete only goes through once it is confirmed in the dialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_delete_sure_btn));
        waitFor("the delete", () -> "删除成功".equals(lastToast()));
        assertNull(server.store().find("articles", "articleId", "11"));
        // Deleting the post also removes every comment on it.
        assertTrue(server.store().where("comments", "articleId", "11").isEmpty());
        // Afterwards the header reads 4, and the list holds those 4 posts plus its three other
        // items.
        waitFor("my page", () -> "4".equals(text(at(posts, 1), R.id.mine_info_release_num_tv)) && posts.getAdapter().getItemCount() == 4 + 3);
        // Positions 2 up to the one before the last are the post rows that get checked.
        for (int i = 2; i < posts.getAdapter().getItemCount() - 1; i++) {
            assertNull(withText(at(posts, i), "求推荐滑雪场"));
        }
        // The feed must again show ten posts, with 马迭尔冰棍 at position 10.
        waitFor("the feed", () -> posts(feed) == 10 && withText(at(feed, 10), "马迭尔冰棍") != null);
    }
}
