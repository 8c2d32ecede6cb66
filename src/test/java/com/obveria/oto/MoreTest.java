/*
 * Exercises the More screen: the rows that open web pages, the feedback form, clearing the image
 * cache, and the version check against the o2o_app row the server serves. newHome clears
 * IndexFragment's static instance before each test, so any home screen started here builds its own
 * fragment. answered waits until the API client's dispatcher has no running or queued calls, then
 * drains the main looper so that whatever the finished calls posted has run.
 */
package com.obveria.oto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.obveria.live114.R;
import com.obveria.live114.api.base.BaseApiClient;
import com.obveria.oto.activity.AgreeBackActivity;
import com.obveria.oto.activity.MainActivity;
import com.obveria.oto.activity.MoreActivity;
import com.obveria.oto.activity.WebViewActivity;
import com.obveria.oto.app.O2OApplication;
import com.obveria.oto.fragment.IndexFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** More (MoreActivity), started by intent as the host starts it, and its version check. */
public class MoreTest extends O2OTest {

    @Before
    public void newHome() throws Exception {
        // Reflection reaches the static field; setting it to null keeps an instance left by an
        // earlier test out of the MainActivity started below.
        Field instance = IndexFragment.class.getDeclaredField("indexFragment");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Pops the next intent the application started; it is null when none was started, which the
     * update test relies on.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Lets the calls in flight answer. */
    private static void answered() {
        // Both counts are checked, so calls still waiting for a slot count as in flight too.
        waitFor("the answers", () -> BaseApiClient.client.dispatcher().runningCallsCount() == 0
                && BaseApiClient.client.dispatcher().queuedCallsCount() == 0);
        // Idling the main looper afterwards runs what the finished calls posted to it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void morePagesFeedbackAndClearingTheCache() throws Exception {
        MoreActivity more = start(MoreActivity.class, null);
        // rows and pages are parallel arrays: each row's click must start WebViewActivity with the
        // title and WEB_URL value at the same index.
        int[] rows = {R.id.more_about_layout, R.id.more_privacy_layout, R.id.more_help_layout, R.id.more_share_layout};
        String[][] pages = {{"关于我们", "yz_about"}, {"隐私政策", "privacy"}, {"用户帮助", "help"}, {"二维码分享", "code_img"}};
        for (int i = 0; i < rows.length; i++) {
            click(more.findViewById(rows[i]));
            Intent page = next();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(pages[i][0], page.getStringExtra("WEB_TITLE"));
            // Unlike the notice and bill pages, these pass a short page name in WEB_URL rather
            // than a full URL.
            assertEquals(pages[i][1], page.getStringExtra("WEB_URL"));
        }

        click(more.findViewById(R.id.more_agree_layout));
        AgreeBackActivity feedback = next(AgreeBackActivity.class);
        click(feedback.findViewById(R.id.agree_back_btn));
        // answered runs before the asserts, so if the empty form had reached the server, its reply
        // would already have landed.
        answered();
        // An empty submit is refused with a toast and the form stays open.
        assertEquals("请输入反馈内容", lastToast());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.agree_back_edittext)).setText("希望增加更多城市");
        click(feedback.findViewById(R.id.agree_back_btn));
        waitFor("the feedback", feedback::isFinishing);
        assertEquals("感谢您的反馈", lastToast());
        // The first o2o_feedback row is taken as the one just sent, so the table has no rows when
        // this test starts.
        JsonObject kept = server.store().table("o2o_feedback").get(0);
        assertEquals("希望增加更多城市", kept.get("content").getAsString());

        // Writes a file into the cache's image folder so that clearing has something to delete;
        // the check is on the file, not on the folder.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image/image_advertisement.jpg");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), "ad".getBytes(StandardCharsets.UTF_8));
        click(more.findViewById(R.id.more_clera_layout));
        // There is no wait before reading the toast: the clearing is done within the click.
        assertEquals("缓存清除成功", lastToast());
        assertFalse(cached.exists());
    }

    @Test
    public void moreDownloadsTheServedUpdateAndRefusesItsForeignSignature() throws Exception {
        MoreActivity more = start(MoreActivity.class, null);
        click(more.findViewById(R.id.more_update_layout));
        // The served version is higher than the app's, so the check shows the upgrade dialog, and
        // its positive button starts the download.
        waitFor("the update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("版本升级", shadowOf(update).getTitle().toString());
        click(update.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor("the download", () -> "下载新版本失败".equals(lastToast()));
        // The latest dialog is now the progress dialog, which must close after the failure.
        waitFor("the progress dialog to close", () -> !ShadowAlertDialog.getLatestAlertDialog().isShowing());
        File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "live114-2021.apk");
        // The file is downloaded in full into the cache, but its signature doesn't match the
        // app's, so the failure toast shows and next() finds no started installer.
        assertEquals("live114 2021 apk", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        assertNull(next());
    }

    @Test
    public void versionCheckAsksOnlyForAHigherServerVersion() {
        // The test changes the shared o2o_app row in place; the finally block puts android_v back
        // to 2021, so other tests see the version the update test expects.
        JsonObject app = server.store().table("o2o_app").get(0);
        try {
            // Neither 2020 nor 2019 is higher than the app's version, so each start answers with
            // the up-to-date toast and shows no dialog.
            for (String version : new String[] {"2020", "2019"}) {
                app.addProperty("android_v", version);
                MoreActivity more = start(MoreActivity.class, null);
                click(more.findViewById(R.id.more_update_layout));
                answered();
                assertEquals("已是最新版本", lastToast());
                assertNull(ShadowAlertDialog.getLatestAlertDialog());
            }
            // MainActivity checks the version on start as well; the advert image appearing shows
            // that the home's calls have run, and answered lets the rest finish before checking
            // that no dialog opened.
            start(MainActivity.class, null);
            waitFor("the home's answers", () -> new File(O2OApplication.DEFAULT_IMAGE_FOLDER, "image_advertisement.jpg").exists());
            answered();
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        } finally {
            app.addProperty("android_v", "2021");
        }
    }
}
