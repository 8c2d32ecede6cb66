/*
 * Tests the screens reached from the 我的 tab: settings, about, account security, feedback and
 * inviting friends. Each test logs in a seeded user, works the screens, then checks both the texts
 * shown and the rows in the test server's store. clearCacheAndLogOut keeps its own
 * ActivityController for the home so it can pause and resume it around logging out.
 * bindUnbindAndChangePhone reads the SMS codes the server recorded and moves the main looper's
 * clock forward, and inviteFriends reads what ShareAction.SHARED recorded.
 */
package com.obveria.live114.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obveria.live114.R;
import com.obveria.live114.home.activity.HomeActivity;
import com.obveria.live114.mine.activity.AboutActivity;
import com.obveria.live114.mine.activity.AboutContactActivity;
import com.obveria.live114.mine.activity.AccountSecurityActivity;
import com.obveria.live114.mine.activity.BinDingPhoneActivity;
import com.obveria.live114.mine.activity.LoginActivity;
import com.obveria.live114.mine.activity.SettingActivity;
import com.obveria.live114.server.Store;
import com.obveria.live114.utils.PrefUtils;
import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

/** Settings, about, account security, feedback and inviting friends, from the 我的 tab. */
public class SettingsTest extends AccountTest {

    /** Clearing the cache empties it; logging out asks for a login again. */
    @Test
    public void clearCacheAndLogOut() throws Exception {
        login("13800000001");
        // A controller is kept for this home, unlike the other tests, so its pause and resume can
        // be driven by hand below.
        ActivityController<HomeActivity> host = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = host.get();
        click(home.findViewById(R.id.home_tab_account));
        // 5000 bytes are written into the cache directory so that clearing it has a file to
        // delete, checked afterwards with exists.
        File junk = new File(context().getCacheDir(), "junk.bin");
        Files.write(junk.toPath(), new byte[5000]);
        click(home.findViewById(R.id.mine_setting_img));
        SettingActivity settings = next(SettingActivity.class);
        TextView size = settings.findViewById(R.id.setting_clean_count_tv);
        assertFalse(size.getText().toString().startsWith("0"));

        click(settings.findViewById(R.id.setting_clean_cache_layout));
        waitFor("the cache cleared", () -> "清理完成".equals(lastToast()));
        assertFalse(junk.exists());
        // After clearing, the size label must read exactly 0.0MB.
        assertEquals("0.0MB", size.getText().toString());

        // The home is paused first, so the resume below plays out as a return to it after logging
        // out.
        host.pause();
        click(settings.findViewById(R.id.setting_out_login_btn));
        // Logging out finishes the settings screen at once, with no server round trip.
        assertTrue(settings.isFinishing());
        next(LoginActivity.class);
        assertFalse(PrefUtils.getInstance(context()).isLogin());
        host.resume();
        // Running the main looper's pending tasks lets the work posted during resume take effect
        // before the pager is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A logged-out home is back on its first page; tapping the account tab again then asks for
        // a login.
        assertEquals(0, ((ViewPager) home.findViewById(R.id.viewpager)).getCurrentItem());
        click(home.findViewById(R.id.home_tab_account));
        next(LoginActivity.class);
    }

    /** The about screen shows the version; the check finds it the latest, then a newer one. */
    @Test
    public void aboutAndVersionCheck() {
        HomeActivity home = accountTab("13800000001");
        click(home.findViewById(R.id.mine_setting_img));
        click(next(SettingActivity.class).findViewById(R.id.setting_about_xtb_layout));
        AboutActivity about = next(AboutActivity.class);
        assertEquals("2.0.20", ((TextView) about.findViewById(R.id.app_version_tv)).getText().toString());

        click(about.findViewById(R.id.setting_about_version_layout));
        // With only the seeded versions, the check answers that the app is already on the latest
        // version.
        waitFor("the check", () -> "已经是最新版本了!".equals(lastToast()));

        JsonObject newer = new JsonObject();
        newer.addProperty("versionCode", "2021");
        newer.addProperty("versionName", "2.0.21");
        newer.addProperty("description", "修复问题");
        newer.addProperty("downloadUrl", server.baseUrl() + "/download/live114-2.0.21.apk");
        // Adding a row with a higher versionCode, 2021, makes the next check find an update and
        // show its name and description in a dialog.
        server.store().add("appVersions", newer);
        click(about.findViewById(R.id.setting_about_version_layout));
        waitFor("the update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 2.0.21", shadowOf(dialog).getTitle().toString());
        assertEquals("修复问题", shadowOf(dialog).getMessage().toString());
    }

