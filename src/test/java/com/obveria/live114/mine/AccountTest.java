package com.obveria.live114.mine;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.obveria.live114.R;
import com.obveria.live114.ServerTest;
import com.obveria.live114.home.activity.HomeActivity;
import com.obveria.live114.mine.activity.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

/** The user centre's tests: a seeded user logged in on the 我的 tab. */
public abstract class AccountTest extends ServerTest {

    /**
     * Screens of earlier tests are never destroyed; a fresh EventBus keeps them from hearing this
     * test's events.
     */
    @Before
    public void forgetSubscribers() throws Exception {
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Logs in through the login screen as login() does, but waits for this login's own SMS: the
     * last one may be an earlier code to the same phone.
     */
    protected static void signIn(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View form = login.getWindow().getDecorView();
        type(form, R.id.login_phone_edt, phone);
        int sent = server.sentSms().size();
        click(login.findViewById(R.id.login_get_code_tv));
        waitFor("the SMS code", () -> server.sentSms().size() > sent);
        type(form, R.id.login_phone_code_edt, smsCode(phone));
        click(login.findViewById(R.id.login_btn));
        waitFor("the login", login::isFinishing);
    }

    /** Logs the phone's user in and opens the 我的 tab of the tab host. */
    protected static HomeActivity accountTab(String phone) {
        signIn(phone);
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

    /** The row of the screen's list that shows the text (waits for it). */
    protected static View rowWith(android.app.Activity activity, String text) {
        android.support.v7.widget.RecyclerView list = activity.findViewById(R.id.base_list_recycler);
        waitForText(list, text);
        for (int i = 0; ; i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
    }

    protected static List<String> screen(android.app.Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
