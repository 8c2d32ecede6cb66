// Stand-in for Umeng login (com.umeng.socialize): no platform is reached. Profile requests answer
// at once with an account made from the platform's name (uid and openid, name, icon), so the app's own third-party
// login goes on to its server call.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.DeviceConfig;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class UMShareAPI {
    private static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        DeviceConfig.context = context.getApplicationContext();
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(activity, platform, ACTION_GET_PROFILE, listener);
    }

    /** Requests are answered at once, so no result from another screen is waited for. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private void answer(Activity activity, SHARE_MEDIA platform, int action, UMAuthListener listener) {
        String name = platform.name().toLowerCase(Locale.ROOT);
        Map<String, String> account = new HashMap<>();
        account.put("uid", name + "_uid");
        account.put("openid", name + "_openid");
        account.put("name", name + "_user");
        account.put("iconurl", "android.resource://" + activity.getPackageName() + "/" + android.R.drawable.sym_def_app_icon);
        listener.onStart(platform);
        listener.onComplete(platform, action, account);
    }
}
