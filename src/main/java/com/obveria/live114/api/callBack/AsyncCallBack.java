/*
 * Turns an OkHttp reply into a typed object for a CallBack: the body is parsed into clazz with one
 * shared Gson. Each reply or network failure ends in exactly one fail or success message, followed
 * by one end message. The start message is sent from the constructor, so creating the object
 * already signals the caller before any request runs.
 */
package com.obveria.live114.api.callBack;

import android.content.Context;

import com.google.gson.Gson;
import com.obveria.live114.api.Config;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * OkHttp 回调：把返回的 json 用 Gson 解析成调用方给出的类型，再经 CallBack 回到它所在的线程。
 * 不论 retcode 是多少都交给 onSuccess，由调用方判断；网络或解析失败交给 onError。
 */
public class AsyncCallBack<T> implements Callback {
    /**
     * Shared by every instance; a Gson object can be reused across threads.
     */
    private static final Gson gson = new Gson();
    /**
     * Whatever the caller passed as params; the three-argument constructor passes the Context
     * itself.
     */
    private final Object tag;
    private final CallBack<T> callBack;
    private final Class<T> clazz;

    public AsyncCallBack(Context context, CallBack<T> callBack, Class<T> clazz) {
        this(context, context, callBack, clazz);
    }

    public AsyncCallBack(Context context, Object params, CallBack<T> callBack, Class<T> clazz) {
        this.tag = params;
        this.callBack = callBack;
        this.clazz = clazz;
        // Sent at construction, before any network reply can arrive.
        callBack.sendStartMessage();
    }

    public CallBack<T> getCallback() {
        return callBack;
    }

    public Object getTag() {
        return tag;
    }

    public Gson getGson() {
        return gson;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        callBack.sendFailMessage(Config.HTTP_IO_ERROR, Config.HTTP_ERROR_LIST.get(Config.HTTP_IO_ERROR));
        callBack.sendEndMessage();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        T result = null;
        try {
            if (response.isSuccessful()) {
                // The body is read only for a 2xx status; a JSON mismatch throws a
                // RuntimeException, which the catch below turns into a null result.
                result = gson.fromJson(response.body().string(), clazz);
            }
        } catch (IOException e) {
            // A body read failure is reported like a network failure, and the return keeps a
            // second end message from being sent.
            onFailure(call, e);
            return;
        } catch (RuntimeException e) {
            result = null;
        } finally {
            // Runs on every path, including the early return above.
            response.close();
        }
        // Example: status 500 gives HTTP_IO_ERROR; status 200 with unparsable JSON gives
        // HTTP_PARSER_ERROR; status 200 with parsable JSON goes to sendSuccessMessage.
        if (!response.isSuccessful()) {
            callBack.sendFailMessage(Config.HTTP_IO_ERROR, Config.HTTP_ERROR_LIST.get(Config.HTTP_IO_ERROR));
        } else if (result == null) {
            callBack.sendFailMessage(Config.HTTP_PARSER_ERROR, Config.HTTP_ERROR_LIST.get(Config.HTTP_PARSER_ERROR));
        } else {
            callBack.sendSuccessMessage(result);
        }
        callBack.sendEndMessage();
    }
}
