package com.obveria.live114;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.server.StubServer;
import com.obveria.live114.utils.PrefUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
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

    /** PrefUtils keeps the first Context it is given; each test has an application of its own. */
    @Before
    public void forgetPreferences() throws Exception {
        Field instance = PrefUtils.class.getDeclaredField("sInstance");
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
}
