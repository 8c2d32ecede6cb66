/*
 * Success screen shown after an order is submitted. "Continue browsing" just closes it, and "view
 * order" opens TakeoutBillActivity with the order id, the "url" extra and the takeout URL from the
 * launching intent, then closes it too.
 */
package com.obveria.oto.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.obveria.live114.R;
import com.obveria.oto.base.BaseActivity;

/**
 * 提交订单成功页面
 */
public class TakeoutOkActivity extends BaseActivity implements View.OnClickListener {
	private Context context = this;

	private Button takeout_shop_btn;
	private Button takeout_bill_btn;
	private String orderId;
	private String takeout_url;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_takeout_ok);
		initView();
		initInfo();
		initLis();
	}

	private void initView() {
		takeout_shop_btn = (Button) findViewById(R.id.takeout_shop_btn);
		takeout_bill_btn = (Button) findViewById(R.id.takeout_bill_btn);
	}

	private void initInfo() {
		bindExit();
		setHeadName(R.string.post_success);
		orderId = getIntent().getStringExtra("orderId");
		takeout_url = getIntent().getStringExtra("takeout_url");
	}

	private void initLis() {
		takeout_shop_btn.setOnClickListener(this);
		takeout_bill_btn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.takeout_shop_btn:// 继续逛逛
			
			finish();
			break;
		case R.id.takeout_bill_btn:// 查看订单详情
			Intent intentBill = new Intent(context, TakeoutBillActivity.class);
			intentBill.putExtra("orderId", orderId);
			// The "url" extra is read from the intent at click time, not saved in initInfo like
			// the other two.
			intentBill.putExtra("url", getIntent().getStringExtra("url"));
			intentBill.putExtra("takeout_url", takeout_url);
			startActivity(intentBill);
			
			// Finishing here means that going back from the bill page skips this screen.
			finish();
			break;
		default:
			break;
		}
	}

}
