/*
 * Shows a takeout order page in a WebView and offers sharing from the header button. The page
 * loaded is the "takeout_url" extra, while sharing uses the separate "url" extra; both are read
 * from the starting intent.
 */
package com.obveria.oto.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obveria.live114.R;
import com.obveria.oto.base.BaseShareActivity;

/**
 * 外卖订单详情：显示 takeout_url 订单页，右上角分享 url
 */
public class TakeoutBillActivity extends BaseShareActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_takeout_bill);
		bindExit();
		setHeadName(R.string.me_takeout);
		setHeadBtnClick(R.drawable.head_share_btn, this);
		WebView webView = (WebView) findViewById(R.id.takeout_bill_webview);
		// A WebViewClient keeps link navigation inside this WebView instead of handing it to an
		// external browser.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(getIntent().getStringExtra("takeout_url"));
	}

	@Override
	public void onClick(View v) {
		beginShare(getIntent().getStringExtra("url"));
	}
}
