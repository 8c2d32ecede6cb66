/*
 * Shows one group-buy order using values passed in the Intent extras and offers two actions:
 * opening the group's detail screen and requesting a refund. initView finds the views, initInfo
 * fills them from the extras and sets the header, and initLis wires the clicks, so that order has
 * to be kept. A successful refund request opens the refund screen, tells the open
 * MyGroupListActivity to update, and closes this screen.
 */
package com.obveria.oto.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obveria.live114.R;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.oto.action.AppAction;
import com.obveria.oto.app.AppManager;
import com.obveria.oto.base.BaseSendActivity;

/**
 * 我的团购的订单详情
 * 
 */
public class OrderDetailActivity extends BaseSendActivity implements
		View.OnClickListener {
	private ImageView imageView;
	private TextView name, price, group_brief;
	private LinearLayout order_detail_lin;
	private WebView webView;
	private Button tuikuan;
	private Context context = OrderDetailActivity.this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_order_detail);
		initView();
		initInfo();
		initLis();
	}

	private void initLis() {
		order_detail_lin.setOnClickListener(this);
		tuikuan.setOnClickListener(this);
	}

	/**
	 * Expects the extras grouppic, name, price, groupurl and group_brief; the price is shown with
	 * a ￥ prefix, so "25" becomes "￥25".
	 */
	private void initInfo() {
		ImageLoader.getInstance().displayImage(
				getIntent().getStringExtra("grouppic"), imageView);
		name.setText(getIntent().getStringExtra("name"));
		price.setText("￥" + getIntent().getStringExtra("price"));
		webView.loadUrl(getIntent().getStringExtra("groupurl"));
		group_brief.setText(getIntent().getStringExtra("group_brief"));
		bindExit();
		setHeadName("订单详情");
	}

	private void initView() {
		imageView = (ImageView) findViewById(R.id.order_detail_img);
		name = (TextView) findViewById(R.id.order_detail_name);
		price = (TextView) findViewById(R.id.order_detail_price);
		webView = (WebView) findViewById(R.id.order_detail_web);
		group_brief = (TextView) findViewById(R.id.order_group_brief);
		order_detail_lin = (LinearLayout) findViewById(R.id.order_detail_lin);
		tuikuan = (Button) findViewById(R.id.order_detail_tuikuan);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.order_detail_lin:
			Intent intent = new Intent(context, GroupDetailActivity.class);
			// Forwards this screen's own "id" extra as the group id.
			intent.putExtra("id", getIntent().getStringExtra("id"));
			startActivity(intent);
			break;
		case R.id.order_detail_tuikuan:
			// Sends the order's "orderid" extra; only the success callback is overridden here.
			AppAction.getInstance().getDrawback(context,
					getIntent().getStringExtra("orderid"),
					new HttpResponseHandler() {
						@Override
						public void onResponeseSucess(int code,
								BaseJsonEntity baseJson) {
							Intent intent = new Intent(context,
									DrawbackDisActivity.class);
							intent.putExtra("id", getIntent()
									.getStringExtra("id"));
							startActivity(intent);
							// Looks up the running MyGroupListActivity through AppManager so its
							// list reflects the refund; the cast assumes that this activity is
							// present.
							Activity activity = AppManager.getAppManager()
									.getActivity(MyGroupListActivity.class);
							((MyGroupListActivity) activity).update();
							// Closes the order screen after the refund screen has been started.
							OrderDetailActivity.this.finish();
						}
					});
			break;
		default:
			break;
		}
	}

}
