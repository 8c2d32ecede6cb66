/*
 * Groups the calls behind publishing an article: an OSS token, the topic list, the details of one
 * topic, and the publish request itself. Each call wraps the caller's CallBack with its result
 * class and posts to a path built by getAbsoluteUrl. The two calls with no input pass null as the
 * DTO through the same four-argument post the other calls use.
 */
package com.obveria.live114.api.client;

import android.content.Context;

import com.obveria.live114.api.base.BaseApiClient;
import com.obveria.live114.api.callBack.AsyncCallBack;
import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.entity.Result;
import com.obveria.live114.mine.dto.GetReleaseTagsDTO;
import com.obveria.live114.mine.dto.ReleaseDTO;
import com.obveria.live114.mine.entity.ReleaseGetPostResult;
import com.obveria.live114.mine.entity.ReleaseTagsResult;
import com.obveria.live114.mine.entity.TopicListResult;

public class ReleaseApiClient extends BaseApiClient {

    public static void getReleasePost(Context context, CallBack<ReleaseGetPostResult> callBack) {
        AsyncCallBack<ReleaseGetPostResult> asyncCallBack = new AsyncCallBack<ReleaseGetPostResult>(context, callBack, ReleaseGetPostResult.class);
        // null is passed in the DTO position rather than calling a post overload without one.
        post(context, getAbsoluteUrl("oss/getOssToken.do"), null, asyncCallBack);
    }
    public static void getSubjectList(Context context, CallBack<TopicListResult> callBack) {
        AsyncCallBack<TopicListResult> asyncCallBack = new AsyncCallBack<TopicListResult>(context, callBack, TopicListResult.class);
        // This TopicListResult comes from mine.entity and is a different class from the community
        // TopicListResult that CommunityApiClient.getTopicData delivers.
        post(context, getAbsoluteUrl("topic/getTopicList.do"), null, asyncCallBack);
    }

    public static void releasePost(Context context, ReleaseDTO dto, CallBack<Result> callBack) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(context, callBack, Result.class);
        // The article goes up as a ReleaseDTO and only the base Result type comes back.
        post(context, getAbsoluteUrl("article/appUserPublishArticle.do"), dto, asyncCallBack);
    }
    public static void getReleaseTags(Context context, GetReleaseTagsDTO dto, CallBack<ReleaseTagsResult> callBack) {
        AsyncCallBack<ReleaseTagsResult> asyncCallBack = new AsyncCallBack<ReleaseTagsResult>(context, callBack, ReleaseTagsResult.class);
        post(context, getAbsoluteUrl("topic/getTopicInfo.do"), dto, asyncCallBack);
    }



}
