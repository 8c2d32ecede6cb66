/*
 * Logs in from the 我的 tab by phone and SMS code, and by WeChat. Each path is checked by the saved
 * user id and the name in the 我的 header. The code request goes through the inherited enterCode.
 */
package com.obveria.live114.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.obveria.live114.R;
import com.obveria.live114.home.activity.HomeActivity;
import com.obveria.live114.mine.activity.LoginActivity;
import com.obveria.live114.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** LoginActivity: phone and SMS code, WeChat. */
public class LoginTest extends ProfileTest {

    private static String headName(HomeActivity home) {
        return text(home, R.id.mine_head_name_tv);
    }

    /** The 我的 tab asks a logged-out user to log in; the form and the server refuse as they should. */
    @Test
    public void phoneAndSmsCodeLogIn() {
        HomeActivity home = home();
        click(home.findViewById(R.id.home_tab_account));
        LoginActivity login = next(LoginActivity.class);
        // The form checks the phone before the code, so an empty form reports the phone and a
        // phone alone reports the missing code.
        click(login.findViewById(R.id.login_btn));
        assertEquals("手机号格式不正确", lastToast());
        ((EditText) login.findViewById(R.id.login_phone_edt)).setText("13800000001");
        click(login.findViewById(R.id.login_btn));
        assertEquals("验证码不能为空", lastToast());

        enterCode(login, R.id.login_phone_edt, R.id.login_get_code_tv, R.id.login_phone_code_edt, "13800000001");
        EditText code = login.findViewById(R.id.login_phone_code_edt);
        String sent = code.getText().toString();
        // Picks a code sure to differ from the one sent: 111111 if the sent code is 000000,
        // otherwise 000000.
        code.setText(sent.equals("000000") ? "111111" : "000000");
        click(login.findViewById(R.id.login_btn));
        waitFor("the server's refusal", () -> "验证码错误".equals(lastToast()));
        assertFalse(login.isFinishing());

        code.setText(sent);
        click(login.findViewById(R.id.login_btn));
        waitFor("the login", login::isFinishing);
        // Only the server's acceptance finishes the screen, and the saved id is user 1.
        assertEquals("1", PrefUtils.getInstance(context()).getUserBaseId());
        waitFor("the 我的 header", () -> headName(home).equals("冰城小雪"));
    }

    /**
     * WeChat through the login stand-in; the seed binds its account to user 1. The tab host
     * (singleTask) comes back with its 我的 header showing the user.
     */
    @Test
    public void weChatLogsInTheBoundUser() {
        // Built through a controller so the test can pause the host and later hand it the new
        // intent.
        ActivityController<HomeActivity> host = Robolectric.buildActivity(HomeActivity.class).setup();
        click(host.get().findViewById(R.id.home_tab_account));
        LoginActivity login = next(LoginActivity.class);
        host.pause();
        click(login.findViewById(R.id.login_third_wx_img));
        waitFor("the login", login::isFinishing);
        assertEquals("1", PrefUtils.getInstance(context()).getUserBaseId());
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), main.getComponent().getClassName());
        // Delivering the started intent to the existing host with newIntent, then resuming it,
        // plays out the singleTask return instead of creating a second instance.
        host.newIntent(main).resume();
        waitFor("the 我的 header", () -> headName(host.get()).equals("冰城小雪"));
    }
}
