/*
 * Drives the 冰城圈 feed tab against the test server's store. It covers the first page of ten posts
 * and its text, picture, video and web kinds, then paging and pull-to-refresh, likes, saves,
 * sharing, following, full-screen pictures, video playback and an author's page. Each test checks
 * both the screen and the store: mine finds the logged-in user's like or save row, and waitFor
 * covers the server round trips. Most tests log in before acting, while the like test first checks
 * the logged-out path, which must open the login screen and write nothing.
 */
package com.obveria.live114.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;
import cn.jzvd.JZVideoPlayerStandard;

import com.google.gson.JsonObject;
import com.obveria.live114.R;
import com.obveria.live114.community.activity.ImgViewPagerActivity;
import com.obveria.live114.mine.activity.LoginActivity;
import com.obveria.live114.mine.activity.OtherInfoActivity;
import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

public class IceCityCircleTest extends CommunityTest {
    @Test
    public void feedShowsEveryKindOfPostPagesAndRefreshes() {
        RecyclerView list = feed();
        // The first page holds ten posts; posts leaves out the refresh header and footer.
        assertEquals(10, posts(list));
        View text = row(list, "今天零下三十度");
        assertTrue(texts(text).contains("出门五分钟，眉毛都白了，大家注意保暖。"));
        View pictures = row(list, "中华巴洛克夜色");
        assertEquals(View.VISIBLE, pictures.findViewById(R.id.iv_community_three_img_three).getVisibility());
        assertNotNull(row(list, "第一次单板落叶飘").findViewById(R.id.jc_community_play_video));
        View web = row(list, "冰城冬季出行指南");
        assertNotNull(web.findViewById(R.id.iv_community_web_img));
        // the last row shown asks for the next page
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor("the second page", () -> posts(list) == 14);
        assertNotNull(row(list, "松花江封冻了"));
        // a new post shows on top after a pull
        String id = server.store().nextId();
        JsonObject post = new JsonObject();
        post.addProperty("articleId", id);
        post.addProperty("topicId", "4");
        post.addProperty("authorUserId", "2");
        post.addProperty("articleType", "1");
        post.addProperty("title", "新帖子");
        post.addProperty("orderNumber", id);
        server.store().add("articles", post);
        JsonObject node = new JsonObject();
        node.addProperty("articleId", id);
        node.addProperty("contentNodeType", "1");
        node.addProperty("content", "刚发的");
        server.store().add("contentNodes", node);
        pull(list);
        // The pull resets the list to a first page of ten posts, dropping the second page loaded
        // above.
        waitFor("the refreshed page", () -> posts(list) == 10);
        assertTrue(texts(row(list, "新帖子")).contains("刚发的"));
    }

    @Test
    public void likeAndUnlikeNeedALogin() {
        RecyclerView list = feed();
        click(row(list, "今天零下三十度").findViewById(R.id.iv_common_good_layout));
        // While logged out, the like tap opens the login screen, and no thumbsUp row is written
        // for user 1.
        next(LoginActivity.class);
        assertNull(mine("thumbsUp", "26", "1"));
        login("13800000001");
        click(row(list, "今天零下三十度").findViewById(R.id.iv_common_good_layout));
        View liked = row(list, "今天零下三十度");
        // The count and icon change as soon as the tap is handled, before the store row exists,
        // which is why the row is waited for afterwards.
        assertEquals("1", text(liked, R.id.iv_common_thumbs_up_count));
        // Checks that the icon's drawable was created from the liked mipmap resource.
        assertEquals(R.mipmap.zan, shadowOf(((ImageView) liked.findViewById(R.id.iv_common_good)).getDrawable()).getCreatedFromResId());
        waitFor("the like", () -> mine("thumbsUp", "26", "1") != null);
        click(row(list, "今天零下三十度").findViewById(R.id.iv_common_good_layout));
        assertEquals("0", text(row(list, "今天零下三十度"), R.id.iv_common_thumbs_up_count));
        waitFor("the unlike", () -> mine("thumbsUp", "26", "1") == null);
        // and in the post's details
        RecyclerView details = details(row(list, "今天零下三十度"));
        // In details the tap goes to the icon itself, and the success toast is awaited before the
        // store row is checked.
        click(details.findViewById(R.id.iv_common_good));
        assertEquals("1", text(details, R.id.iv_common_thumbs_up_count));
        waitFor("the like", () -> "点赞成功".equals(lastToast()));
        assertNotNull(mine("thumbsUp", "26", "1"));
        click(details.findViewById(R.id.iv_common_good));
        assertEquals("0", text(details, R.id.iv_common_thumbs_up_count));
        waitFor("the unlike", () -> mine("thumbsUp", "26", "1") == null);
    }

    @Test
    public void saveAndUnsaveFromTheSharePopup() {
        login("13800000001");
        RecyclerView list = feed();
        click(row(list, "老道外的早市").findViewById(R.id.iv_common_share));
        // The popup's collect label reflects the saved state: 收藏 before saving, and 取消收藏 once a
        // collections row exists for the post and user.
        TextView collect = popup().findViewById(R.id.tv_community_collect);
        assertEquals("收藏", collect.getText().toString());
        click(collect);
        waitFor("the save", () -> "收藏成功".equals(lastToast()));
        assertNotNull(mine("collections", "23", "1"));
        click(row(list, "老道外的早市").findViewById(R.id.iv_common_share));
        collect = popup().findViewById(R.id.tv_community_collect);
        assertEquals("取消收藏", collect.getText().toString());
        click(collect);
        waitFor("the unsave", () -> "取消收藏成功".equals(lastToast()));
        assertNull(mine("collections", "23", "1"));
    }

