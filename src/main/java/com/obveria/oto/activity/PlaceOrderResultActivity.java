/*
 * Shows the web page named by the "url" extra once an order is placed, and lets the user check
 * whether the order has gone through. The button sends orderId to getPlaceStatus. An "is_status"
 * of "1" opens PlaceOrderSuccessActivity and closes this screen, while any other value opens a
 * dialog that either cancels the order through canclePlace or is dismissed to keep waiting.
 * WebClient hides the progress bar when a page finishes and swaps in a bundled error page when
 * loading fails.
 */
package com.obveria.oto.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import cn.zcx.android.widget.util.ToastUtil;

import com.obveria.live114.R;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;
import com.obveria.oto.action.AppAction;
import com.obveria.oto.base.BaseShareActivity;

public class PlaceOrderResultActivity extends BaseShareActivity implements
		View.OnClickListener {
	private Context context = this;
	private WebView webView;
	private WebSettings webSettings;
	private ProgressBar webview_progress;
	private String url;
	private Button place_order_btn;
	private String shopId;
	private String orderId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_place_order_result);
		// On API levels above 9 the thread policy is replaced by one that permits everything, so
		// disk or network work on this thread is not flagged by StrictMode.
		if (Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
		initView();
		initInfo();
		initLis();
	}

	private void initView() {
		webView = (WebView) findViewById(R.id.order_result_webview);
		webview_progress = (ProgressBar) findViewById(R.id.order_result_webview_progress);
		place_order_btn = (Button) findViewById(R.id.place_order_btn);
	}

	private void initInfo() {
		bindExit();
		setHeadName("订单已提交");
		url = getIntent().getStringExtra("url");
		shopId = getIntent().getStringExtra("shopId");
		orderId = getIntent().getStringExtra("orderId");

		// Every setting is applied before loadUrl below, so the first page load already uses them.
		webSettings = webView.getSettings();
		// 加载进来后支持ViewPort
		webSettings.setAppCacheEnabled(true);
		webSettings.setUseWideViewPort(true);
		// 加载图片
		webSettings.setLoadsImagesAutomatically(true);
		// 50 * 1024 * 1024 caps the app cache at 52,428,800 bytes, i.e. 50 MiB.
		webSettings.setAppCacheMaxSize(50 * 1024 * 1024);
		webSettings.setAppCachePath("o2o");
		// 设置WebView可触摸放大缩小
		webSettings.setSupportZoom(false);
		// 打开js开关
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		// 设置是否自动加载图片
		webSettings.setLoadsImagesAutomatically(true);
		// 设置内置缩放开关
		webSettings.setBuiltInZoomControls(false);
		// 滚动条覆盖在内容之上
		webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		// The client is attached before loading, so the first page's finish and error callbacks
		// reach it.
		webView.setWebViewClient(new WebClient());
		webView.loadUrl(url);

	}

	private void initLis() {
		place_order_btn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 分享
		case R.id.window_head_right_image_one:
			beginShare(url);
			break;
		case R.id.place_order_btn:
			// This dialog is closed in the status request's finish callback.
			showProgressDialog(R.string.please_wait);
			AppAction.getInstance().getPlaceStatus(context, orderId,
					new HttpResponseHandler() {

						@Override
						public void onResponeseSucess(int code,
								BaseJsonEntity baseJson) {
							// Only the exact string "1" counts as confirmed; "0", "2" or an empty
							// value all lead to the waiting dialog.
							if (FastJsonUtils.getStr(baseJson.getObj(),
									"is_status").equals("1")) {
								Intent intentOk = new Intent(context,
										PlaceOrderSuccessActivity.class);
								intentOk.putExtra("id", orderId);
								startActivity(intentOk);
								// Finishing removes this screen from the back stack, so backing
								// out of the success screen skips it.
								finish();
							} else {
								ShowDialog();
							}
						}

						@Override
						public void onResponeseFail(Throwable reason, String e) {
							ToastUtil.Show(context, e);
							super.onResponeseFail(reason, e);
						}

						@Override
						public void onResponesefinish() {
							dismissProgressDialog();
							super.onResponesefinish();
						}

					});
			break;
		default:
			break;
		}
	}

	public class WebClient extends WebViewClient {
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			webview_progress.setVisibility(View.GONE);

		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			// The failing page is replaced by a local asset page in the same view; that page's own
			// finish callback then hides the progress bar.
			view.loadUrl("file:///android_asset/error.html");
			Log.e("slg", "customwebActivity的url错误==errorCode=" + errorCode
					+ " \ndescription=" + description + " \nfailingUrl="
					+ failingUrl);
		}
	}

	/**
	 * The positive button cancels the order. The negative button has no listener, so it only
	 * closes the dialog, and the user may tap the check button again later.
	 */
	private void ShowDialog() {
		AlertDialog.Builder alert = new AlertDialog.Builder(context);
		alert.setTitle("提示")
				.setMessage("店小二正在为您排座。")
				.setPositiveButton("取消订单",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								cancleOrder();
							}
						}).setNegativeButton("继续等待", null);
		alert.create().show();
	}

	/**
	 * On success the server's message is toasted and the screen closes. For failure this handler
	 * overrides the overload that takes the parsed response, and toasts its message rather than an
	 * exception text.
	 */
	private void cancleOrder() {
		showProgressDialog(R.string.please_wait);
		AppAction.getInstance().canclePlace(context, orderId,
				new HttpResponseHandler() {
					@Override
					public void onResponeseSucess(int code,
							BaseJsonEntity baseJson) {
						ToastUtil.Show(context, baseJson.getMessage());
						finish();
					}

					@Override
					public void onResponeseFail(BaseJsonEntity baseJson) {
						ToastUtil.Show(context, baseJson.getMessage());
						super.onResponeseFail(baseJson);
					}

					@Override
					public void onResponesefinish() {
						dismissProgressDialog();
						super.onResponesefinish();
					}

				});
	}

}
