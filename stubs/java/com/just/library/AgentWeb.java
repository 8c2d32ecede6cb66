// Stands in for AgentWeb (old package com.just.library), the WebView wrapper library.
package com.just.library;

import android.webkit.WebView;

/**
 * Holds the WebView of a web page screen.
 */
public class AgentWeb {
    private final WebView mWebView;

    AgentWeb(WebView webView) {
        mWebView = webView;
    }

    public WebCreator getWebCreator() {
        return new WebCreator() {
            @Override
            public WebView get() {
                return mWebView;
            }
        };
    }
}
