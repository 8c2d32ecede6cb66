/*
 * Base for request callbacks that routes results through Android Message objects. The constructor
 * creates a Handler only when the constructing thread has a Looper. With a Handler, the send
 * methods post messages that handleMessage later dispatches on that looper's thread. Without one,
 * they run handleMessage at once on the calling thread. handleMessage maps each message code to
 * onStart, onFinish, onSuccess (via handleSuccessMessage) or onError (via handleFailMessage).
 * Subclasses must implement onSuccess and may override the rest.
 */
package com.obveria.live114.api.callBack;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 请求回调基类
 */
public abstract class CallBack<T> implements Handler.Callback {

    /**
     * Message codes carried in Message.what; handleMessage returns false for any other code.
     */
    protected static final int SUCCESS = 0;
    protected static final int FAIL = 1;
    protected static final int START = 2;
    protected static final int FINISH = 3;

    private Handler mHandler;


    public CallBack() {
        // Set up message handler
        // This allows sendMessage, obtainMessage and handleMessage to all
        // be run in background thread
        // If this thread doesn't have a message loop, we can't create a Handler
        // for it
        if (Looper.myLooper() != null) {
            mHandler = new Handler(this);
        }
    }


    /**
     * 请求开始时回调
     */
    public void onStart() {

    }

    public void onFinish() {
    }

    public void onError(final int errorCode, final String msg) {
    }

    public abstract void onSuccess(T response);

    protected void sendSuccessMessage(T response) {
        // The response is wrapped in a one-element array, which handleMessage unpacks from index
        // 0.
        sendMessage(obtainMessage(SUCCESS, new Object[]{response}));
    }

    public void sendFailMessage(int errorCode, String msg) {
        // Packs the code and text into a two-element array; the int is boxed to Integer, which
        // matches the cast in handleMessage.
        sendMessage(obtainMessage(FAIL, new Object[]{errorCode, msg}));
    }

    protected void sendStartMessage() {
        sendMessage(obtainMessage(START, null));
    }

    protected void sendEndMessage() {
        sendMessage(obtainMessage(FINISH, null));
    }

    protected void handleSuccessMessage(T response) {
        onSuccess(response);
    }

    protected void handleFailMessage(int errorCode, String msg) {
        onError(errorCode, msg);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case SUCCESS:
                Object[] response = (Object[]) msg.obj;
                handleSuccessMessage((T) response[0]);
                return true;
            case FAIL:
                Object[] errorResponse = (Object[]) msg.obj;
                handleFailMessage((Integer) errorResponse[0], (String) errorResponse[1]);
                return true;
            case START:
                onStart();
                return true;
            case FINISH:
                onFinish();
                return true;
            default:
                return false;
        }
    }

    protected void sendMessage(Message msg) {
        if (mHandler != null) {
            mHandler.sendMessage(msg);
        } else {
            // With no Handler, the message is handled synchronously on whichever thread called
            // send.
            handleMessage(msg);
        }
    }

    protected Message obtainMessage(int responseMessage, Object response) {
        Message msg = null;
        if (mHandler != null) {
            msg = this.mHandler.obtainMessage(responseMessage, response);
        } else {
            // Message.obtain takes a message from the global pool, and what and obj are set by
            // hand because there is no handler to build it.
            msg = Message.obtain();
            msg.what = responseMessage;
            msg.obj = response;
        }
        return msg;
    }

}
