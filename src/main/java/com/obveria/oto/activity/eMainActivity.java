package com.obveria.oto.activity;

/**
 * 服务的网页：与 WebViewActivity 相同，标题 WEB_TITLE，地址 URL
 */
public class eMainActivity extends WebViewActivity {
}
