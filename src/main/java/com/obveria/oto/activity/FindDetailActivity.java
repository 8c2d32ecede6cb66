/*
 * Shows one message whose id arrives in the "id" extra. getMsgDetail fetches it, and the success
 * callback parses the JSON into a NewMsgEntity and fills the title, time and content views.
 * Failures are toasted, and this screen uses no progress dialog.
 */
package com.obveria.oto.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import cn.zcx.android.widget.util.ToastUtil;

import com.obveria.live114.R;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;
import com.obveria.oto.action.AppAction;
import com.obveria.oto.base.BaseActivity;
import com.obveria.oto.entity.NewMsgEntity;

/**
 * 消息详情：id 为消息的 com_id
 */
public class FindDetailActivity extends BaseActivity {
	private Context context = this;
	private TextView find_detail_title_textview;
	private TextView find_detail_time_textview;
	private TextView find_detail_content_textview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_find_detail);
		bindExit();
		setHeadName("消息详情");
		find_detail_title_textview = (TextView) findViewById(R.id.find_detail_title_textview);
		find_detail_time_textview = (TextView) findViewById(R.id.find_detail_time_textview);
		find_detail_content_textview = (TextView) findViewById(R.id.find_detail_content_textview);
		// The request starts only after the three text views are bound, because the callback
		// writes to them.
		AppAction.getInstance().getMsgDetail(context, getIntent().getStringExtra("id"),
				new HttpResponseHandler() {
					@Override
					public void onResponeseSucess(int code, BaseJsonEntity baseJson) {
						// The whole payload is parsed into an entity in one step, so the field
						// names it accepts are the ones NewMsgEntity maps.
						NewMsgEntity msg = FastJsonUtils.parseObject(baseJson.getObj(), NewMsgEntity.class);
						find_detail_title_textview.setText(msg.getTitle());
						// The time string is shown exactly as received.
						find_detail_time_textview.setText(msg.getAdd_time());
						find_detail_content_textview.setText(msg.getContent());
					}

					@Override
					public void onResponeseFail(Throwable reason, String e) {
						super.onResponeseFail(reason, e);
						ToastUtil.Show(context, e);
					}
				});
	}
}
