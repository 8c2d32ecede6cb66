/*
 * WebView subclass whose only constructor takes an AttributeSet, the form layout inflation uses,
 * and turns on JavaScript and DOM storage and fits pages to the view width.
 */
package com.obveria.live114.community.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网页控件：开启 JavaScript 和 DOM 存储，页面内的链接在本控件里打开
 */
public class X5WebView extends WebView {

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport with overview mode loads pages zoomed out, so their full width fits the
        // view.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setWebViewClient(new WebViewClient());
    }
}
