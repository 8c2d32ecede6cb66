/*
 * Shows a confirmed booking fetched by the order id in the "id" extra, and lets the user open the
 * shop, leave, or share a summary. getData copies each response field into a String field and a
 * text view. onClick reads those same fields, so until the response arrives they hold their
 * initial values. onCreate calls getData last, after the views are looked up.
 */
package com.obveria.oto.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zcx.android.widget.util.ToastUtil;

import com.obveria.live114.R;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;
import com.obveria.oto.action.AppAction;
import com.obveria.oto.base.BaseSendActivity;

public class PlaceOrderSuccessActivity extends BaseSendActivity implements
		View.OnClickListener {
	private Context context = this;
	private Button order_success_return_shop_btn, order_success_send_friend_btn;
	/**
	 * shopId starts as an empty string while the other fields start null, so a tap on the shop row
	 * before data arrives passes "" rather than null.
	 */
	private String id, shopId = "", shopName, userName, tel, time, fen, ri, num;
	private RelativeLayout order_success_shop_layout;
	private TextView order_success_shop_textview, order_success_date_textview,
			order_success_time_textview, order_success_person_textview,
			order_success_name_textview, order_success_phone_textview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_place_order_success);
		initView();
		initInfo();
		initLis();
		getData();
	}

	private void initView() {
		order_success_shop_layout = (RelativeLayout) findViewById(R.id.order_success_shop_layout);
		order_success_shop_textview = (TextView) findViewById(R.id.order_success_shop_textview);
		order_success_date_textview = (TextView) findViewById(R.id.order_success_date_textview);
		order_success_time_textview = (TextView) findViewById(R.id.order_success_time_textview);
		order_success_person_textview = (TextView) findViewById(R.id.order_success_person_textview);
		order_success_name_textview = (TextView) findViewById(R.id.order_success_name_textview);
		order_success_phone_textview = (TextView) findViewById(R.id.order_success_phone_textview);
		order_success_return_shop_btn = (Button) findViewById(R.id.order_success_return_shop_btn);
		order_success_send_friend_btn = (Button) findViewById(R.id.order_success_send_friend_btn);

	}

	private void initInfo() {
		bindExit();
		setHeadName(R.string.order_success);
		id = getIntent().getStringExtra("id");
	}

	private void initLis() {
		order_success_return_shop_btn.setOnClickListener(this);
		order_success_send_friend_btn.setOnClickListener(this);
		order_success_shop_layout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Rebuilt on every tap from the current fields; Java string concatenation turns an unset
		// field into the text "null", e.g. "我在null预定了null人座位" before the response.
		String sendStr = "我在" + shopName + "预定了" + num + "人座位，时间是" + ri + " "
				+ fen + "。联系人：" + userName + ",电话：" + tel + "请不要迟到。";
		Intent intentDetail;
		switch (v.getId()) {
		case R.id.order_success_shop_layout:
			// Only the id extra is sent, so PlaceOrderDetail takes its fetch-by-id path instead of
			// receiving a serialized shop.
			intentDetail = new Intent(context, PlaceOrderDetail.class);
			intentDetail.putExtra("id", shopId);
			startActivity(intentDetail);
			break;
		case R.id.order_success_return_shop_btn:
			finish();
			break;
		case R.id.order_success_send_friend_btn:
			beginSend(sendStr);
			break;
		default:
			break;
		}

	}

	private void getData() {
		showProgressDialog(R.string.please_wait);
		AppAction.getInstance().getPlaceSuccess(context, id,
				new HttpResponseHandler() {
					@Override
					public void onResponeseSucess(int code,
							BaseJsonEntity baseJson) {
						// The fields stored here are what onClick later uses for the shop row and
						// the share text.
						String obj = baseJson.getObj();
						shopId = FastJsonUtils.getStr(obj, "shop_id");
						shopName = FastJsonUtils.getStr(obj, "shop_name");
						userName = FastJsonUtils.getStr(obj, "use_name");
						tel = FastJsonUtils.getStr(obj, "seat_tel");
						time = FastJsonUtils.getStr(obj, "use_time");
						fen = FastJsonUtils.getStr(obj, "fen");
						ri = FastJsonUtils.getStr(obj, "ri");
						num = FastJsonUtils.getStr(obj, "seat_num");
						order_success_shop_textview.setText(shopName);
						// use_time goes only to its own view; the date view and the share text use
						// ri and fen instead.
						order_success_time_textview.setText(time);
						// ri and fen are joined with no separator here, while the share text puts
						// a space between them.
						order_success_date_textview.setText(ri + fen);
						order_success_person_textview.setText("数量：" + num);
						order_success_name_textview.setText(userName);
						order_success_phone_textview.setText(tel);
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
	}
}
