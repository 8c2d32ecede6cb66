/*
 * Checks the launch into the tab host, tab switching with the login gate on the 我的 tab, and the
 * back key's double-press exit. assertSelected is the shared check: it compares the pager page
 * with each tab's text colour and top icon.
 */
package com.obveria.live114.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obveria.live114.R;
import com.obveria.live114.home.activity.HomeActivity;
import com.obveria.live114.home.utils.CustomViewPager;
import com.obveria.live114.mine.activity.LoginActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;

/** Starting, the tabs and leaving the app. */
public class StartTest extends HomeTest {

    private static void assertSelected(HomeActivity home, int selected) {
        // The three arrays are parallel by tab index, which matches the pager page index, 0 to 3.
        int[] tabs = {R.id.home_tab_home, R.id.home_tab_shop, R.id.home_tab_record, R.id.home_tab_account};
        int[] icons = {R.mipmap.home_select, R.mipmap.shop_select, R.mipmap.bcq_select, R.mipmap.mine_select};
        int[] plain = {R.mipmap.home_nor, R.mipmap.shop_nor, R.mipmap.bcq_nor, R.mipmap.mine_nor};
        assertEquals(selected, ((CustomViewPager) home.findViewById(R.id.viewpager)).getCurrentItem());
        for (int i = 0; i < tabs.length; i++) {
            TextView tab = (TextView) home.findViewById(tabs[i]);
            int colour = home.getResources().getColor(i == selected ? R.color.home_tab_text_select : R.color.home_tab_text_normal);
            assertEquals(colour, tab.getCurrentTextColor());
            // Index 1 of getCompoundDrawables is the top drawable. The shadow reports the resource
            // it was created from, so the selected and plain icons can be told apart.
            assertEquals(i == selected ? icons[i] : plain[i], shadowOf(tab.getCompoundDrawables()[1]).getCreatedFromResId());
        }
    }

    @Test
    public void splashOpensTheTabHostWithTheHomeTabFilled() {
        HomeActivity home = startApp();
        assertEquals(Arrays.asList("首页", "产品", "冰城圈", "我的"), texts((View) home.findViewById(R.id.home_tab_home).getParent()));
        assertSelected(home, 0);
        XRecyclerView list = (XRecyclerView) home.findViewById(R.id.xrecycler_home_);
        waitFor("the recommended articles", () -> rows(list, 1) > 0);
        // Position 2 is the first article, after the refresh header and the home header.
        assertTrue(shows(list, 2, "冰雪大世界跨年烟火"));
    }

    @Test
    public void tabsSwitchAndMineNeedsLogin() {
        HomeActivity home = home();
        click(home.findViewById(R.id.home_tab_shop));
        assertSelected(home, 1);
        click(home.findViewById(R.id.home_tab_record));
        assertSelected(home, 2);

        // While logged out, the 我的 tab opens the login screen instead of switching, so page 2
        // stays selected.
        click(home.findViewById(R.id.home_tab_account));
        next(LoginActivity.class);
        assertSelected(home, 2);

        login("13800000001");
        click(home.findViewById(R.id.home_tab_account));
        assertSelected(home, 3);
        click(home.findViewById(R.id.home_tab_home));
        assertSelected(home, 0);
    }

    @Test
    public void secondBackWithinTwoSecondsLeaves() {
        HomeActivity home = home();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // a device has been up for longer than two seconds
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(home.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出程序", lastToast());
        assertFalse(home.isFinishing());

        // This press comes 2500 ms after the first, past the two-second window, so it only warns
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse("a press after two seconds only warns again", home.isFinishing());

        // This press comes 1000 ms after the previous one, within two seconds of it, so the app
        // finishes. The window is measured from the last press, not the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(home.isFinishing());
    }
}
