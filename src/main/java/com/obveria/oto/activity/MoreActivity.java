/*
 * Settings screen whose rows open web pages or the feedback screen, clear cached voice files, or
 * check for an app update. Checking reads the installed versionCode and asks the server for its
 * version number. A higher server number posts message 3 to handler, which shows a confirm dialog.
 * Confirming starts a background thread that downloads the APK, compares its signer set with the
 * installed app's, waits, and opens the system installer. Any failure in that thread posts message
 * 4 so the failure toast is shown on the main thread.
 */
package com.obveria.oto.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.trinea.android.common.util.DataCleanManager;
import cn.zcx.android.widget.util.ToastUtil;

import com.obveria.live114.R;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;
import com.obveria.oto.action.AppAction;
import com.obveria.oto.app.O2OApplication;
import com.obveria.oto.base.BaseActivity;
import com.obveria.oto.utils.ToolUtil;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

public class MoreActivity extends BaseActivity implements View.OnClickListener {
	private RelativeLayout more_about_layout, more_privacy_layout,
			more_agree_layout, more_help_layout, more_share_layout,
			more_clera_layout, more_update_layout;
	private Context context = this;
	/**
	 * Refreshed on every update click before the server is asked, and compared with the server
	 * number.
	 */
	private int versionCode = 0;// 当前应用版本号
	/**
	 * server_v, down_url and desc are filled from the update response; desc becomes the dialog
	 * message and down_url is read by the download thread.
	 */
	private String server_v = "";
	private String down_url = "";
	private String desc = "";
	/**
	 * Created on the main thread, so messages from the download thread are handled on the UI
	 * thread: 3 shows the update dialog and 4 shows the failure toast.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 3:
				showUpdataDialog();
				break;
			case 4:
				Toast.makeText(getApplicationContext(), "下载新版本失败", Toast.LENGTH_LONG)
						.show();
				break;
			}
		};
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more);
		initView();
		initInfo();
		initLis();
	}

	/**
	 * 初始化控件
	 */
	private void initView() {
		more_about_layout = (RelativeLayout) findViewById(R.id.more_about_layout);
		more_privacy_layout = (RelativeLayout) findViewById(R.id.more_privacy_layout);
		more_agree_layout = (RelativeLayout) findViewById(R.id.more_agree_layout);
		more_help_layout = (RelativeLayout) findViewById(R.id.more_help_layout);
		more_share_layout = (RelativeLayout) findViewById(R.id.more_share_layout);
		more_clera_layout = (RelativeLayout) findViewById(R.id.more_clera_layout);
		more_update_layout = (RelativeLayout) findViewById(R.id.more_update_layout);
	}

	/**
	 * 初始化数据
	 */
	private void initInfo() {
		bindExit();
		setHeadName(R.string.more);
	}

	/**
	 * 初始化监听器
	 */
	private void initLis() {
		more_about_layout.setOnClickListener(this);
		more_privacy_layout.setOnClickListener(this);
		more_agree_layout.setOnClickListener(this);
		more_help_layout.setOnClickListener(this);
		more_share_layout.setOnClickListener(this);
		more_clera_layout.setOnClickListener(this);
		more_update_layout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.more_privacy_layout://隐私政策
			intent.setClass(context, WebViewActivity.class);
			intent.putExtra("WEB_TITLE", getString(R.string.privact_power));
			// WEB_URL carries a short page key, not a full address, for WebViewActivity to
			// resolve.
			intent.putExtra("WEB_URL", "privacy");
			startActivity(intent);
			break;
		case R.id.more_about_layout://关于我们
			intent.setClass(context, WebViewActivity.class);
			intent.putExtra("WEB_TITLE", getString(R.string.about_app));
			intent.putExtra("WEB_URL", "yz_about");
			startActivity(intent);
			break;
		case R.id.more_agree_layout://意见反馈
			intent.setClass(context, AgreeBackActivity.class);
			startActivity(intent);
			break;
		case R.id.more_help_layout://用户帮助
			intent.setClass(context, WebViewActivity.class);
			intent.putExtra("WEB_TITLE", getString(R.string.use_help));
			intent.putExtra("WEB_URL", "help");
			startActivity(intent);
			break;
		case R.id.more_share_layout://分享
			intent.setClass(context, WebViewActivity.class);
			intent.putExtra("WEB_TITLE", getString(R.string.code_share));
			intent.putExtra("WEB_URL", "code_img");
			startActivity(intent);
			break;
		case R.id.more_clera_layout://清除缓存
			DataCleanManager.cleanSafetyCache(context,
					O2OApplication.DEFAULT_VOICE_FOLDER);
			ToastUtil.Show(context, "缓存清除成功");
			break;
		case R.id.more_update_layout://更新
			// The try covers getVersionCode failing when the package lookup throws; the request's
			// own callback runs outside it.
			try {
			versionCode = getVersionCode();// 获取当前版本号
			updateApp();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			break;
		default:
			break;
		}
	}
	
