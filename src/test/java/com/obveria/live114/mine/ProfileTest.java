package com.obveria.live114.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.obveria.live114.ServerTest;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

/** What the tests of login, registration and profiles share. */
abstract class ProfileTest extends ServerTest {

    /** Types the phone, asks for a code and types the one the SMS brings. */
    static void enterCode(Activity screen, int phoneId, int getCodeId, int codeId, String phone) {
        ((EditText) screen.findViewById(phoneId)).setText(phone);
        int sent = server.sentSms().size();
        click(screen.findViewById(getCodeId));
        waitFor("the SMS code", () -> server.sentSms().size() > sent);
        ((EditText) screen.findViewById(codeId)).setText(smsCode(phone));
    }

    /** Waits until the app has started a screen (after a server answer). */
    static void waitForScreen() {
        waitFor("the next screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** What the stand-in serves at the URL. */
    static byte[] fetch(String url) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = new URL(url).openStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return out.toByteArray();
    }
}
