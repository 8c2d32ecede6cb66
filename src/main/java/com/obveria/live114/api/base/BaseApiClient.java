/*
 * Sends JSON POST requests over one shared OkHttp client and can cancel them by tag. post
 * serializes the parameter object with the callback's Gson and puts the stored token in an
 * appHeader JSON header. It tags the request with the callback's tag and hands it to enqueue.
 * enqueue drops the call when the context is null and reports a network error through the callback
 * and EventBus when there is no connection. Otherwise it queues the call asynchronously, with the
 * callback as OkHttp's response handler. The getAbsolute*Url helpers prefix a relative path with
 * one of Config's three base addresses.
 */
package com.obveria.live114.api.base;

import android.content.Context;
import android.util.Log;

import com.obveria.live114.api.Config;
import com.obveria.live114.api.callBack.AsyncCallBack;
import com.obveria.live114.api.event.ErrorEvent;
import com.obveria.live114.api.utils.NetUtils;
import com.obveria.live114.utils.PrefUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class BaseApiClient {
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * One client serves every request, and cancelCall only finds calls made through it. Connect
     * and write time out after 10 seconds, and read times out after 30 seconds.
     */
    public static final OkHttpClient client = new OkHttpClient().newBuilder()
            .connectTimeout(10L, TimeUnit.SECONDS)
            .writeTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .build();

    /**
     * Post异步
     *
     * @param asyncCallback
     * @param <T>
     */
    public static <T> void enqueue(Context context, Request request, final AsyncCallBack<T> asyncCallback) {
        // A null context ends the request silently, so the callback gets neither success nor
        // failure.
        if (context == null) {
            return;
        }
        // 状态 2 表示无网络
        if (NetUtils.getNetStatus(context) == 2) {
            // With no network the request is never sent. Both the callback and EventBus
            // subscribers are told of the failure, and the callback gets an empty message.
            asyncCallback.getCallback().sendFailMessage(Config.HTTP_NET_ERROR, "");
            EventBus.getDefault().post(new ErrorEvent(Config.HTTP_NET_ERROR, asyncCallback.getTag(), context));
        } else {
            // The callback object is handed straight to OkHttp, which calls it back on one of its
            // dispatcher threads.
            client.newCall(request).enqueue(asyncCallback);
        }

    }

    /**
     * post请求
     *
     * @param url               请求Url
     * @param jsonParams        请求的json字符串
     * @param asyncCallBack     回调内容
     * @param <T>               范型对象
     */
    public static <T> void post(Context con, String url, Object jsonParams, final AsyncCallBack<T> asyncCallBack) {
        // Through the two-argument overload jsonParams is null, and Gson turns null into the text
        // "null", which becomes the body.
        String postBody = asyncCallBack.getGson().toJson(jsonParams);

        Log.e("Log--------", postBody);

        RequestBody requestBody = RequestBody.create(JSON, postBody);
        // The token is pasted into the header text as is, so a null token appears as null inside
        // the JSON.
        String token = PrefUtils.getInstance(con).getToken();
        Request request = new Request.Builder()
                .tag(asyncCallBack.getTag())
                .url(url)
                .addHeader("appHeader", "{\"token\":\"" + token + "\"}")
                .addHeader("Content-Type", "application/json")
                .post(requestBody)
                .build();
        enqueue(con, request, asyncCallBack);
    }

    /**
     * Post请求
     *
     * @param url
     * @param asyncCallBack
     * @param <T>
     */
    public static <T> void post(Context con, String url, AsyncCallBack<T> asyncCallBack) {
        post(con, url, null, asyncCallBack);
    }

    public static String getAbsoluteUrl(String relativeUrl) {
        //获取正式环境路径
        return Config.getInstance().getHostUrl() + relativeUrl;
    }

    public static String getAbsoluteUserUrl(String relativeUrl) {
        //获取正式环境路径
        return Config.getInstance().getHostUserUrl() + relativeUrl;
    }
    public static String getAbsoluteThreeUrl(String relativeUrl) {
        //获取正式环境路径
        return Config.getInstance().getThreeHostUrl() + relativeUrl;
    }
    /**
     * 取消请求
     *
     * @param tag
     */
    public static void cancelCall(Object tag) {
        if (client == null || tag == null) return;
        // Locks on the dispatcher's Class object and cancels every queued call and every running
        // call whose request tag equals the given tag.
        synchronized (client.dispatcher().getClass()) {
            for (Call call : client.dispatcher().queuedCalls()) {
                if (tag.equals(call.request().tag())) {
                    call.cancel();
                }
            }
            for (Call call : client.dispatcher().runningCalls()) {
                if (tag.equals(call.request().tag())) {
                    call.cancel();
                }
            }
        }

    }


}
