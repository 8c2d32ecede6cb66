package com.obveria.live114.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.TextView;

import com.obveria.live114.R;
import com.obveria.live114.ServerTest;
import com.obveria.live114.home.activity.HomeActivity;
import com.obveria.live114.mine.activity.LoginActivity;
import com.obveria.live114.utils.PrefUtils;

import org.junit.Test;

/** LoginActivity: phone and SMS code (J37), WeChat (J38). */
public class LoginTest extends ServerTest {

    static String headName(HomeActivity home) {
        return ((TextView) home.findViewById(R.id.mine_head_name_tv)).getText().toString();
    }

    /** J37: the 我的 tab asks a logged-out user to log in; the form and the server refuse as they should. */
    @Test
    public void phoneAndSmsCodeLogIn() {
        HomeActivity home = home();
        click(home.findViewById(R.id.home_tab_account));
        LoginActivity login = next(LoginActivity.class);
        EditText phone = login.findViewById(R.id.login_phone_edt);
        EditText code = login.findViewById(R.id.login_phone_code_edt);

        click(login.findViewById(R.id.login_btn));
        assertEquals("手机号格式不正确", lastToast());
        phone.setText("13800000001");
        click(login.findViewById(R.id.login_btn));
        assertEquals("验证码不能为空", lastToast());

        int sent = server.sentSms().size();
        click(login.findViewById(R.id.login_get_code_tv));
        waitFor("the SMS code", () -> server.sentSms().size() > sent);
        code.setText(smsCode("13800000001").equals("000000") ? "111111" : "000000");
        click(login.findViewById(R.id.login_btn));
        waitFor("the server's refusal", () -> "验证码错误".equals(lastToast()));
        assertFalse(login.isFinishing());

        code.setText(smsCode("13800000001"));
        click(login.findViewById(R.id.login_btn));
        waitFor("the login", login::isFinishing);
        assertEquals("1", PrefUtils.getInstance(context()).getUserBaseId());
        waitFor("the 我的 header", () -> headName(home).equals("冰城小雪"));
    }

    /** J38: WeChat through the login stand-in; the seed binds its account to user 1. */
    @Test
    public void weChatLogsInTheBoundUser() {
        click(home().findViewById(R.id.home_tab_account));
        LoginActivity login = next(LoginActivity.class);
        click(login.findViewById(R.id.login_third_wx_img));
        waitFor("the login", login::isFinishing);
        assertEquals("1", PrefUtils.getInstance(context()).getUserBaseId());
        HomeActivity home = next(HomeActivity.class);
        waitFor("the 我的 header", () -> headName(home).equals("冰城小雪"));
    }
}
