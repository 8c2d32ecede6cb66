/*
 * Logs a user in with phone and password, then stores the returned user id, the phone and a
 * logged-in flag in the app's preferences. It then starts the Intent passed in the NEXT extra, if
 * one was given, and closes. The header link opens registration for a result. When registration
 * returns RESULT_OK, the saved username and password are put into the fields and the click handler
 * is run directly, so a new user is logged in without pressing the button.
 */
package com.obveria.oto.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.zcx.android.widget.util.ToastUtil;

import com.obveria.live114.R;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;
import com.obveria.oto.action.AppAction;
import com.obveria.oto.app.O2OApplication;
import com.obveria.oto.base.BaseActivity;
import com.obveria.oto.utils.ValidateUtil;

/**
 * 登录：手机号与密码，成功后打开 NEXT 中要去的页面
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Callers put a Parcelable Intent under this key. It is read back only after a successful
	 * login.
	 */
	public static final String NEXT = "next";

	private Context context;
	private EditText login_phone_edittext;
	private EditText login_pwd_edittext;
	private Button login_btn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_o2o_login);
		context = this;
		login_phone_edittext = (EditText) findViewById(R.id.login_phone_edittext);
		login_pwd_edittext = (EditText) findViewById(R.id.login_pwd_edittext);
		login_btn = (Button) findViewById(R.id.login_btn);
		bindExit();
		setHeadName("登录");
		login_btn.setOnClickListener(this);
		setHeadTextClick(R.string.register_text_has_null, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Request code 1 is not checked in onActivityResult, which looks only at the
				// result code.
				startActivityForResult(new Intent(context, RegisterActivity.class), 1);
			}
		});
	}

	// 注册成功后用注册的手机号与密码登录
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			login_phone_edittext.setText(O2OApplication.UserPF.readUserName());
			login_pwd_edittext.setText(O2OApplication.UserPF.readPassWord());
			// login_btn only fills the View parameter; onClick does not read it.
			onClick(login_btn);
		}
	}

	@Override
	public void onClick(View v) {
		// Both fields must be non-empty. The first failing check stops the method before the
		// dialog is shown.
		if (!ValidateUtil.inNotNull(login_phone_edittext, "手机号")
				|| !ValidateUtil.inNotNull(login_pwd_edittext, "密码")) {
			return;
		}
		// Kept final so the success callback can save it as the user name.
		final String phone = login_phone_edittext.getText().toString().trim();
		showProgressDialog(R.string.please_wait);
		AppAction.getInstance().login(context, phone,
				login_pwd_edittext.getText().toString().trim(),
				new HttpResponseHandler() {
					@Override
					public void onResponeseSucess(int code, BaseJsonEntity baseJson) {
						// The user id is read from the user_id field of the response object.
						O2OApplication.UserPF.saveUserId(FastJsonUtils.getStr(baseJson.getObj(), "user_id"));
						O2OApplication.UserPF.saveUserName(phone);
						O2OApplication.UserPF.saveIsLogin(true);
						// When there is no NEXT extra, the activity only finishes and returns to
						// the screen that opened it.
						Intent next = getIntent().getParcelableExtra(NEXT);
						if (next != null) {
							startActivity(next);
						}
						finish();
					}

					@Override
					public void onResponeseFail(Throwable reason, String e) {
						super.onResponeseFail(reason, e);
						ToastUtil.Show(context, e);
					}

					@Override
					public void onResponesefinish() {
						dismissProgressDialog();
					}
				});
	}
}
