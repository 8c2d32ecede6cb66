/*
 * Asks the server for its latest version, compares the server's version code with the installed
 * package's versionCode, and reports an UpdateStatus code through a listener. checkVersion is
 * asynchronous, so the result arrives in the HomeApiClient callback and not as a return value. The
 * package-info helpers return fallbacks ("" or 0) when the lookup fails, so callers never see that
 * exception. showDialog is separate and can show the update offer, opening the download address in
 * a browser.
 */
package com.obveria.live114.mine.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.obveria.live114.api.Config;
import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.HomeApiClient;
import com.obveria.live114.mine.dto.AppUpdateDTO;
import com.obveria.live114.mine.entity.AppUpdateEntity;
import com.obveria.live114.mine.entity.AppUpdateResult;

/**
 * 版本检测：向服务器取最新版本，与本机版本号比较，结果码见 UpdateStatus
 */
public class UpdateVersionUtil {

    /**
     * versionInfo is null on a network failure and can also be null on ERROR.
     */
    public interface UpdateListener {
        void onUpdateReturned(int updateStatus, AppUpdateEntity versionInfo);
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    /**
     * Returns 0 when the lookup fails, so any positive server code then counts as newer.
     */
    private static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 asks only for the basic package fields, which include versionName and
            // versionCode.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static void checkVersion(final Context context, final UpdateListener updateListener) {
        HomeApiClient.getAppUpdate(context, new AppUpdateDTO(), new CallBack<AppUpdateResult>() {
            @Override
            public void onSuccess(AppUpdateResult result) {
                AppUpdateEntity entity = result.getResponse();
                // ERROR covers a non-zero retcode, a missing response and an empty version code;
                // the entity passed along may be null in this case.
                if (result.getRetcode() != 0 || entity == null || TextUtils.isEmpty(entity.getVersionCode())) {
                    updateListener.onUpdateReturned(UpdateStatus.ERROR, entity);
                } else if (Integer.parseInt(entity.getVersionCode().trim()) > getVersionCode(context)) {
                    updateListener.onUpdateReturned(UpdateStatus.YES, entity);
                } else {
                    updateListener.onUpdateReturned(UpdateStatus.NO, entity);
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                // Only Config.HTTP_IO_ERROR maps to TIMEOUT; every other error code becomes ERROR,
                // and both pass a null entity.
                updateListener.onUpdateReturned(errorCode == Config.HTTP_IO_ERROR ? UpdateStatus.TIMEOUT : UpdateStatus.ERROR, null);
            }
        });
    }

    /**
     * 新版本提示框：确认后用浏览器打开下载地址
     */
    public static void showDialog(final Context context, final AppUpdateEntity versionInfo) {
        // versionInfo must be non-null, because its name, description and download address are
        // read here; the negative button has no listener and only dismisses the dialog.
        new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + versionInfo.getVersionName())
                .setMessage(versionInfo.getDescription())
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(versionInfo.getDownloadUrl()));
                        // Needed because context need not be an Activity, and starting an activity
                        // from a non-activity context requires a new task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }
}