	/**
	 * 获取版本号
	 * 
	 * @return
	 * @throws Exception
	 */
	private int getVersionCode() throws Exception {
		// 获取packagemanager的实例
		PackageInfo packageInfo = getPackageManager().getPackageInfo(
				getPackageName(), PackageManager.GET_CONFIGURATIONS);
		// versionCode of the installed package, looked up by this app's own package name.
		return packageInfo.versionCode;
	}
	
	/**
	 * 更新APP
	 */
	private void updateApp() {
		AppAction.getInstance().updateAppInfo(context,
				new HttpResponseHandler() {

					@Override
					public void onResponeseSucess(int statusCode,
							BaseJsonEntity baseJson) {
						server_v = FastJsonUtils.getStr(baseJson.getObj(),
								"android_v");
						down_url = FastJsonUtils.getStr(baseJson.getObj(),
								"android_download");
						desc = FastJsonUtils.getStr(baseJson.getObj(),
								"android_desc");
						
						// Example: server "12" against installed 11 shows the dialog, and "11"
						// shows the up-to-date toast. A non-numeric string makes Integer.valueOf
						// throw inside this callback.
						int serVersion = Integer.valueOf(server_v);
						if (serVersion > versionCode) {
							Log.i("MainActivity", "版本号不同 ,提示用户升级 ");
							Message msg = new Message();
							msg.what = 3;
							handler.sendMessage(msg);
						} else {
							Toast.makeText(context, "已是最新版本", Toast.LENGTH_LONG).show();
						}
					}

					@Override
					public void onResponeseFail(Throwable error, String content) {
						super.onResponeseFail(error, content);
					}

				});

	}
	/**
	 * 弹出是否升级提示框
	 */
	protected void showUpdataDialog() {
		AlertDialog.Builder builer = new AlertDialog.Builder(this);
		builer.setTitle("版本升级");
		builer.setMessage(desc);
		// 当点确定按钮时从服务器上下载 新的apk 然后安装
		builer.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				Log.i("TAG", "下载apk,更新");
				downLoadApk();
			}
		});

		// A null listener means Cancel only closes the dialog.
		builer.setNegativeButton("取消", null);

		AlertDialog dialog = builer.create();
		dialog.show();

	}
	/**
	 * 显示下载进度
	 */
	protected void downLoadApk() {
		// 进度条对话框
		final ProgressDialog pd = new ProgressDialog(this);
		pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		pd.setMessage("正在下载更新");
		pd.show();

		// Download and file work run off the main thread; pd is passed to getFileFromServer, which
		// can update its progress.
		new Thread() {
			@Override
			public void run() {
				try {
					File file = ToolUtil.getFileFromServer(down_url, pd);
					// A signer mismatch is thrown into the catch below, so it is reported the same
					// way as a failed download.
					if (!hasSameSigner(file)) {
						throw new SecurityException("APK signature does not match installed package");
					}
					// Waits 3 seconds after the check before the installer opens.
					sleep(3000);
					installApk(file);
					pd.dismiss(); // 结束掉进度条对话框
				} catch (Exception e) {
					Message msg = new Message();
					msg.what = 4;
					handler.sendMessage(msg);
					pd.dismiss(); // 结束掉进度条对话框
					e.printStackTrace();
				}
			}
		}.start();
	}
	/**
	 * 校验下载的apk与当前应用签名一致
	 */
	private boolean hasSameSigner(File file) throws Exception {
		// Returns false when no file was downloaded, when either package has no signatures, or
		// when the archive cannot be parsed.
		if (file == null) {
			return false;
		}
		PackageManager pm = getPackageManager();
		PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(),
				PackageManager.GET_SIGNATURES);
		if (archive == null || archive.signatures == null
				|| archive.signatures.length == 0) {
			return false;
		}
		PackageInfo installed = pm.getPackageInfo(getPackageName(),
				PackageManager.GET_SIGNATURES);
		if (installed.signatures == null || installed.signatures.length == 0) {
			return false;
		}
		// Set equality ignores order and duplicates but needs an exact match: archive {A} against
		// installed {A, B} gives false.
		return new HashSet<Signature>(Arrays.asList(archive.signatures))
				.equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
	}

	/**
	 * 安装apk
	 * 
	 * @param file
	 */
	protected void installApk(File file) {
		// ACTION_VIEW with the package-archive MIME type hands the downloaded file to the system
		// installer.
		Intent intent = new Intent();
		// 执行动作
		intent.setAction(Intent.ACTION_VIEW);
		// 执行的数据类型
		intent.setDataAndType(Uri.fromFile(file),
				"application/vnd.android.package-archive");
		startActivity(intent);
	}	
	
}
