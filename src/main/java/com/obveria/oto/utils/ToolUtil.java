/*
 * Two helpers gate screens on the login flag from O2OApplication.UserPF, and a third streams a URL
 * into the app cache directory, reporting byte counts to a ProgressDialog.
 */
package com.obveria.oto.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import com.obveria.network.application.BaseApplication;
import com.obveria.oto.activity.LoginActivity;
import com.obveria.oto.app.O2OApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 工具：需要登录的跳转、下载文件
 */
public class ToolUtil {

	/**
	 * 已登录时打开 cls，否则先登录，登录成功后再打开
	 */
	public static void LoginIntent(Context context, Intent intent, Class<?> cls) {
		// Set before the branch so the intent stored under NEXT for LoginActivity already targets
		// cls.
		intent.setClass(context, cls);
		if (O2OApplication.UserPF.readIsLogin()) {
			context.startActivity(intent);
		} else {
			Intent login = new Intent(context, LoginActivity.class);
			login.putExtra(LoginActivity.NEXT, intent);
			context.startActivity(login);
		}
	}

	/**
	 * 是否已登录，未登录时打开登录页
	 */
	public static boolean getIsLogin(Context context) {
		if (O2OApplication.UserPF.readIsLogin()) {
			return true;
		}
		// Unlike LoginIntent, nothing is passed on to open after login.
		context.startActivity(new Intent(context, LoginActivity.class));
		return false;
	}

	/**
	 * 下载文件到缓存目录，进度显示在对话框中
	 */
	public static File getFileFromServer(String path, ProgressDialog pd) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(path).openConnection();
		conn.setConnectTimeout(5000);
		// getContentLength opens the connection and returns -1 when the response gives no length.
		pd.setMax(conn.getContentLength());
		// The file name is the text after the last '/': for a/b/c.apk it is c.apk, and an existing
		// file of that name is overwritten.
		File file = new File(BaseApplication.INSTANCE.getCacheDir(), path.substring(path.lastIndexOf('/') + 1));
		InputStream is = null;
		FileOutputStream fos = null;
		try {
			is = conn.getInputStream();
			fos = new FileOutputStream(file);
			byte[] buffer = new byte[1024];
			int len;
			int total = 0;
			while ((len = is.read(buffer)) != -1) {
				fos.write(buffer, 0, len);
				total += len;
				// Progress counts bytes written, the same unit as the max set above.
				pd.setProgress(total);
			}
		} finally {
			// Each close sits in its own try/finally so the input stream still closes and the
			// connection still disconnects if an earlier close throws.
			try {
				if (fos != null) {
					fos.close();
				}
			} finally {
				try {
					if (is != null) {
						is.close();
					}
				} finally {
					conn.disconnect();
				}
			}
		}
		return file;
	}
}
