package com.obveria.live114.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.obveria.live114.R;
import com.obveria.live114.community.activity.MyFavoriteActivity;
import com.obveria.live114.home.activity.HomeActivity;

import org.junit.Test;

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
        assertEquals(4, posts(list));
        assertTrue(texts(at(list, 1)).contains("冰城冬季出行指南"));
        click(row(list, "索菲亚教堂").findViewById(R.id.iv_common_share));
        click(popup().findViewById(R.id.tv_community_collect));
        waitFor("the unsave", () -> "取消收藏成功".equals(lastToast()));
        assertNull(mine("collections", "13", "1"));
        assertEquals(3, posts(list));
        for (int i = 1; i <= 3; i++) {
            assertTrue(withText(at(list, i), "索菲亚教堂") == null);
        }
    }
}
