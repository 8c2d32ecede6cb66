/*
 * Drives the profile editor end to end under Robolectric as user 1. My page opens
 * MineDataActivity, each row there opens a sub-screen or dialog whose value comes back to it, and
 * one save sends everything to the server store. Sub-screens started for a result are answered by
 * hand through the shadow activity. The content resolver is primed before the crop result, so the
 * screen's insert into the media store and its read-back share one in-memory buffer. The final
 * assertions read the stored user record, the uploaded avatar bytes and my page's refreshed name.
 */
package com.obveria.live114.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.obveria.live114.R;
import com.obveria.live114.mine.activity.MineDataActivity;
import com.obveria.live114.mine.activity.MineInfoActivity;
import com.obveria.live114.mine.activity.MinePersonalityActivity;
import com.obveria.live114.mine.activity.MyMapActivity;
import com.obveria.live114.mine.activity.UpdataSignatureActivity;
import com.obveria.live114.mine.activity.UpdateNikeNameActivity;
import com.obveria.live114.server.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;

/** Editing my profile (MineDataActivity and the screens it opens). */
public class MineDataTest extends ProfileTest {

    /**
     * Sets the field's text and taps the save view; it is used for the nickname, signature and map
     * screens, whose values the data screen then shows, as asserted below.
     */
    private static void type(Activity screen, int edit, String text, int save) {
        ((EditText) screen.findViewById(edit)).setText(text);
        click(screen.findViewById(save));
    }