    @Test
    public void sharePostAndAppLink() {
        login("13800000001");
        RecyclerView list = feed();
        // SHARED is cleared first, so entries 0 and 1 are the two shares made in this test.
        ShareAction.SHARED.clear();
        click(row(list, "中华巴洛克夜色").findViewById(R.id.iv_common_share));
        click(popup().findViewById(R.id.ll_wx_share));
        Map<String, String> post = ShareAction.SHARED.get(0);
        assertEquals("WEIXIN", post.get("platform"));
        // The shared link ends with the post's articleId, which is 33 for this post.
        assertTrue(post.get("url").endsWith("articleId=33"));
        assertEquals("中华巴洛克夜色", post.get("title"));
        assertEquals(" 分享成功啦", lastToast());
        // Inviting friends from the account tab shares the app's download link instead of a post,
        // this time to the friend-circle platform.
        click(host.get().findViewById(R.id.home_tab_account));
        click(host.get().findViewById(R.id.mine_Inviting_friends_layout));
        click(popup().findViewById(R.id.ll_friend_circle_share));
        Map<String, String> app = ShareAction.SHARED.get(1);
        assertEquals("WEIXIN_CIRCLE", app.get("platform"));
        assertTrue(app.get("url").endsWith("/download"));
    }

    @Test
    public void followAndUnfollowAnAuthor() {
        login("13800000001");
        RecyclerView list = feed();
        View row = row(list, "太阳岛雪博会");
        assertEquals("关注", text(row, R.id.iv_common_is_gz_tv));
        click(row.findViewById(R.id.iv_common_is_gz_layout));
        waitFor("the follow", () -> "已关注".equals(text(row(list, "太阳岛雪博会"), R.id.iv_common_is_gz_tv)));
        // The store now holds a follow from user 1 to author 5.
        assertTrue(server.store().follows("1", "5"));
        // the 我的 header counts the ones I follow: 2, 4, 6 and now 5
        View mine = host.get().findViewById(R.id.mine_follow_tv);
        // The account tab's count updates only after the server round trip, so it is waited for.
        waitFor("the follow count", () -> "4".equals(((TextView) mine).getText().toString()));
        click(row(list, "太阳岛雪博会").findViewById(R.id.iv_common_is_gz_layout));
        waitFor("the unfollow", () -> "关注".equals(text(row(list, "太阳岛雪博会"), R.id.iv_common_is_gz_tv)));
        assertFalse(server.store().follows("1", "5"));
        waitFor("the follow count", () -> "3".equals(((TextView) mine).getText().toString()));
    }

    @Test
    public void picturesOpenFullScreen() {
        RecyclerView list = feed();
        ImgViewPagerActivity pager = open(row(list, "中华巴洛克夜色").findViewById(R.id.iv_community_three_img_two), ImgViewPagerActivity.class);
        assertEquals("2/3", text(pager.getWindow().getDecorView(), R.id.img_view_pager_index_tv));
        ((ViewPager) pager.findViewById(R.id.img_view_pager)).setCurrentItem(2, false);
        assertEquals("3/3", text(pager.getWindow().getDecorView(), R.id.img_view_pager_index_tv));
    }

    @Test
    public void videoPlaysAndIsReleasedOnPause() {
        RecyclerView list = feed();
        JZVideoPlayerStandard player = row(list, "第一次单板落叶飘").findViewById(R.id.jc_community_play_video);
        // Starting goes through the player's start button; the confirm dialog's positive button is
        // what moves the player into preparing.
        click(player.startButton);
        // on a mobile network the player asks first
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(JZVideoPlayer.CURRENT_STATE_PREPARING, player.currentState);
        assertEquals(player, JZVideoPlayerManager.getCurrentJzvd());
        assertTrue(JZMediaManager.getCurrentDataSource().toString().endsWith("/video/31.mp4"));
        // Pausing the host activity must release the player: its state goes back to normal and no
        // player remains current.
        host.pause();
        assertEquals(JZVideoPlayer.CURRENT_STATE_NORMAL, player.currentState);
        assertNull(JZVideoPlayerManager.getCurrentJzvd());
    }

    @Test
    public void authorsPageShowsTheirPosts() {
        login("13800000001");
        RecyclerView list = feed();
        OtherInfoActivity page = open(row(list, "太阳岛雪博会").findViewById(R.id.iv_common_user_pic), OtherInfoActivity.class);
        RecyclerView posts = page.findViewById(R.id.mine_info_xrecycler);
        waitFor("the author's posts", () -> posts.getAdapter() != null);
        View header = at(posts, 1);
        assertEquals("太阳岛上", text(header, R.id.mine_info_name_tv));
        assertEquals("夏天看岛，冬天看雪", text(header, R.id.mine_info_autograph_img));
        assertEquals("关注", text(header, R.id.mine_is_follow_tv));
        // Three of the list's items are not posts, so the item count less three must equal both
        // author 5's article count in the store and the release number in the header.
        assertEquals(server.store().where("articles", "authorUserId", "5").size(), posts.getAdapter().getItemCount() - 3);
        assertEquals(String.valueOf(posts.getAdapter().getItemCount() - 3), text(header, R.id.mine_info_release_num_tv));
        // row scrolls through the author's list, loading pages, until this post shows.
        row(posts, "今天零下三十度");
    }
}
