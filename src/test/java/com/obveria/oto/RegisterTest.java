/*
 * Drives registration through its screens against the test server, then checks both the stored
 * rows and what the user sees. The first test goes from login to registration, which is opened for
 * a result, through the SMS code and password and back to login with RESULT_OK; login then signs
 * in and moves on to the point list. The second test stays on one registration screen and reads
 * the toast each wrong or empty field gives. Both use askCode, which waits for the HTTP answer to
 * reach the screen before anything is asserted.
 */
package com.obveria.oto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.obveria.live114.R;
import com.obveria.live114.api.base.BaseApiClient;
import com.obveria.live114.server.Store;
import com.obveria.oto.activity.LoginActivity;
import com.obveria.oto.activity.PointListActivity;
import com.obveria.oto.activity.RegisterActivity;
import com.obveria.oto.app.O2OApplication;
import com.obveria.oto.utils.ToolUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** Registering from the login screen, then logging in; the fields registration refuses. */
public class RegisterTest extends AccountTest {

    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /** Asks the code for the phone, and waits for the answer. */
    private static void askCode(RegisterActivity screen, String phone) {
        type(screen, R.id.register_user_phone_edittext, phone);
        click(screen.findViewById(R.id.register_get_code_btn));
        // The request runs off the main thread, so the test waits for the client's dispatcher to
        // have no running calls. It then idles the main looper so the callback posted back to the
        // UI runs before the caller asserts.
        waitFor("the answer", () -> BaseApiClient.client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void registerWithTheSmsCodeThenLogIn() {
        ToolUtil.LoginIntent(context(), new Intent(), PointListActivity.class);
        LoginActivity login = next(LoginActivity.class);
        click(withText(login.getWindow().getDecorView(), "注册"));
        // Login opens registration for a result rather than directly, so the test builds
        // RegisterActivity from that same intent and later hands the result back by hand.
        ShadowActivity.IntentForResult asked = shadowOf(login).getNextStartedActivityForResult();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, asked.intent).setup().get();

        askCode(register, "13900000009");
        Button code = register.findViewById(R.id.register_get_code_btn);
        // A sent code starts a 60-second countdown on the button, which stays disabled until it
        // ends.
        assertEquals("60秒后重试", code.getText().toString());
        assertFalse(code.isEnabled());
        type(register, R.id.register_code_edittext, smsCode("13900000009"));
        type(register, R.id.register_user_pwd_edittext, "ice2025");
        click(register.findViewById(R.id.register_register_btn));
        waitFor("the registration", register::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        // 61 seconds of looper time run the countdown out, one second past its length, so the
        // button is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(code.isEnabled());

        // Handing RESULT_OK back to login is what makes it sign in with the new account.
        shadowOf(login).receiveResult(asked.intent, Activity.RESULT_OK, null);
        waitFor("the login", login::isFinishing);
        // The user id the server gave the new phone must be the one the app saved as logged in.
        String userId = Store.text(server.store().find("o2o_users", "phone", "13900000009"), "user_id");
        assertEquals(userId, O2OApplication.UserPF.readUserId());
        assertTrue(O2OApplication.UserPF.readIsLogin());
        next(PointListActivity.class);
    }

    @Test
    public void registrationRefusesAWrongOrEmptyField() {
        RegisterActivity register = start(RegisterActivity.class, null);
        // SMS count before any request; neither refused phone below may add to it.
        int sms = server.sentSms().size();
        // Ten digits, refused as a malformed number.
        askCode(register, "1390000000");
        assertEquals("请输入正确的手机号", lastToast());
        // An already registered phone, refused before any code is sent.
        askCode(register, "13900000001");
        assertEquals("该手机号已注册", lastToast());
        assertEquals(sms, server.sentSms().size());

        askCode(register, "13900000010");
        click(register.findViewById(R.id.register_register_btn));
        assertEquals("验证码不能为空", lastToast());
        type(register, R.id.register_code_edittext, smsCode("13900000010"));
        click(register.findViewById(R.id.register_register_btn));
        assertEquals("密码不能为空", lastToast());
        type(register, R.id.register_user_pwd_edittext, "ice2025");
        // Picks a code sure to differ from the real one: if the real code were 000000 this types
        // 111111, otherwise 000000.
        type(register, R.id.register_code_edittext, "000000".equals(smsCode("13900000010")) ? "111111" : "000000");
        click(register.findViewById(R.id.register_register_btn));
        assertEquals("验证码不正确", lastToast());

        // After all three refusals the screen is still open and no user row exists for the phone.
        assertFalse(register.isFinishing());
        assertNull(server.store().find("o2o_users", "phone", "13900000010"));
    }
}
