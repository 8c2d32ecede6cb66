/*
 * Read-only holder of four string fields with getters and no setters, so nothing in this class
 * fills them. versionCode is a String, so comparing it as a number needs parsing first.
 */
package com.obveria.live114.mine.entity;

/**
 * 检测新版本返回的版本信息
 */
public class AppUpdateEntity {
	private String versionCode;
	private String versionName;
	private String description;
	private String downloadUrl;

	public String getVersionCode() {
		return versionCode;
	}

	public String getVersionName() {
		return versionName;
	}

	public String getDescription() {
		return description;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}
}
