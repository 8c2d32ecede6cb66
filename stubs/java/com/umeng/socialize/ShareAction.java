// Stand-in for Umeng share (com.umeng.socialize): no platform is reached. share() records what it was asked to share
// in SHARED (platform, url, title, text, description, image; tests read it) and reports success to the listener.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShareAction {
    public static final List<Map<String, String>> SHARED = Collections.synchronizedList(new ArrayList<Map<String, String>>());
    private SHARE_MEDIA platform;
    private String text;
    private UMWeb web;
    private UMShareListener listener;

    /**
     * The activity is ignored, whereas the library opens the chosen platform from it.
     */
    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        Map<String, String> shared = new LinkedHashMap<>();
        shared.put("platform", String.valueOf(platform));
        shared.put("text", text);
        if (web != null) {
            shared.put("url", web.toUrl());
            shared.put("title", web.getTitle());
            shared.put("description", web.getDescription());
            shared.put("image", web.getThumbImage() == null ? null : web.getThumbImage().asUrlImage());
        }
        SHARED.add(shared);
        // Start and success are heard before share() returns; the library calls back only when the
        // platform answers.
        if (listener != null) {
            listener.onStart(platform);
            listener.onResult(platform);
        }
    }
}
