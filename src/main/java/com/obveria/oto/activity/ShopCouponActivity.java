/*
 * Shows the coupon list for one shop. onCreate binds an adapter to the shared list, shows a
 * progress dialog, and asks AppAction for the coupons of the shop id in the "id" extra. On success
 * the parsed entries are appended to that list and the adapter redraws. On failure the error text
 * is toasted, and the finish callback closes the dialog.
 */
package com.obveria.oto.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import cn.zcx.android.widget.util.ToastUtil;

import com.obveria.live114.R;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;
import com.obveria.oto.action.AppAction;
import com.obveria.oto.adapter.MyCouponAdapter;
import com.obveria.oto.base.BaseActivity;
import com.obveria.oto.entity.MyCouponEntity;

import java.util.ArrayList;

/**
 * 商家抢购：id 商家的抢购券
 */
public class ShopCouponActivity extends BaseActivity {
	private Context context = this;
	/**
	 * Shared with the adapter, so filling this list and calling notifyDataSetChanged is how
	 * results reach the screen.
	 */
	private ArrayList<MyCouponEntity> list = new ArrayList<MyCouponEntity>();
	private MyCouponAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shop_coupon);
		bindExit();
		setHeadName("商家抢购");
		adapter = new MyCouponAdapter(context, list);
		((ListView) findViewById(R.id.shop_coupon_listview)).setAdapter(adapter);
		showProgressDialog(R.string.please_wait);
		AppAction.getInstance().getShopCoupon(context, getIntent().getStringExtra("id"), new HttpResponseHandler() {
			@Override
			public void onResponeseSucess(int code, BaseJsonEntity baseJson) {
				list.addAll(FastJsonUtils.getObjectsList(baseJson.getObj(), MyCouponEntity.class));
				adapter.notifyDataSetChanged();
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
