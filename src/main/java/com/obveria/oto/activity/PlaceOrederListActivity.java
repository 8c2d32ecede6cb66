/*
 * Shows the current city's shops returned for the "seat" action in a plain list, and opens
 * PlaceOrderDetail with the tapped shop's id. getData runs once from onCreate and shows a progress
 * dialog that the finish callback hides. Results are appended to the list the adapter was built
 * on, and the adapter is then told to redraw.
 */
package com.obveria.oto.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.zcx.android.widget.util.ToastUtil;

import com.obveria.live114.R;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;
import com.obveria.oto.action.AppAction;
import com.obveria.oto.adapter.IndexShopAdapter;
import com.obveria.oto.app.O2OApplication;
import com.obveria.oto.base.BaseActivity;
import com.obveria.oto.entity.ShopItemEntity;

import java.util.ArrayList;

/**
 * 订座：城市可订座的商家，点击查看订座详情
 */
public class PlaceOrederListActivity extends BaseActivity implements AdapterView.OnItemClickListener {
	private ListView type_listview;
	/**
	 * Filled only by the single load in onCreate, so it is appended to without being cleared
	 * first.
	 */
	private ArrayList<ShopItemEntity> list = new ArrayList<ShopItemEntity>();
	private IndexShopAdapter adapter;
	private Context context = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_type_list);
		bindExit();
		setHeadName("订座");
		type_listview = (ListView) findViewById(R.id.type_listview);
		adapter = new IndexShopAdapter(context, list, 0);
		type_listview.setAdapter(adapter);
		type_listview.setOnItemClickListener(this);
		getData();
	}

	private void getData() {
		showProgressDialog(R.string.please_wait);
		// "seat" selects which action's shops are returned, and the city id comes from the saved
		// preferences.
		AppAction.getInstance().getActionShops(context, "seat",
				O2OApplication.UserPF.readCity_id(), new HttpResponseHandler() {
			@Override
			public void onResponeseSucess(int code, BaseJsonEntity baseJson) {
				// Appends without clearing first, so a second call would add duplicate rows.
				list.addAll(FastJsonUtils.getObjectsList(baseJson.getObj(), ShopItemEntity.class));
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

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(context, PlaceOrderDetail.class);
		// Only the shop id is passed, not the whole entity.
		intent.putExtra("id", list.get(position).getShop_id());
		startActivity(intent);
	}
}
