/*
 * Builds UMeng web-link shares and starts them through ShareAction, with one shared listener that
 * toasts success, failure or cancellation. Each share method stores the activity in mActivity and
 * its application context in sAppContext, builds a UMWeb with title, description and thumbnail,
 * calls share(), then clears mActivity. The listener reads only sAppContext, so its toasts still
 * have a context after the activity reference is dropped; the context from the latest call is the
 * one used.
 */
package com.obveria.live114.mine.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.obveria.live114.R;

/** 友盟分享 */
public class UMengShareUtils {
    /**
     * Set by each share call while the share is being built, and cleared once it has been handed off.
     */
    private static Activity mActivity;

    /** Application context used by the shared listener for its toasts. */
    private static Context sAppContext;

    // 分享应用链接
    public static void UMShareLink(Activity activity, SHARE_MEDIA shareMedia) {
        // Assigned first, since the thumbnail reads this field.
        mActivity = activity;
        sAppContext = activity.getApplicationContext();
        // Uses a fixed download link; the title is the app name and the description is a fixed
        // line of text.
        UMWeb web = new UMWeb("https://app-share.example/13/71/download");
        web.setTitle(activity.getString(R.string.app_name));//标题
        web.setThumb(new UMImage(mActivity, R.mipmap.ic_launcher_round));  //缩略图
        web.setDescription("里面有很多精彩的内容，欢迎下载！");//描述

        new ShareAction(mActivity).setPlatform(shareMedia)
                .withText(mActivity.getString(R.string.app_name))
                .withMedia(web)
                .setCallback(umShareListener).share();
        // Clears the static reference once share() returns so the Activity is not held between
        // shares.
        mActivity = null;
    }


    // 分享动态文章
    public static void UMShareLink(Activity activity, SHARE_MEDIA share_media, String article_id, String nickname, String article_title, String article_introduce, String head_picture) {

        mActivity = activity;
        sAppContext = activity.getApplicationContext();
        // article_id is appended as-is, so a null id becomes the text null in the link.
        UMWeb web = new UMWeb("http://shop-server.example:9004/mall-mis/friend/article/goRichArticlePreview.do?articleId=" + article_id);

        // TextUtils.isEmpty treats null and empty alike, so either one falls back to the
        // nickname-based title.
        if (TextUtils.isEmpty(article_title)) {
            web.setTitle(nickname + "分享了一条动态，大家快来围观!");//标题
        } else {
            web.setTitle(article_title);//标题
        }
        if (TextUtils.isEmpty(article_introduce)) {
            web.setDescription("如e生活,咱冰城人自己的App");//描述
        } else {
            web.setDescription(article_introduce);//描述
        }
        // With no picture string the launcher icon is the thumbnail; otherwise the string is
        // handed to UMImage.
        if (TextUtils.isEmpty(head_picture)) {
            web.setThumb(new UMImage(mActivity, R.mipmap.ic_launcher_round));  //缩略图
        } else {
            web.setThumb(new UMImage(mActivity, head_picture));  //缩略图
        }
        new ShareAction(mActivity).setPlatform(share_media)
                .withText(mActivity.getString(R.string.app_name))
                .withMedia(web)
                .setCallback(umShareListener).share();
        mActivity = null;
    }

    /**
     * One static listener for every share; callbacks toast on the application context.
     */
    private static UMShareListener umShareListener = new UMShareListener() {
        // 分享开始的回调
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        // 分享成功的回调
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // Reads sAppContext, which the latest share call set, rather than mActivity.
            Toast.makeText(sAppContext, " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        // 分享失败的回调
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(sAppContext, " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        // 分享取消的回调
        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(sAppContext, " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

}
