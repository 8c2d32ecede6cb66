/*
 * Checks the 我的 tab header, my own page, another user's page and the follow and fan lists under
 * Robolectric, against the seeded users in the server store. Tests start either from myPage, which
 * MineDataTest also uses, or from a HomeActivity built by its controller. They step from screen to
 * screen with next() and waitFor, because list and page data arrive asynchronously. Picks and
 * follows are checked both on screen and in the store, and uploads are checked by fetching the
 * stored URL back.
 */
package com.obveria.live114.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obveria.live114.R;
import com.obveria.live114.home.activity.HomeActivity;
import com.obveria.live114.mine.activity.LoginActivity;
import com.obveria.live114.mine.activity.MineFollowFansListActivity;
import com.obveria.live114.mine.activity.MineInfoActivity;
import com.obveria.live114.mine.activity.OtherInfoActivity;
import com.obveria.live114.mine.activity.SettingActivity;
import com.obveria.live114.server.Store;
import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The 我的 header, my page, another user's page, follow and fan lists. */
public class MineInfoTest extends ProfileTest {

    /** My page, opened from the 我的 header as user 1 (who has let the app use camera and storage). */
    static MineInfoActivity myPage() {
        // Granted up front, so the camera and gallery actions on my page and in MineDataTest's
        // avatar pick find these permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        login("13800000001");
        click(home().findViewById(R.id.mine_persion_info_layout));
        waitForScreen();
        MineInfoActivity mine = next(MineInfoActivity.class);
        // The name is checked as well as the view because the page fills in only after its request
        // answers; 冰城小雪 is user 1's seeded nickname.
        waitFor("my page", () -> mine.findViewById(R.id.mine_info_name_tv) != null && text(mine, R.id.mine_info_name_tv).equals("冰城小雪"));
        return mine;
    }