    /** The row of a list that shows the text. */
    private static View item(Activity screen, int itemId, String text) {
        // Starts at the view showing the text and climbs parents until one has itemId, which gives
        // the tappable row; the text must sit inside such a view, since the loop has no other
        // stop.
        View view = withText(screen.getWindow().getDecorView(), text);
        while (view.getId() != itemId) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void editProfile() throws Exception {
        // myPage logs in as user 1 and grants camera and storage permissions, which the avatar
        // steps below rely on.
        MineInfoActivity mine = MineInfoTest.myPage();
        // This is the live user record, so the later Store.text reads see what the save wrote; the
        // background is kept to check that the avatar upload leaves it alone.
        JsonObject user = server.store().find("users", "userBaseId", "1");
        String background = Store.text(user, "backgroundImg");
        // Blanks the province so that the 黑龙江省 asserted after the save can only come from this
        // edit.
        user.addProperty("province", "");
        // Set only across the data screen's start; the looper is idled before the property is
        // cleared, so work the screen queues on start runs while the property is present.
        System.setProperty("live114.location", "44.58,129.61,黑龙江省,牡丹江市");
        click(mine.findViewById(R.id.mine_info_data_tv));
        MineDataActivity data = next(MineDataActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty("live114.location");
        // User 1's seeded values, read before any edit.
        assertEquals("冰城小雪", text(data, R.id.mine_data_nike_name_tv));
        assertEquals("爱生活，爱冰城", text(data, R.id.mine_data_autograph_tv));
        assertEquals("哈尔滨市", text(data, R.id.mine_data_address_tv));
        assertEquals("1995-12-24", text(data, R.id.mine_data_birthday_tv));
        assertEquals("单板", text(data, R.id.mine_data_equipment_tv));

        click(data.findViewById(R.id.mine_data_nike_name_layout));
        type(next(UpdateNikeNameActivity.class), R.id.mine_updateinfo_nikename_edt, "冰城大雪", R.id.mine_update_nikename_save_tv);
        click(data.findViewById(R.id.mine_data_autograph_layout));
        type(next(UpdataSignatureActivity.class), R.id.mine_update_signature_edt, "周末去亚布力", R.id.mine_update_signature_save_tv);
        // Granted before the address row is tapped, so the map screen finds them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        click(data.findViewById(R.id.mine_data_address_layout));
        type(next(MyMapActivity.class), R.id.my_map_address_edt, "黑龙江省 牡丹江市", R.id.my_map_sure_tv);
        click(data.findViewById(R.id.mine_data_gender_boy_img));
        click(data.findViewById(R.id.mine_data_birthday_layout));
        // Confirms the picker without moving it; the birthday becomes 1990-01-01, as asserted
        // below, in place of the seeded 1995-12-24.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.date_picker_confirm_tv));
        assertEquals("冰城大雪", text(data, R.id.mine_data_nike_name_tv));
        assertEquals("周末去亚布力", text(data, R.id.mine_data_autograph_tv));
        assertEquals("黑龙江省 牡丹江市", text(data, R.id.mine_data_address_tv));
        assertEquals("1990-01-01", text(data, R.id.mine_data_birthday_tv));

        // personality tags: the ones I have come checked; drop 摄影, add 冬泳
        click(data.findViewById(R.id.mine_data_personality_layout));
        // Captured before next(), so the request intent is at hand to answer with receiveResult
        // once the tag screen has set its result.
        ShadowActivity.IntentForResult tags = shadowOf(data).getNextStartedActivityForResult();
        MinePersonalityActivity personality = next(MinePersonalityActivity.class);
        // The tag list loads asynchronously; once 冬泳 appears, the rows exist to be tapped.
        waitFor("the tags", () -> withText(personality.getWindow().getDecorView(), "冬泳") != null);
        click(item(personality, R.id.mine_personality_selected_item, "摄影"));
        click(item(personality, R.id.mine_personality_selected_item, "冬泳"));
        click(personality.findViewById(R.id.mine_personality_sure_tv));
        // Robolectric does not route a finished activity's result back, so the tag screen's code
        // and intent are passed to the data screen by hand.
        shadowOf(data).receiveResult(tags.intent, shadowOf(personality).getResultCode(), shadowOf(personality).getResultIntent());
        // Three tags means the seeded ones without 摄影, plus 冬泳; their stored order is checked
        // after the save.
        assertEquals(3, ((GridView) data.findViewById(R.id.mine_data_personality_grid)).getAdapter().getCount());

        // avatar: picked in the gallery, cropped by the system's crop screen, uploaded
        File picked = new File(Environment.getExternalStorageDirectory(), "DCIM/picked.png");
        picked.getParentFile().mkdirs();
        // A small file that begins with the PNG signature bytes; only its path travels in the
        // gallery result.
        Files.write(picked.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 7, 8, 9});
        click(data.findViewById(R.id.mine_data_head_img));
        click(popup().findViewById(R.id.btn_choose_picture));
        ShadowActivity.IntentForResult gallery = shadowOf(data).getNextStartedActivityForResult();
        // Answering the gallery request makes the screen start the crop request, which is read
        // next.
        shadowOf(data).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowActivity.IntentForResult crop = shadowOf(data).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // The crop screen never runs, so the test writes its output itself: a 200×200 blue JPEG at
        // the file the request names in EXTRA_OUTPUT.
        File cropped = new File(Uri.parse(crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT).toString()).getPath());
        cropped.getParentFile().mkdirs();
        Bitmap square = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        square.eraseColor(Color.BLUE);
        try (OutputStream out = new FileOutputStream(cropped)) {
            square.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // the media store keeps the cropped image that the screen inserts and reads back
        ByteArrayOutputStream stored = new ByteArrayOutputStream();
        // Fixes the URI of the next media-store insert at id 1 and backs it with one buffer; what
        // the screen writes there is what it reads back and, per the headImg assertion, what it
        // uploads.
        Uri media = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");
        shadowOf(data.getContentResolver()).setNextDatabaseIdForInserts(1);
        shadowOf(data.getContentResolver()).registerOutputStream(media, stored);
        shadowOf(data.getContentResolver()).registerInputStreamSupplier(media, () -> new ByteArrayInputStream(stored.toByteArray()));
        shadowOf(data).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        // The upload runs off the main thread, and its success toast marks the end.
        waitFor("the avatar upload", () -> ShadowToast.showedToast("上传成功了"));

        click(data.findViewById(R.id.mine_data_save_tv));
        // The save finishes the screen once the server has answered.
        waitFor("the save", data::isFinishing);
        assertEquals("保存成功", lastToast());
        assertEquals("冰城大雪", Store.text(user, "nickName"));
        assertEquals("周末去亚布力", Store.text(user, "personalSignature"));
        assertEquals("黑龙江省 牡丹江市", Store.text(user, "city"));
        assertEquals("黑龙江省", Store.text(user, "province"));
        assertEquals("0", Store.text(user, "sex"));
        assertEquals("1990-01-01", Store.text(user, "birthday"));
        assertEquals("1", Store.text(user, "equipment"));
        assertEquals("[\"单板滑雪\",\"冬泳\",\"美食\"]", user.get("tagList").toString());
        String headImg = Store.text(user, "headImg");
        assertTrue(headImg, headImg.startsWith(server.baseUrl() + "/app/NRuYiLife/"));
        // The new URL under the server's upload path serves exactly the bytes the screen wrote to
        // the media store.
        assertArrayEquals(stored.toByteArray(), fetch(headImg));
        // the avatar upload sent no background (the stand-in refuses an empty one)
        assertFalse(ShadowToast.showedToast("请选择背景图片"));
        assertEquals(background, Store.text(user, "backgroundImg"));
        // My page, still open underneath, refreshes to the new nickname.
        waitFor("my page again", () -> text(mine, R.id.mine_info_name_tv).equals("冰城大雪"));
    }
}
