/*
 * Lists the group offers of one shop: it reads the shop id from the "id" extra and requests the
 * shop's groups once in onCreate. The response is parsed into ShopItemEntity items and appended to
 * the list behind GroupAdapter. Tapping a row opens GroupDetailActivity with that item's group id.
 * A progress dialog covers the request until the finish callback closes it.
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
import com.obveria.oto.adapter.GroupAdapter;
import com.obveria.oto.base.BaseActivity;
import com.obveria.oto.entity.ShopItemEntity;

import java.util.ArrayList;

/**
 * 商家特卖
 * 
 * @Package com.obveria.oto.activity
 */

public class ShopGroupActivity extends BaseActivity implements AdapterView.OnItemClickListener {
	private Context context = this;
	private ListView shop_group_listview;
	private GroupAdapter adapter;
	private ArrayList<ShopItemEntity> list = new ArrayList<ShopItemEntity>();
	private String id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shop_group);
		// initView finds the list before initInfo attaches the adapter, and getData runs last
		// because it needs the id read in initInfo.
		initView();
		initInfo();
		initLis();
		getData();
	}

	private void initView() {
		shop_group_listview = (ListView) findViewById(R.id.shop_group_listview);
	}

	private void initInfo() {
		bindExit();
		setHeadName(R.string.group_list);
		id = getIntent().getStringExtra("id");
		adapter = new GroupAdapter(context, list);
		shop_group_listview.setAdapter(adapter);
	}

	private void initLis() {
		shop_group_listview.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// No header is added to this list, so position indexes list directly; the group id is
		// passed under the key "id".
		Intent intentDetail = new Intent(context, GroupDetailActivity.class);
		intentDetail.putExtra("id", list.get(position).getGroup_id());
		startActivity(intentDetail);
	}

	private void getData() {
		showProgressDialog(R.string.please_wait);
		AppAction.getInstance().getShopGroup(context, id, new HttpResponseHandler() {

			@Override
			public void onResponeseSucess(int code, BaseJsonEntity baseJson) {
				// Results are appended, not replaced, to the list the adapter shares, then
				// notifyDataSetChanged redraws the rows.
				list.addAll(FastJsonUtils.getObjectsList(baseJson.getObj(), ShopItemEntity.class));
				adapter.notifyDataSetChanged();
			}

			@Override
			public void onResponeseFail(Throwable reason, String e) {
				super.onResponeseFail(reason, e);
				// The failure message from the handler is shown as a toast after the base handling
				// runs.
				ToastUtil.Show(context, e);
			}

			@Override
			public void onResponesefinish() {
				super.onResponesefinish();
				dismissProgressDialog();
			}

		});
	}
}
