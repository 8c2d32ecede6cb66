/*
 * Feedback form that sends the text typed in the edit box through AppAction when the submit button
 * is pressed. A progress dialog covers the request. On success the server's message is toasted and
 * the screen closes. A failure toasts the error and keeps the typed text for a retry.
 */
package com.obveria.oto.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.zcx.android.widget.util.ToastUtil;

import com.obveria.live114.R;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.oto.action.AppAction;
import com.obveria.oto.base.BaseActivity;

/**
 * 意见反馈：提交成功后返回
 */
public class AgreeBackActivity extends BaseActivity implements View.OnClickListener {
	private EditText agree_back_edittext;
	private Button agree_back_btn;
	private Context context = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_agree_back);
		bindExit();
		setHeadName("意见反馈");
		agree_back_edittext = (EditText) findViewById(R.id.agree_back_edittext);
		agree_back_btn = (Button) findViewById(R.id.agree_back_btn);
		agree_back_btn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// No empty or length check runs before sending, so whatever the box holds is submitted,
		// including an empty string.
		showProgressDialog(R.string.please_wait);
		AppAction.getInstance().addFeedback(context, agree_back_edittext.getText().toString(),
				new HttpResponseHandler() {
					@Override
					public void onResponeseSucess(int code, BaseJsonEntity baseJson) {
						// Shows the message returned by the server rather than a fixed text.
						ToastUtil.Show(context, baseJson.getMessage());
						finish();
					}

					@Override
					public void onResponeseFail(Throwable reason, String e) {
						super.onResponeseFail(reason, e);
						ToastUtil.Show(context, e);
					}

					@Override
					public void onResponesefinish() {
						// Hides the dialog shown at the start of onClick.
						dismissProgressDialog();
					}
				});
	}
}
