/*
 * Shows a web page titled by the "WEB_TITLE" extra. If "WEB_URL" is present it names a page under
 * PAGE_URL: for "help", PAGE_URL + "help.html" is built and passed through Config.toServer.
 * Otherwise the full "URL" extra is loaded.
 */
package com.obveria.oto.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obveria.live114.R;
import com.obveria.live114.api.Config;
import com.obveria.oto.base.BaseActivity;

/**
 * 网页：标题 WEB_TITLE，地址 URL，或服务器上的页面 WEB_URL（如 privacy、help）
 */
public class WebViewActivity extends BaseActivity {
	private static final String PAGE_URL = "http://o2o.shop.example/o2o/page/";

	protected WebView web_view;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web_view);
		bindExit();
		setHeadName(getIntent().getStringExtra("WEB_TITLE"));
		web_view = (WebView) findViewById(R.id.web_view);
		web_view.getSettings().setJavaScriptEnabled(true);
		web_view.setWebViewClient(new WebViewClient());
		String page = getIntent().getStringExtra("WEB_URL");
		web_view.loadUrl(page != null ? Config.toServer(PAGE_URL + page + ".html")
				: getIntent().getStringExtra("URL"));
	}
}
