/*
 * Uploads a local file to an Alibaba Cloud OSS bucket with temporary STS credentials and reports
 * the result through a modal loading dialog, toasts and EventBus events. beginupload builds the
 * credential provider, client and put request, shows the dialog, and then starts an asynchronous
 * put. Both callbacks move their UI work onto the main thread with runOnUiThread. On success the
 * flag decides which event is posted and whether the dialog is closed here or handed to the
 * event's receiver. On failure the dialog is closed here. Two helpers return a six-digit random
 * string and the current time in milliseconds as text.
 */
package com.obveria.live114.utils;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.obveria.live114.api.Config;
import com.obveria.live114.community.utils.ToastUtils;
import com.obveria.live114.mine.event.UploadToOSSEvent;
import com.obveria.live114.mine.event.UploadToOSSHeadEvent;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import org.greenrobot.eventbus.EventBus;

/**
 * Has only static methods and keeps no state between calls.
 */
public class UploadOSSUtils  {

    /**
     * Uploads the file at path to the key "app/NRuYiLife/" + fileName using temporary STS
     * credentials, with a new client on each call. noticeFlag 0 shows a toast and posts
     * UploadToOSSEvent(0, dialog). Flag 2 posts UploadToOSSEvent(1, dialog) with no toast. Any
     * other value closes the dialog here and posts UploadToOSSHeadEvent(100, fileName).
     */
    public static void beginupload(final Activity baseActivity, final String fileName, final String path,
                                   final int noticeFlag,String accessKeyId, String accessKeySecret,String securityToken){

        //声明一个OSSCredentialProvider确认授权，访问OSS需要用到
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId,accessKeySecret,securityToken);
        //创建OSS对象，所有对OSS的操作都需要通过OSS对象去完成
        final OSS oss = new OSSClient(baseActivity,Config.toServer("https://oss-cn-qingdao.aliyuncs.com"),credentialProvider);

        //构造上传请求，这样才能使用oss对象去把文件上传到Bucket下面
        final PutObjectRequest put = new PutObjectRequest("hongding-public", "app/NRuYiLife/" + fileName ,path);
        //异步上传时可以设置进度回调 也可以返回值判断上传是否成功,这个进度回调也可以不设置
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest putObjectRequest, long currentSize, long totalSize) {
            }
        });
        // Neither back nor an outside touch can cancel it. It stays up until the failure path, the
        // non-0/2 success branch, or an event receiver dismisses it.
        final ZLoadingDialog dialog = new ZLoadingDialog(baseActivity);
        dialog.setLoadingBuilder(Z_TYPE.ROTATE_CIRCLE)//设置类型
                .setLoadingColor(Color.RED)//颜色
                .setHintText("Loading...")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();

        //使用oss对象开始异步上传，并且设置上传进度回调操作
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                // The completion callback runs on the SDK's worker thread. Toasts, dialog calls
                // and the posted events are moved to the main thread so that subscribers also
                // receive them there.
                baseActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 0 和 2 时由事件接收方关闭dialog，其他情况在这里关闭并通知头像上传完成
                        if (noticeFlag == 0){
                            ToastUtils.showShort(baseActivity, "上传成功");
                            // The dialog is passed inside the event. If nothing is subscribed to
                            // UploadToOSSEvent, it stays on screen.
                            EventBus.getDefault().post(new UploadToOSSEvent(0,dialog));
                        }else if (noticeFlag == 2){
                            EventBus.getDefault().post(new UploadToOSSEvent(1,dialog));
                        }else{
                            dialog.dismiss();
                            ToastUtils.showShort(baseActivity, "上传成功了");
                            // The event carries only fileName, not the full object key
                            // "app/NRuYiLife/" + fileName.
                            EventBus.getDefault().post(new UploadToOSSHeadEvent(100, fileName));
                        }
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Only the toast and dismiss go to the main thread. The logging below runs right
                // away on the callback thread.
                baseActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(baseActivity, "上传失败....");
                        dialog.dismiss();
                    }
                });
                // Either exception may be null depending on where the failure arose, so each is
                // checked before use.
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                }
            }
        });
    }

    /**
     * 获取一个6位的随机数
     * */
    public static String getRandowSix(){
        // The first digit is (int)(Math.random()*9+1), which falls in 1..9. For example 0.5 gives
        // 5.5 and then 5. The five digits appended after it are each 0..9. The result is always
        // six characters between 100000 and 999999.
        String fileName = "";
        //第一位一定不为零
        fileName = fileName + (int)(Math.random() * 9 + 1);
        //再追加五位
        for(int i = 0; i < 5; i++){
            fileName = fileName + (int)(Math.random() * 10);
        }
        return fileName;
    }

    /**
     * 获取时间戳
     */
    public static String getTime(){
        // Returns milliseconds since the epoch as a decimal string.
        return String.valueOf(System.currentTimeMillis());
    }
}
