package com.obveria.live114;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;

import com.android.sdksandbox.flags.FakeFeatureFlagsImpl;
import com.android.sdksandbox.flags.FeatureFlags;
import com.android.sdksandbox.flags.Flags;
import com.luck.picture.lib.ui.MainActivity;
import com.obveria.live114.base.js_webview.SuperWebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

/** The screens that nothing in the app opens, started by the host as the manifest allows. */
public class HostStartedScreensTest extends ServerTest {

    /** The picture picker's two tabs each show the picker grid of the files on the device. */
    @Test
    public void pickerScreenShowsItsTwoPickers() throws Exception {
        File dir = Files.createTempDirectory("pick").toFile();
        File a = new File(dir, "a.png");
        File b = new File(dir, "b.png");
        Files.write(a.toPath(), new byte[]{1});
        Files.write(b.toPath(), new byte[]{2});
        System.setProperty("live114.pick", a + "," + b);
        // The host's part: Android starts embedded activities with a system context that
        // Robolectric's ActivityThread lacks, so the SDK-sandbox check it feeds is turned off.
        FakeFeatureFlagsImpl flags = new FakeFeatureFlagsImpl((FeatureFlags) ReflectionHelpers.getStaticField(Flags.class, "FEATURE_FLAGS"));
        flags.setFlag(Flags.FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT, false);
        ReflectionHelpers.setStaticField(Flags.class, "FEATURE_FLAGS", flags);
        try {
            MainActivity picker = Robolectric.buildActivity(MainActivity.class).setup().get();
            View body = picker.findViewById(com.luck.picture.lib.R.id.body);
            assertTrue(texts(body).contains("选择图片"));
            GridView grid = (GridView) picker.getLocalActivityManager().getCurrentActivity().findViewById(com.luck.picture.lib.R.id.picture_grid);
            assertEquals(2, grid.getAdapter().getCount());

            click(picker.findViewById(com.luck.picture.lib.R.id.two));
            assertTrue(texts(body).contains("选择视频"));
            assertTrue(texts(body).contains("完成(0/1)"));
        } finally {
            System.clearProperty("live114.pick");
        }
    }

    /** The web page screen loads the page it is given; its back button closes it. */
    @Test
    public void webPageScreenLoadsItsPage() {
        String url = server.baseUrl() + "/img/page.png";
        SuperWebActivity.startSuperWebActivity(context(), url);
        SuperWebActivity web = next(SuperWebActivity.class);
        WebView view = (WebView) ((android.view.ViewGroup) web.findViewById(R.id.ll_super_web)).getChildAt(0);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());

        click(web.findViewById(R.id.iv_super_back));
        assertTrue(web.isFinishing());
    }
}
