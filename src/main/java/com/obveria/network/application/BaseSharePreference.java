/*
 * Reads and writes the chosen city in the private preferences file named base.
 */
package com.obveria.network.application;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 基础偏好设置：选择的城市名
 */
public class BaseSharePreference {
	private final SharedPreferences preferences;

	public BaseSharePreference(Context context) {
		preferences = context.getSharedPreferences("base", Context.MODE_PRIVATE);
	}

	/** 选择的城市，未选择时为服务器的默认城市哈尔滨 */
	public String readChooseCity() {
		return preferences.getString("choose_city", "哈尔滨");
	}

	public void saveChooseCity(String city) {
		// apply writes to disk in the background; the new value can be read at once from memory.
		preferences.edit().putString("choose_city", city).apply();
	}
}
