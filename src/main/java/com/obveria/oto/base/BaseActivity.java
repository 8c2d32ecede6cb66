/*
 * Base for screens: registers each instance in the shared AppManager from onCreate until
 * onDestroy, lazily builds one reusable progress dialog, and wires the common title bar. The head
 * helpers look up fixed view ids, so they only work after setContentView has set a layout that
 * contains that title bar.
 */
package com.obveria.oto.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obveria.live114.R;
import com.obveria.live114.utils.AppManager;

/**
 * 基础 Activity：头部栏与等待对话框
 */
public class BaseActivity extends Activity {
	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Pairs with the removal in onDestroy; a subclass that skips the super calls leaves the
		// stack out of step.
		AppManager.getAppManager().addActivity(this);
	}

	@Override
	protected void onDestroy() {
		AppManager.getAppManager().removeActivity(this);
		super.onDestroy();
	}

	// 创建对话框，返回键不能取消
	private void createProgressDialog() {
		// Created once and reused, so later show calls only change the message.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setIndeterminate(false);
			progressDialog.setCancelable(false);
		}
	}

	public void showProgressDialog(int resourcesid) {
		createProgressDialog();
		progressDialog.setMessage(getResources().getString(resourcesid));
		// The isShowing guard lets a repeated call update the text without showing the dialog a
		// second time.
		if (!progressDialog.isShowing()) {
			progressDialog.show();
		}
	}

	public void dismissProgressDialog() {
		// Does nothing if no dialog was ever shown.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	protected void setHeadName(int id) {
		TextView v = (TextView) findViewById(R.id.window_head_name);
		// setText(int) resolves a string resource id, unlike the String overload below.
		v.setText(id);
	}

	protected void setHeadName(String name) {
		TextView v = (TextView) findViewById(R.id.window_head_name);
		v.setText(name);
	}

	// 返回按钮
	protected void bindExit() {
		ImageView v = (ImageView) findViewById(R.id.window_head_left_image);
		v.setImageResource(R.drawable.head_return_btn);
		v.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	// 右侧图片按钮
	protected void setHeadBtnClick(int drawableId, View.OnClickListener lis) {
		ImageView v = (ImageView) findViewById(R.id.window_head_right_image_one);
		v.setImageResource(drawableId);
		v.setVisibility(View.VISIBLE);
		v.setOnClickListener(lis);
	}

	// 右侧文字按钮
	protected void setHeadTextClick(int stringId, View.OnClickListener lis) {
		TextView v = (TextView) findViewById(R.id.window_head_right_textview);
		v.setText(stringId);
		v.setVisibility(View.VISIBLE);
		v.setOnClickListener(lis);
	}
}