    /** A platform account is bound and unbound; the bound phone changes with its SMS code. */
    @Test
    public void bindUnbindAndChangePhone() {
        HomeActivity home = accountTab("13800000005");
        click(home.findViewById(R.id.mine_setting_img));
        click(next(SettingActivity.class).findViewById(R.id.setting_account_security_layout));
        AccountSecurityActivity security = next(AccountSecurityActivity.class);
        TextView qq = security.findViewById(R.id.account_security_qq_tv);
        // User 5 starts with no QQ binding, so the row offers to bind.
        assertEquals("绑定", qq.getText().toString());

        click(security.findViewById(R.id.account_security_qq_layout));
        waitFor("the binding", () -> "解绑".equals(qq.getText().toString()));
        JsonObject binding = server.store().find("bindings", "openId", "qq_uid");
        // The new binding belongs to user 5 and is asserted to carry loginType 2.
        assertEquals("5", Store.text(binding, "userBaseId"));
        assertEquals("2", Store.text(binding, "loginType"));

        click(security.findViewById(R.id.account_security_qq_layout));
        waitFor("the unbinding", () -> "绑定".equals(qq.getText().toString()));
        // Unbinding deletes the row, so find returns null rather than a cleared row.
        assertNull(server.store().find("bindings", "openId", "qq_uid"));

        click(security.findViewById(R.id.account_security_phone_number_layout));
        BinDingPhoneActivity phone = next(BinDingPhoneActivity.class);
        type(phone.getWindow().getDecorView(), R.id.binding_phone_edt, "13900000055");
        click(phone.findViewById(R.id.binding_get_code_tv));
        // The code is awaited by the phone it was sent to, not by a count, so SMS sent earlier do
        // not matter.
        waitFor("the SMS code", () -> server.sentSms().stream().anyMatch(sms -> sms.phone.equals("13900000055")));
        // Advancing the clock 61 seconds runs out the resend countdown, after which the get-code
        // button must be enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(phone.findViewById(R.id.binding_get_code_tv).isEnabled());
        // Adding one modulo 1000000 always gives a different six-digit code; for example, 999999
        // becomes 000000.
        String wrong = String.format("%06d", (Integer.parseInt(smsCode("13900000055")) + 1) % 1000000);
        type(phone.getWindow().getDecorView(), R.id.binding_phone_code_edt, wrong);
        click(phone.findViewById(R.id.binding_btn));
        waitFor("the refusal", () -> "验证码错误".equals(lastToast()));
        // A wrong code leaves the screen open, so the right code can be typed into the same
        // screen.
        assertFalse(phone.isFinishing());

        type(phone.getWindow().getDecorView(), R.id.binding_phone_code_edt, smsCode("13900000055"));
        click(phone.findViewById(R.id.binding_btn));
        waitFor("the new phone", phone::isFinishing);
        assertEquals("手机号绑定成功", lastToast());
        // The server now stores the new phone on user 5's row.
        assertEquals("13900000055", Store.text(server.store().find("users", "userBaseId", "5"), "phone"));
    }

    /** Empty feedback is refused; a text is sent and kept. */
    @Test
    public void sendFeedback() {
        HomeActivity home = accountTab("13800000001");
        click(home.findViewById(R.id.mine_feedback_layout));
        AboutContactActivity feedback = next(AboutContactActivity.class);
        click(feedback.findViewById(R.id.about_contact_save_btn));
        // Empty feedback is refused without a server call, so the toast is there at once and no
        // row is stored.
        assertEquals("反馈内容不能为空", lastToast());
        assertTrue(server.store().table("feedbacks").isEmpty());

        type(feedback.getWindow().getDecorView(), R.id.about_contact_conetent_edt, "订单页加载有点慢");
        click(feedback.findViewById(R.id.about_contact_save_btn));
        waitFor("the feedback", feedback::isFinishing);
        assertEquals("反馈成功", lastToast());
        // The table was empty before, so the first row is the one just sent.
        JsonObject row = server.store().table("feedbacks").get(0);
        assertEquals("1", Store.text(row, "userBaseId"));
        assertEquals("订单页加载有点慢", Store.text(row, "description"));
    }

    /** Inviting friends shares the app's download link. */
    @Test
    public void inviteFriends() {
        HomeActivity home = accountTab("13800000001");
        click(home.findViewById(R.id.mine_Inviting_friends_layout));
        // The invite entry opens a popup window, and its content is taken from the latest popup
        // shown.
        android.view.View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Taking the size before the click makes the new share the entry at that index, whatever
        // earlier tests recorded.
        int shared = ShareAction.SHARED.size();
        click(popup.findViewById(R.id.ll_wx_share));
        assertEquals(shared + 1, ShareAction.SHARED.size());
        Map<String, String> link = ShareAction.SHARED.get(shared);
        assertEquals("WEIXIN", link.get("platform"));
        assertEquals("https://app-share.example/13/71/download", link.get("url"));
        assertEquals(" 分享成功啦", lastToast());
    }
}
