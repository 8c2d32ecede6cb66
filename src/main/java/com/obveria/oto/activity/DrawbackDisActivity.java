/*
 * Shows the refund state of one group-buy order whose id arrives in the "id" extra. onCreate binds
 * four text views and then requests the refund detail from AppAction. The success callback reads
 * the name, refund amount, status and application time from the returned JSON string by key.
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

/**
 * 退款详情：id 为团购 id，显示我的该团购订单的退款状态
 */
public class DrawbackDisActivity extends BaseActivity {
	private Context context = this;
	private TextView drawback_name_textview;
	private TextView drawback_price_textview;
	private TextView drawback_status_textview;
	private TextView drawback_time_textview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_drawback_dis);
		bindExit();
		setHeadName("退款详情");
		drawback_name_textview = (TextView) findViewById(R.id.drawback_name_textview);
		drawback_price_textview = (TextView) findViewById(R.id.drawback_price_textview);
		drawback_status_textview = (TextView) findViewById(R.id.drawback_status_textview);
		drawback_time_textview = (TextView) findViewById(R.id.drawback_time_textview);
		AppAction.getInstance().getDrawbackDis(context, getIntent().getStringExtra("id"),
				new HttpResponseHandler() {
					@Override
					public void onResponeseSucess(int code, BaseJsonEntity baseJson) {
						String order = baseJson.getObj();
						drawback_name_textview.setText(FastJsonUtils.getStr(order, "group_name"));
						// The refunded amount comes from the now_price field with a currency sign,
						// e.g. "25" shows as "退款金额：￥25". In the status line below, calling equals
						// on the literal "7" means a missing status shows 退款中 instead of throwing.
						drawback_price_textview.setText("退款金额：￥" + FastJsonUtils.getStr(order, "now_price"));
						// 6 退款中，7 退款成功
						drawback_status_textview.setText("7".equals(FastJsonUtils.getStr(order, "status")) ? "退款成功" : "退款中");
						// The application time is shown exactly as the server sent it, after a
						// fixed label.
						drawback_time_textview.setText("申请时间：" + FastJsonUtils.getStr(order, "drawback_time"));
					}

					@Override
					public void onResponeseFail(Throwable reason, String e) {
						super.onResponeseFail(reason, e);
						ToastUtil.Show(context, e);
					}
				});
	}
}
