package com.obveria.live114;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obveria.live114.api.base.BaseApiClient;
import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.home.activity.HomeActivity;
import com.obveria.live114.home.activity.StartActivity;
import com.obveria.live114.mine.activity.LoginActivity;
import com.obveria.live114.server.StubServer;
import com.obveria.live114.utils.AppManager;
import com.obveria.live114.utils.PrefUtils;

import org.greenrobot.eventbus.EventBus;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * Runs the app under Robolectric against the server stand-in, started once per test class on a
 * free loopback port; the app finds it through the system property live114.server.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer().start();
        System.setProperty("live114.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("live114.server");
    }

    /**
     * Each test has an application of its own, as a new run of the app would: PrefUtils keeps the
     * first Context it is given, and EventBus and AppManager would still hold the screens of the
     * tests before.
     */
    @Before
    public void newProcess() throws Exception {
        forget(PrefUtils.class, "sInstance");
        forget(EventBus.class, "defaultInstance");
        forget(AppManager.class, "instance");
    }

    private static void forget(Class<?> owner, String field) throws Exception {
        Field instance = owner.getDeclaredField(field);
        instance.setAccessible(true);
        instance.set(null, null);
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Lets the main looper run until the condition holds; fails after ten seconds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Makes one API call and returns what reached its CallBack's onSuccess. */
    protected static <T> T call(Consumer<CallBack<T>> request) {
        final AtomicReference<T> answer = new AtomicReference<>();
        request.accept(new CallBack<T>() {
            @Override
            public void onSuccess(T response) {
                answer.set(response);
            }

            @Override
            public void onError(int errorCode, String msg) {
                fail("error " + errorCode + " " + msg);
            }
        });
        waitFor("an answer", () -> answer.get() != null);
        return answer.get();
    }

    /** The last SMS code the stand-in's gateway delivered to the phone. */
    protected static String smsCode(String phone) {
        List<StubServer.Sms> sent = server.sentSms();
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (sent.get(i).phone.equals(phone)) {
                return sent.get(i).text.replaceAll("\\D", "");
            }
        }
        throw new AssertionError("no SMS to " + phone);
    }

    /**
     * Starts the app as the launcher does: the splash (it counts wall-clock time, so this waits
     * for it), then the tab host once the splash has opened it.
     */
    protected static HomeActivity startApp() {
        Robolectric.buildActivity(StartActivity.class).setup();
        waitFor("the splash", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        return next(HomeActivity.class);
    }

    /** The tab host as the splash opens it (without waiting out the splash). */
    protected static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(context(), HomeActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** The screen the app started last, brought up by the host as Android would. */
    protected static <T extends Activity> T next(Class<T> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !screen.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + screen.getSimpleName() + " to be started, got " + intent);
        }
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Logs in through the app's login screen with the phone's SMS code (a seeded user: 1380000000N). */
    protected static void login(String phone) {
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = screen.get();
        ((EditText) login.findViewById(R.id.login_phone_edt)).setText(phone);
        int sent = server.sentSms().size();
        click(login.findViewById(R.id.login_get_code_tv));
        waitFor("the SMS code", () -> server.sentSms().size() > sent);
        ((EditText) login.findViewById(R.id.login_phone_code_edt)).setText(smsCode(phone));
        click(login.findViewById(R.id.login_btn));
        waitFor("the login", login::isFinishing);
        // The host destroys a finished screen, so its EventBus subscription ends with it.
        screen.pause().stop().destroy();
    }

    /** Taps the view once the answers to the calls in flight have come, as a user sees them before tapping. */
    protected static void click(View view) {
        waitFor("the answers in flight", () -> {
            boolean none = BaseApiClient.client.dispatcher().runningCallsCount() == 0;
            shadowOf(Looper.getMainLooper()).idle();
            return none && BaseApiClient.client.dispatcher().runningCallsCount() == 0;
        });
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible texts under a view, in layout order. */
    protected static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The visible view under root whose text is the given one. */
    protected static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The content of the popup window shown last (the share popups). */
    protected static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Pulls the list down from its top and lets go: the refresh list calls onRefresh. */
    protected static void pull(RecyclerView list) {
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 50, 400, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 50, 400, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls to the list's last row: the refresh list loads more. */
    protected static void toEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
