/*
 * Runs a platform login through UMShareAPI and turns each outcome of its asynchronous callback
 * into two EventBus posts. UmengLogin first stores the API instance in the shared
 * PublicStaticData.mShareAPI field and then requests platform info. Success, error and cancel all
 * go through post, which maps the platform with getLoginType, so both subscribers get the same
 * status, id and platform code.
 */
package com.obveria.live114.mine.utils;

import android.app.Activity;

import com.obveria.live114.mine.eventbus.eventbus.ThirdEvent;
import com.obveria.live114.mine.eventbus.eventbus.ThirdLoginEvent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * 友盟第三方登录：取得平台用户信息后，用 ThirdLoginEvent（登录页）和 ThirdEvent（账号绑定页）
 * 发出结果。isSuccess 0 成功，1 失败，2 取消；loginType 1 微信，2 QQ，3 新浪微博
 */
public class UmengShare {

    public static void UmengLogin(Activity activity, SHARE_MEDIA platform) {
        // Overwritten on every call, so the shared field holds the instance from the latest login
        // attempt.
        PublicStaticData.mShareAPI = UMShareAPI.get(activity);
        PublicStaticData.mShareAPI.getPlatformInfo(activity, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> data) {
                // Only the success path carries an id, read from the "uid" key of the returned
                // map; if that key is absent, Map.get gives null.
                post(0, data.get("uid"), getLoginType(share_media));
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
                // Error and cancel pass an empty string as the id, not null.
                post(1, "", getLoginType(share_media));
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int action) {
                post(2, "", getLoginType(share_media));
            }
        });
    }

    private static void post(int isSuccess, String openId, String loginType) {
        // Both events carry identical values, and the ThirdLoginEvent is posted before the
        // ThirdEvent.
        EventBus.getDefault().post(new ThirdLoginEvent(isSuccess, openId, loginType));
        EventBus.getDefault().post(new ThirdEvent(isSuccess, openId, loginType));
    }

    private static String getLoginType(SHARE_MEDIA platform) {
        if (platform == SHARE_MEDIA.WEIXIN) {
            return "1";
        } else if (platform == SHARE_MEDIA.QQ) {
            return "2";
        }
        // Every platform other than WEIXIN and QQ falls through to "3", not only the one named in
        // the class comment.
        return "3";
    }
}
