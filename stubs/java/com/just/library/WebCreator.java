// Stands in for AgentWeb (old package com.just.library), the WebView wrapper library.
package com.just.library;

import android.webkit.WebView;

/**
 * Hands out the WebView that an AgentWeb built.
 */
public interface WebCreator {

    WebView get();
}
