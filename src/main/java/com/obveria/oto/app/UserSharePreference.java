/*
 * Wraps one private preferences file named "o2o_user" with a typed read and save pair for each
 * key. Saves use apply, so the write to disk happens in the background, but reads in the same
 * process see the new value at once.
 */
package com.obveria.oto.app;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 用户偏好设置：城市、登录用户、广告链接
 */
public class UserSharePreference {
	private final SharedPreferences preferences;

	public UserSharePreference(Context context) {
		preferences = context.getSharedPreferences("o2o_user", Context.MODE_PRIVATE);
	}

	/** 选择的城市 id，未选择时为默认城市哈尔滨的 1 */
	public String readCity_id() {
		return preferences.getString("city_id", "1");
	}

	public boolean readIsLogin() {
		return preferences.getBoolean("is_login", false);
	}

	public String readUserId() {
		// Returns an empty string, not null, when nothing was saved, as do the other string reads
		// except city_id.
		return preferences.getString("user_id", "");
	}

	public void saveIsLogin(boolean isLogin) {
		// The login flag and the user id are stored under separate keys, and nothing here keeps
		// them in step.
		preferences.edit().putBoolean("is_login", isLogin).apply();
	}

	public void saveUserId(String userId) {
		preferences.edit().putString("user_id", userId).apply();
	}

	public String readUserName() {
		return preferences.getString("user_name", "");
	}

	public String readPassWord() {
		return preferences.getString("pass_word", "");
	}

	public void saveUserName(String userName) {
		preferences.edit().putString("user_name", userName).apply();
	}

	public void savePassWord(String passWord) {
		preferences.edit().putString("pass_word", passWord).apply();
	}

	public void saveAdvertisementUrl(String url) {
		preferences.edit().putString("advertisement_url", url).apply();
	}

	public String readAdvertisementUrl() {
		return preferences.getString("advertisement_url", "");
	}

	public void saveCity_id(String cityId) {
		preferences.edit().putString("city_id", cityId).apply();
	}
}
