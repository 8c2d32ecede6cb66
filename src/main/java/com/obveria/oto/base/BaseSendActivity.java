/*
 * Fires a plain-text ACTION_SEND intent with the given text, leaving it to the system to choose or
 * ask which app handles it.
 */
package com.obveria.oto.base;

import android.content.Intent;

/**
 * 可发送文字的 Activity：用系统发送把文字发给朋友
 */
public class BaseSendActivity extends BaseActivity {

	public void beginSend(String text) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, text);
		startActivity(intent);
	}
}
