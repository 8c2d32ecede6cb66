/*
 * Callback for a bill list to report a pay tap with an item's id, name and amount.
 */
package com.obveria.oto.activity;

/**
 * 账单列表中点击支付
 */
public interface OnClickAlipay {
	void onClickA(String id, String name, String money);
}
