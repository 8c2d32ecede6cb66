/*
 * Registers an account from a phone number, a password and a code sent to that phone. Clicks on
 * both buttons pass through one onClick, which first rejects any phone that is not 11 characters
 * starting with "1". The code button asks the server to send a code, keeps the value the server
 * returns in okCode and starts the countdown on that button. The register button checks that the
 * code and password fields are filled, compares the typed code with okCode, then posts the
 * registration. On success the phone and password are stored, RESULT_OK is set and the screen
 * closes.
 */
package com.obveria.oto.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.zcx.android.widget.util.ToastUtil;

import com.android.widget.button.CountDownButton;
import com.obveria.live114.R;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.oto.action.AppAction;
import com.obveria.oto.app.O2OApplication;
import com.obveria.oto.base.BaseActivity;
import com.obveria.oto.utils.ValidateUtil;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {
	private Context context = this;
	private EditText register_user_phone_edittext;
	private EditText register_user_pwd_edittext;
	private EditText register_code_edittext;
	private Button register_get_code_btn;
	private Button register_register_btn;

	private CountDownButton downBtn = new CountDownButton();
	/**
	 * Stays null until a send-code request succeeds, and each later success replaces it.
	 */
	private String okCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		initView();
		// Must follow initView, because downBtn.init needs register_get_code_btn to be found
		// already.
		initInfo();
		initLis();
	}

	private void initView() {
		register_user_phone_edittext = (EditText) findViewById(R.id.register_user_phone_edittext);
		register_user_pwd_edittext = (EditText) findViewById(R.id.register_user_pwd_edittext);
		register_code_edittext = (EditText) findViewById(R.id.register_code_edittext);
		register_get_code_btn = (Button) findViewById(R.id.register_get_code_btn);
		register_register_btn = (Button) findViewById(R.id.register_register_btn);
	}

	private void initInfo() {
		bindExit();
		setHeadName(R.string.register_text_has_null);
		downBtn.init(context, register_get_code_btn);
	}

	private void initLis() {
		register_get_code_btn.setOnClickListener(this);
		register_register_btn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		final String phone = register_user_phone_edittext.getText().toString()
				.trim();
		// For example "12345678901" passes, while a 10-digit number or one starting with "2" shows
		// a toast and returns before the switch, so neither button does anything.
		if (phone.length() != 11 || !phone.substring(0, 1).equals("1")) {
			ToastUtil.Show(context, "请输入正确的手机号");
			return;
		}
		switch (v.getId()) {
		case R.id.register_get_code_btn:
			showProgressDialog(R.string.get_valid_code);
			AppAction.getInstance().sendPhoneCode(context, "1", phone,
					new HttpResponseHandler() {
						@Override
						public void onResponeseSucess(int code,
								BaseJsonEntity baseJson) {
							// Keeps the code from the response so the register branch can compare
							// the typed code against it.
							okCode = baseJson.getObj();
							downBtn.start();
						}

						@Override
						public void onResponesefinish() {
							super.onResponesefinish();
							dismissProgressDialog();
						}

						@Override
						public void onResponeseFail(Throwable reason,
								String e) {
							super.onResponeseFail(reason, e);
							ToastUtil.Show(context, e);
						}
					});
			break;
		case R.id.register_register_btn:
			// The && chain stops at the first failed check, so the order is: code filled, password
			// filled, then code equal to okCode.
			if (ValidateUtil.inNotNull(register_code_edittext, "验证码")
					&& ValidateUtil.inNotNull(
							register_user_pwd_edittext, "密码")
					&& ValidateUtil
							.verify(register_code_edittext, okCode, "验证码")) {
				final String code = register_code_edittext.getText()
						.toString().trim();
				final String pwd = register_user_pwd_edittext.getText()
						.toString().trim();
				showProgressDialog(R.string.please_wait);
				AppAction.getInstance().register(context, phone,
						pwd, "", "", code,
						new HttpResponseHandler() {
							@Override
							public void onResponeseSucess(int code,
									BaseJsonEntity baseJson) {
								// The result is set before finish so the activity that started
								// this one receives RESULT_OK.
								setResult(Activity.RESULT_OK);
								// The phone number is saved as the user name; both values are the
								// trimmed ones that were sent.
								O2OApplication.UserPF.saveUserName(phone);
								O2OApplication.UserPF.savePassWord(pwd);
								finish();
							}

							@Override
							public void onResponeseFail(Throwable reason,
									String e) {
								super.onResponeseFail(reason, e);
								ToastUtil.Show(context, e);
							}

							@Override
							public void onResponesefinish() {
								super.onResponesefinish();
								dismissProgressDialog();
							}
						});
			}
			break;
		default:
			break;
		}
	}
}
