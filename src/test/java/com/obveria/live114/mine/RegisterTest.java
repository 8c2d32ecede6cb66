/*
 * Walks phone registration, WeChat registration and the profile form that follows login for an
 * account with no profile, always through the screens and the test server's store. loginScreen
 * opens the login screen from the account tab while logged out, and enterCode fills in a phone and
 * the SMS code the server recorded for it. formWithAvatar logs in user 3 and picks an avatar by
 * setting a system property that is read during the pick and then cleared. The last two tests
 * differ only in whether the main looper runs before the profile is sent.
 */
package com.obveria.live114.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.obveria.live114.R;
import com.obveria.live114.home.activity.HomeActivity;
import com.obveria.live114.mine.activity.LoginActivity;
import com.obveria.live114.mine.activity.RegisteActivity;
import com.obveria.live114.mine.activity.RegisteFillInInformationActivity;
import com.obveria.live114.server.Store;
import com.obveria.live114.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** RegisteActivity and the profile form after it, also for a WeChat account bound to nobody. */
public class RegisterTest extends ProfileTest {

    private static LoginActivity loginScreen() {
        click(home().findViewById(R.id.home_tab_account));
        return next(LoginActivity.class);
    }

    /** A known phone is refused; a new one is registered and asked for its profile. */
    @Test
    public void phoneRegistrationLeadsToTheProfileForm() {
        // The same register screen is reused for both phones, so the second attempt runs on the
        // screen that showed the refusal.
        click(loginScreen().findViewById(R.id.register_tv));
        RegisteActivity register = next(RegisteActivity.class);
        enterCode(register, R.id.registe_phone_edt, R.id.registe_get_code_tv, R.id.registe_phone_code_edt, "13800000002");
        click(register.findViewById(R.id.registe_btn));
        waitFor("the refusal", () -> "该手机号已注册".equals(lastToast()));

        enterCode(register, R.id.registe_phone_edt, R.id.registe_get_code_tv, R.id.registe_phone_code_edt, "13900000021");
        click(register.findViewById(R.id.registe_btn));
        // Registration ends this screen, and the profile form then has to be the next one started.
        waitFor("the registration", register::isFinishing);
        next(RegisteFillInInformationActivity.class);
        JsonObject user = server.store().find("users", "phone", "13900000021");
        // A new account starts with an empty nickname, which the form is there to fill in.
        assertEquals("", Store.text(user, "nickName"));
        // The app keeps the new account's id in its preferences, matching the row the server
        // created.
        assertEquals(Store.text(user, "userBaseId"), PrefUtils.getInstance(context()).getUserBaseId());
    }

    /** A WeChat account bound to nobody (10221) registers with a phone and is bound to it. */
    @Test
    public void unknownWeChatAccountRegistersWithAPhone() {
        // With no binding left, the WeChat login matches no user and has to send the app to
        // registration.
        server.store().table("bindings").clear();
        click(loginScreen().findViewById(R.id.login_third_wx_img));
        // The register screen starts only after the server answers, so it is awaited before next
        // is called.
        waitForScreen();
        RegisteActivity register = next(RegisteActivity.class);
        enterCode(register, R.id.registe_phone_edt, R.id.registe_get_code_tv, R.id.registe_phone_code_edt, "13900000031");
        click(register.findViewById(R.id.registe_btn));
        waitForScreen();
        next(RegisteFillInInformationActivity.class);
        JsonObject user = server.store().find("users", "phone", "13900000031");
        JsonObject binding = server.store().find("bindings", "openId", "weixin_uid");
        // The new user and the WeChat binding must share one id, and that binding is asserted to
        // carry loginType 1.
        assertEquals(Store.text(user, "userBaseId"), Store.text(binding, "userBaseId"));
        assertEquals("1", Store.text(binding, "loginType"));
    }

    /** Logs in user 3, whose profile is not filled in, and picks the avatar on the form that opens. */
    private static RegisteFillInInformationActivity formWithAvatar(File avatar) {
        // The path is set only for the pick below and cleared in finally, so later tests see no
        // avatar path left behind.
        System.setProperty("live114.pick", avatar.getPath());
        try {
            LoginActivity login = loginScreen();
            enterCode(login, R.id.login_phone_edt, R.id.login_get_code_tv, R.id.login_phone_code_edt, "13800000003");
            click(login.findViewById(R.id.login_btn));
            waitForScreen();
            RegisteFillInInformationActivity fill = next(RegisteFillInInformationActivity.class);
            // Tapping the head image opens the popup whose choose-picture button triggers the
            // pick.
            click(fill.findViewById(R.id.regist_information_head_img));
            // the main looper is not run after the pick, so the avatar's upload has not reported back yet
            popup().findViewById(R.id.btn_choose_picture).performClick();
            return fill;
        } finally {
            System.clearProperty("live114.pick");
        }
    }

    /** User 3 has registered without a profile; login leads to the form, then login answers 0. */
    @Test
    public void profileIsFilledInAfterRegistering() throws Exception {
        File avatar = File.createTempFile("avatar", ".png");
        Files.write(avatar.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        RegisteFillInInformationActivity fill = formWithAvatar(avatar);
        // The upload's toast is awaited before the profile is sent, so the form submits with the
        // new avatar.
        waitFor("the avatar upload", () -> ShadowToast.showedToast("上传成功了"));
        ((EditText) fill.findViewById(R.id.regist_information_nickname_edt)).setText("雪乡来客");
        click(fill.findViewById(R.id.registe_information_btn));
        waitFor("the profile", fill::isFinishing);
        assertEquals("注册成功", lastToast());
        next(HomeActivity.class);
        JsonObject user = server.store().find("users", "userBaseId", "3");
        assertEquals("雪乡来客", Store.text(user, "nickName"));
        String headImg = Store.text(user, "headImg");
        // The avatar URL must point into the test server, and the bytes fetched back from it must
        // equal the file picked.
        assertTrue(headImg, headImg.startsWith(server.baseUrl() + "/app/NRuYiLife/"));
        assertArrayEquals(Files.readAllBytes(avatar.toPath()), fetch(headImg));
        // Logging in again as user 3 comes after the profile is filled in.
        login("13800000003");
    }

    /** A profile sent while its avatar is still uploading keeps the avatar it had. */
    @Test
    public void aProfileSentBeforeItsAvatarIsUploadedKeepsTheOldAvatar() throws Exception {
        File avatar = File.createTempFile("avatar", ".png");
        Files.write(avatar.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 4, 5, 6});
        JsonObject user = server.store().find("users", "userBaseId", "3");
        // Clearing the nickname leaves user 3 without a profile, so the login in formWithAvatar
        // leads to the form.
        user.addProperty("nickName", "");
        // The avatar held before is kept, because after the submit it must be unchanged.
        String headImg = Store.text(user, "headImg");
        RegisteFillInInformationActivity fill = formWithAvatar(avatar);
        ((EditText) fill.findViewById(R.id.regist_information_nickname_edt)).setText("雪乡来客");
        // performClick sends the profile without running the main looper, so the avatar's upload
        // still has not reported back when the profile goes out.
        fill.findViewById(R.id.registe_information_btn).performClick();
        waitFor("the profile", fill::isFinishing);
        assertEquals("雪乡来客", Store.text(user, "nickName"));
        // The nickname is saved while the avatar stays the old one, as the upload had not finished
        // when the profile was sent.
        assertEquals(headImg, Store.text(user, "headImg"));
    }
}
