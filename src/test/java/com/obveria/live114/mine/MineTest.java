package com.obveria.live114.mine;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.obveria.live114.R;
import com.obveria.live114.ServerTest;
import com.obveria.live114.home.activity.HomeActivity;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The user centre's tests: a seeded user logged in on the 我的 tab. */
public abstract class MineTest extends ServerTest {

    /** Logs the phone's user in and opens the 我的 tab of the tab host. */
    protected static HomeActivity mineTab(String phone) {
        login(phone);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        HomeActivity home = home();
        click(home.findViewById(R.id.home_tab_account));
        return home;
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Waits for the visible text under root. */
    protected static View waitForText(View root, String text) {
        waitFor(text, () -> withText(root, text) != null);
        return withText(root, text);
    }

    /** Scrolls the screen's list to its last row, which loads the next page. */
    protected static void scrollToEnd(android.app.Activity activity) {
        android.support.v7.widget.RecyclerView list = activity.findViewById(R.id.base_list_recycler);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    protected static List<String> screen(android.app.Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
