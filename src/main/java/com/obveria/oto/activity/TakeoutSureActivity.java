/*
 * Confirms a takeout order and pays for it through the Alipay flow inherited from AlipayActivity.
 * The dishes ("order" extra), shop id and displayed total come from the starting intent. The first
 * confirm tap validates receiver, phone and address, sends addTakeoutOrder, stores the returned
 * order fields and calls pay. Later taps skip validation and pay the stored order again.
 * onPaySuccess forwards the order id and both urls to TakeoutOkActivity and closes this screen,
 * while onPayFail only toasts so the user can retry.
 */
package com.obveria.oto.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zcx.android.widget.util.ToastUtil;

import com.alipay.sdk.pay.demo.AlipayActivity;
import com.alipay.sdk.pay.demo.PayResult;
import com.obveria.live114.R;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;
import com.obveria.oto.action.AppAction;
import com.obveria.oto.entity.DishEntity;
import com.obveria.oto.utils.ValidateUtil;

import java.util.ArrayList;

/**
 * 外卖下单并支付：填写收货人、电话与地址，下单后用支付宝支付，支付成功到下单成功页
 */
public class TakeoutSureActivity extends AlipayActivity implements View.OnClickListener {
	private Context context = this;
	private ArrayList<DishEntity> dishs;
	private String shopId;
	private EditText takeout_sure_name_edittext, takeout_sure_phone_edittext, takeout_sure_address_edittext;
	private Button takeout_sure_btn;
	/** 已下的订单，支付未成功时再次支付同一订单 */
	private String orderId, shopName, money, url, takeout_url;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_takeout_sure);
		dishs = (ArrayList<DishEntity>) getIntent().getSerializableExtra("order");
		shopId = getIntent().getStringExtra("shopId");
		((TextView) findViewById(R.id.window_head_name)).setText("确认订单");
		ImageView back = (ImageView) findViewById(R.id.window_head_left_image);
		back.setImageResource(R.drawable.head_return_btn);
		back.setOnClickListener(this);
		((TextView) findViewById(R.id.takeout_sure_money_textview)).setText("合计：" + getIntent().getStringExtra("allPrice"));
		takeout_sure_name_edittext = (EditText) findViewById(R.id.takeout_sure_name_edittext);
		takeout_sure_phone_edittext = (EditText) findViewById(R.id.takeout_sure_phone_edittext);
		takeout_sure_address_edittext = (EditText) findViewById(R.id.takeout_sure_address_edittext);
		takeout_sure_btn = (Button) findViewById(R.id.takeout_sure_btn);
		takeout_sure_btn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The back arrow and the confirm button share this listener, so the view id picks the
		// action.
		if (v.getId() == R.id.window_head_left_image) {
			finish();
			return;
		}
		// orderId stays null until an order response arrives. Once it is set, a retry pays that
		// same order instead of creating a second one from whatever the fields now hold.
		if (orderId != null) {
			pay(orderId, shopName, "外卖支付", money);
			return;
		}
		// Short-circuits at the first failing check, so later fields are not validated on that tap
		// and no request is sent.
		if (!ValidateUtil.inNotNull(takeout_sure_name_edittext, "收货人")
				|| !ValidateUtil.inNotNull(takeout_sure_phone_edittext, "联系电话")
				|| !ValidateUtil.inNotNull(takeout_sure_address_edittext, "送餐地址")) {
			return;
		}
		// Disabled while the request is in flight to block duplicate orders; the finish callback
		// re-enables it.
		takeout_sure_btn.setEnabled(false);
		AppAction.getInstance().addTakeoutOrder(context, shopId, dishs, text(takeout_sure_name_edittext),
				text(takeout_sure_phone_edittext), text(takeout_sure_address_edittext), new HttpResponseHandler() {
					@Override
					public void onResponeseSucess(int code, BaseJsonEntity baseJson) {
						String obj = baseJson.getObj();
						orderId = FastJsonUtils.getStr(obj, "order_id");
						shopName = FastJsonUtils.getStr(obj, "shop_name");
						money = FastJsonUtils.getStr(obj, "money");
						url = FastJsonUtils.getStr(obj, "share_url");
						takeout_url = FastJsonUtils.getStr(obj, "takeout_url");
						// Payment starts straight from the response, so url and takeout_url are
						// already stored when onPaySuccess forwards them.
						pay(orderId, shopName, "外卖支付", money);
					}

					@Override
					public void onResponeseFail(Throwable reason, String e) {
						super.onResponeseFail(reason, e);
						ToastUtil.Show(context, e);
					}

					@Override
					public void onResponesefinish() {
						takeout_sure_btn.setEnabled(true);
					}
				});
	}

	/**
	 * Trims surrounding whitespace, e.g. " 12 Road " becomes "12 Road".
	 */
	private String text(EditText edit) {
		return edit.getText().toString().trim();
	}

	@Override
	protected void onPaySuccess(PayResult payResult) {
		Intent intentOk = new Intent(context, TakeoutOkActivity.class);
		intentOk.putExtra("orderId", orderId);
		intentOk.putExtra("url", url);
		intentOk.putExtra("takeout_url", takeout_url);
		startActivity(intentOk);
		finish();
	}

	@Override
	protected void onPayFail(PayResult payResult) {
		ToastUtil.Show(context, "支付未完成，订单待支付");
	}
}