    /** The list row (item view) that shows the text. */
    private static View row(Activity screen, String text) {
        // Climbs from the text view to the child whose parent is the RecyclerView, which is the
        // whole item view; views inside it, such as the head or follow icon, are then found from
        // there.
        View view = withText(screen.getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The header shows the user logged in, and the login prompt again after logging out. */
    @Test
    public void mineHeaderFollowsWhoIsLoggedIn() {
        login("13800000001");
        // Built through the controller so that pause and resume can be replayed later, before each
        // header check.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        click(home.findViewById(R.id.home_tab_account));
        waitFor("the header", () -> text(home, R.id.mine_head_name_tv).equals("冰城小雪")
                && ((ImageView) home.findViewById(R.id.mine_head_imge)).getDrawable() != null);
        // User 1's seeded follow and fan counts.
        assertEquals("3", text(home, R.id.mine_follow_tv));
        assertEquals("3", text(home, R.id.mine_fans_tv));

        click(home.findViewById(R.id.mine_setting_img));
        click(next(SettingActivity.class).findViewById(R.id.setting_out_login_btn));
        next(LoginActivity.class);
        // Pauses and then resumes the home screen, as returning from the login screen would,
        // before the logged-out header is checked.
        controller.pause().resume();
        assertEquals(View.VISIBLE, home.findViewById(R.id.mine_head_no_login_tv).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.mine_head_info_layout).getVisibility());

        // Logging in as user 2 and resuming again must swap the header to that user's name.
        login("13800000002");
        controller.pause().resume();
        waitFor("the new header", () -> text(home, R.id.mine_head_name_tv).equals("松花江畔"));
        assertEquals(View.GONE, home.findViewById(R.id.mine_head_no_login_tv).getVisibility());
    }

    /** My counts and posts; a background picked from the gallery goes to the OSS stand-in and my profile. */
    @Test
    public void myPageShowsMyPostsAndTakesANewBackground() throws Exception {
        MineInfoActivity mine = myPage();
        assertEquals("3", text(mine, R.id.mine_info_follow_num_tv));
        assertEquals("3", text(mine, R.id.mine_info_fans_num_tv));
        assertEquals("5", text(mine, R.id.mine_info_release_num_tv));
        assertTrue(texts(mine.getWindow().getDecorView()).contains("第一次单板落叶飘"));

        // A temp file that begins with the PNG signature; the gallery result carries only its file
        // URI.
        File background = File.createTempFile("background", ".png");
        Files.write(background.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 4, 5, 6});
        click(mine.findViewById(R.id.mine_info_bc_img));
        click(popup().findViewById(R.id.btn_choose_picture));
        ShadowActivity.IntentForResult gallery = shadowOf(mine).getNextStartedActivityForResult();
        // Choosing a picture asks for content through ACTION_GET_CONTENT, and the test answers
        // with the file's URI.
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        shadowOf(mine).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(background)));
        String before = Store.text(server.store().find("users", "userBaseId", "1"), "backgroundImg");
        // Polls until the stored background URL differs from the seeded one, because the upload
        // and profile update run asynchronously.
        waitFor("the new background", () -> !Store.text(server.store().find("users", "userBaseId", "1"), "backgroundImg").equals(before));
        String url = Store.text(server.store().find("users", "userBaseId", "1"), "backgroundImg");
        assertTrue(url, url.startsWith(server.baseUrl() + "/app/NRuYiLife/"));
        // Fetching the new URL must return exactly the file's bytes.
        assertArrayEquals(Files.readAllBytes(background.toPath()), fetch(url));
    }

    /** A followed user's page from the head in my follow list; its share button shares the app. */
    @Test
    public void anotherUsersPageAndItsShareButton() {
        MineInfoActivity mine = myPage();
        click(mine.findViewById(R.id.mine_home_page_follow_layout));
        MineFollowFansListActivity follows = next(MineFollowFansListActivity.class);
        waitFor("my follows", () -> withText(follows.getWindow().getDecorView(), "松花江畔") != null);
        // The head image in the row, rather than the row itself, is what opens the user's page
        // here.
        click(row(follows, "松花江畔").findViewById(R.id.mine_follow_head_img));
        waitForScreen();
        OtherInfoActivity other = next(OtherInfoActivity.class);
        waitFor("the page", () -> other.findViewById(R.id.mine_info_name_tv) != null);
        assertEquals("松花江畔", text(other, R.id.mine_info_name_tv));
        assertEquals("江边看雪", text(other, R.id.mine_info_autograph_img));
        // User 1 follows this user, so the page shows 已关注; the counts are that user's, not mine.
        assertEquals("已关注", text(other, R.id.mine_is_follow_tv));
        assertEquals("3", text(other, R.id.mine_info_fans_num_tv));
        assertEquals("2", text(other, R.id.mine_info_follow_num_tv));
        assertEquals("4", text(other, R.id.mine_info_release_num_tv));
        waitFor("the posts", () -> withText(other.getWindow().getDecorView(), "亚布力滑雪日记") != null);

        // Comparing against the size before the tap keeps shares made earlier in the same run out
        // of the check.
        int shared = ShareAction.SHARED.size();
        click(other.findViewById(R.id.mine_info_share_img));
        click(popup().findViewById(R.id.ll_wx_share));
        assertEquals(shared + 1, ShareAction.SHARED.size());
        assertEquals("WEIXIN", ShareAction.SHARED.get(shared).get("platform"));
    }

    /**
     * Who I follow and my fans (the mutual ones marked), newest first; following a fan back and
     * undoing it; a row opens that user's page once.
     */
    @Test
    public void followAndFanLists() {
        MineInfoActivity mine = myPage();
        click(mine.findViewById(R.id.mine_home_page_follow_layout));
        MineFollowFansListActivity follows = next(MineFollowFansListActivity.class);
        waitFor("my follows", () -> withText(follows.getWindow().getDecorView(), "松花江畔") != null);
        assertEquals("我的关注", text(follows, R.id.mine_follow_fans_tv));
        // Row names in on-screen order, which the test fixes as newest first.
        assertEquals(Arrays.asList("中央大街的猫", "冰城资讯", "松花江畔"), names(follows));

        click(mine.findViewById(R.id.mine_home_page_fans_layout));
        MineFollowFansListActivity fans = next(MineFollowFansListActivity.class);
        waitFor("my fans", () -> withText(fans.getWindow().getDecorView(), "太阳岛上") != null);
        assertEquals("我的粉丝", text(fans, R.id.mine_follow_fans_tv));
        assertEquals(Arrays.asList("太阳岛上", "中央大街的猫", "松花江畔"), names(fans));
        assertEquals(R.mipmap.mine_fllow_no, icon(row(fans, "太阳岛上")));
        assertEquals(R.mipmap.mine_mutual_follow, icon(row(fans, "松花江畔")));

        // following a fan back marks the row mutual and counts on my page; a second tap undoes it
        click(row(fans, "太阳岛上").findViewById(R.id.mine_follow_yes_or_no_img));
        waitFor("my page's count", () -> text(mine, R.id.mine_info_follow_num_tv).equals("4"));
        assertTrue(server.store().follows("1", "5"));
        assertEquals(R.mipmap.mine_mutual_follow, icon(row(fans, "太阳岛上")));
        // A second tap unfollows, taking the count back to 3 and the icon back to not-followed.
        click(row(fans, "太阳岛上").findViewById(R.id.mine_follow_yes_or_no_img));
        waitFor("my page's count", () -> text(mine, R.id.mine_info_follow_num_tv).equals("3"));
        assertEquals(R.mipmap.mine_fllow_no, icon(row(fans, "太阳岛上")));

        // Tapping the row itself, rather than the icon, opens the fan's page.
        click(row(fans, "太阳岛上"));
        waitForScreen();
        OtherInfoActivity other = next(OtherInfoActivity.class);
        waitFor("the page", () -> other.findViewById(R.id.mine_info_name_tv) != null);
        assertEquals("太阳岛上", text(other, R.id.mine_info_name_tv));
        // Shows 关注 because the follow was undone above.
        assertEquals("关注", text(other, R.id.mine_is_follow_tv));
        waitFor("the posts", () -> ((RecyclerView) other.findViewById(R.id.mine_info_xrecycler)).getAdapter() != null);
        // Nothing further was started, so the tap opened the page exactly once.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Collects the title text of each laid-out child of the list; children without a title view
     * are skipped, and rows not yet laid out are not seen.
     */
    private static List<String> names(Activity list) {
        List<String> names = new ArrayList<>();
        RecyclerView rows = list.findViewById(R.id.base_list_recycler);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.mine_follow_title_tv);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    /**
     * Reads which resource the follow icon's drawable was created from, so tests can compare it
     * with R.mipmap ids.
     */
    private static int icon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.mine_follow_yes_or_no_img)).getDrawable()).getCreatedFromResId();
    }
}
