/*
 * Opens WebViewActivity with the point-introduction title and the "point" page already set.
 */
package com.obveria.oto.activity;

import android.os.Bundle;

import com.obveria.live114.R;

/**
 * 积分说明：服务器上的 point 页面
 */
public class PointWebViewActivity extends WebViewActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The extras go on the launching intent before super.onCreate runs, so they are there when
		// the parent class starts.
		getIntent().putExtra("WEB_TITLE", getString(R.string.point_introduce)).putExtra("WEB_URL", "point");
		super.onCreate(savedInstanceState);
	}
}
