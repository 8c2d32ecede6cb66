/*
 * Opens the dialer with the number filled in; ACTION_DIAL needs no call permission and does not
 * place the call.
 */
package com.obveria.network.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 系统功能：拨打电话
 */
public class SystemUtil {

	/** 打开拨号界面 */
	public static void callPhone(Context context, String phone) {
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
		context.startActivity(intent);
	}

	/**
	 * Same as callPhone.
	 */
	public static void callPhones(Context context, String phone) {
		callPhone(context, phone);
	}
}
