/*
 * Runs once per process after the base application starts, filling static fields that other code
 * reads: the preferences wrapper and two folder paths under the app's cache directory.
 */
package com.obveria.oto.app;

import com.obveria.network.application.BaseApplication;

import java.io.File;

/**
 * 应用：在基础应用之上准备用户偏好设置和图片、语音文件夹
 */
public class O2OApplication extends BaseApplication {
	public static UserSharePreference UserPF;
	public static String DEFAULT_IMAGE_FOLDER;
	public static String DEFAULT_VOICE_FOLDER;

	@Override
	public void onCreate() {
		super.onCreate();
		UserPF = new UserSharePreference(this);
		// Only the paths are built here; the folders themselves are not created.
		DEFAULT_IMAGE_FOLDER = new File(getCacheDir(), "image").getPath();
		DEFAULT_VOICE_FOLDER = new File(getCacheDir(), "voice").getPath();
	}
}
