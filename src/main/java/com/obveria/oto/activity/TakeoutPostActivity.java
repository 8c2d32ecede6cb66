/*
 * Confirms a takeout order before submission. It reads the chosen dishes, the shop id and the
 * shipping price from the intent extras set by TakeoutDishActivity, and lists the dishes with a
 * footer row for the shipping fee. The total shown includes shipping. Submitting passes the
 * dishes, the shop id and the displayed total to TakeoutSureActivity through ToolUtil.LoginIntent,
 * then closes this screen.
 */
package com.obveria.oto.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.trinea.android.common.util.MathUtils;
import cn.trinea.android.common.util.ParseUtils;

import com.obveria.live114.R;
import com.obveria.oto.adapter.TakeoutPostAdapter;
import com.obveria.oto.base.BaseActivity;
import com.obveria.oto.entity.DishEntity;
import com.obveria.oto.utils.ToolUtil;

import java.util.ArrayList;

//订单确认
public class TakeoutPostActivity extends BaseActivity implements
		View.OnClickListener {
	private Context context = this;

	private ListView takeout_post_listview;
	private TakeoutPostAdapter adapter;
	private ArrayList<DishEntity> dishs;
	private RelativeLayout footer;
	private Button takeout_post_btn;
	private TextView takeout_post_count_textview;
	private TextView takeout_post_money_textview;
	private TextView shippPriceName;
	private TextView shippPrice;
	private String shippprice;
	private String shopId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_takeout_post);
		initView();
		initInfo();
		initLis();
	}

	private void initView() {
		takeout_post_listview = (ListView) findViewById(R.id.takeout_post_listview);
		takeout_post_count_textview = (TextView) findViewById(R.id.takeout_post_count_textview);
		takeout_post_money_textview = (TextView) findViewById(R.id.takeout_post_money_textview);
		takeout_post_btn = (Button) findViewById(R.id.takeout_post_btn);
		// Reuses the dish row layout as a footer: its name and price views show the shipping fee
		// label and amount.
		footer = (RelativeLayout) LayoutInflater.from(this).inflate(
				R.layout.item_takeout_post, null);
		shippPriceName = (TextView) footer
				.findViewById(R.id.item_takeout_dish_name_textview);
		shippPrice = (TextView) footer
				.findViewById(R.id.itme_takeout_dish_price_textview);
		takeout_post_listview.addFooterView(footer);
	}

	private void initInfo() {
		bindExit();
		setHeadName(R.string.post_oredr);
		shopId = getIntent().getStringExtra("shopId");
		shippprice = getIntent().getStringExtra("shippPrice");
		// setCountPrice iterates this list, so the "order" extra must be present.
		dishs = (ArrayList<DishEntity>) getIntent().getSerializableExtra(
				"order");
		adapter = new TakeoutPostAdapter(context, dishs);
		takeout_post_listview.setAdapter(adapter);
		shippPriceName.setText("配送费");
		shippPrice.setText("￥" + shippprice);
		setCountPrice();
	}

	private void initLis() {
		takeout_post_btn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.takeout_post_btn:// 订单信息
			Intent intentSure = new Intent();
			intentSure.putExtra("order", dishs);
			intentSure.putExtra("shopId", shopId);
			// The total is sent as the displayed text, including the currency sign, not as a
			// number.
			intentSure.putExtra("allPrice", takeout_post_money_textview
					.getText().toString());
			ToolUtil.LoginIntent(context, intentSure,
					TakeoutSureActivity.class);
			// Finished at once, so going back from the next screen skips this confirmation.
			finish();
			break;
		default:
			break;
		}
	}

	// 计算份数和总价
	private void setCountPrice() {
		int count = 0;
		// Starts from the shipping price, or 0 if it cannot be parsed. With shipping 5 and dishes
		// 2 × 6.5 and 1 × 3, the result is 3 items and 21.0. Shipping adds to the money but not to
		// the item count.
		double money = ParseUtils.ParseToFloat(shippprice, 0);
		for (DishEntity dish : dishs) {
			count += dish.getNum();
			double price = MathUtils.mul(dish.getNum(),
					ParseUtils.ParseToFloat(dish.getTake_price(), 0));
			money = MathUtils.add(money, price);
		}
		takeout_post_count_textview.setText(String.valueOf(count) + "份美食");
		takeout_post_money_textview.setText("￥"
				+ String.valueOf(MathUtils.round(money, 2)));
	}

}
