package com.obveria.oto;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.obveria.live114.R;
import com.obveria.live114.ServerTest;
import com.obveria.oto.activity.LoginActivity;
import com.pullrefresh.ui.PullToRefreshListView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

/** The oto screens, started by intent as the host starts them, against the server stand-in. */
public abstract class O2OTest extends ServerTest {

    /** A new run of the app: no location fix is kept. */
    @Before
    public void newO2OProcess() throws Exception {
        Field located = com.obveria.oto.utils.LocationUtil.class.getDeclaredField("hasLocation");
        located.setAccessible(true);
        located.set(null, false);
        System.clearProperty("live114.location");
    }

    /** Starts the screen by an intent with the given extras, as the host or a caller does. */
    protected static <T extends Activity> T start(Class<T> screen, Intent extras) {
        Intent intent = new Intent(context(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Logs in on the oto login screen that the app has just opened, as the user does. */
    protected static void logInHere(String phone, String password) {
        LoginActivity login = next(LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_phone_edittext)).setText(phone);
        ((EditText) login.findViewById(R.id.login_pwd_edittext)).setText(password);
        click(login.findViewById(R.id.login_btn));
        waitFor("the login", login::isFinishing);
    }

    /** Pulls the list down from its top and lets go: the list calls onPullDownToRefresh. */
    protected static void pullDown(PullToRefreshListView list) {
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 50, 500, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 50, 500, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Shows the list's last row: a list longer than the screen calls onPullUpToRefresh. */
    protected static void scrollToEnd(PullToRefreshListView list) {
        ListView rows = list.getRefreshableView();
        rows.setSelection(rows.getCount() - 1 - rows.getFooterViewsCount());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The extras of an intent, given as name and text value pairs. */
    protected static Intent extras(String... pairs) {
        Intent intent = new Intent();
        for (int i = 0; i < pairs.length; i += 2) {
            intent.putExtra(pairs[i], pairs[i + 1]);
        }
        return intent;
    }

    /** The intent the app started last, which must be for the screen. */
    protected static Intent started(Class<? extends Activity> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    /** The row of the list that shows the text. */
    protected static View row(ListView list, String text) {
        View view = withText(list, text);
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Logs in on the oto login screen, started as the host starts it. */
    protected static void logIn(String phone, String password) {
        context().startActivity(new Intent(context(), LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        logInHere(phone, password);
    }
}
