/*
 * Lists the events of one shop: it reads the shop id from the "id" extra and requests the shop's
 * events once in onCreate. Parsed EventEntity items are appended to the list that backs
 * EventAdapter. A tap opens the item's message URL in WebViewActivity with the title 活动详情. A
 * progress dialog is shown before the request and closed in the finish callback, whether the
 * request succeeded or failed.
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
import com.obveria.oto.adapter.EventAdapter;
import com.obveria.oto.base.BaseActivity;
import com.obveria.oto.entity.EventEntity;

import java.util.ArrayList;

/**
 * 商家活动
 * 
 * @Package com.obveria.oto.activity
 */

public class ShopEventActivity extends BaseActivity implements AdapterView.OnItemClickListener {
	private ListView listview;
	private ArrayList<EventEntity> list = new ArrayList<EventEntity>();
	private EventAdapter adapter;
	private Context context = this;
	private String id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shop_event);
		// initView must run before initInfo sets the adapter, and getData runs last because it
		// needs the id that initInfo reads.
		initView();
		initInfo();
		initLis();
		getData();
	}

	private void initView() {
		listview = (ListView) findViewById(R.id.shop_even_listview);
	}

	private void initInfo() {
		bindExit();
		setHeadName(R.string.event_list);
		id = getIntent().getStringExtra("id");
		adapter = new EventAdapter(context, list);
		listview.setAdapter(adapter);
	}

	private void initLis() {
		listview.setOnItemClickListener(this);
	}

	private void getData() {
		showProgressDialog(R.string.please_wait);
		AppAction.getInstance().getShopEvents(context, id, new HttpResponseHandler() {

			@Override
			public void onResponeseSucess(int code, BaseJsonEntity baseJson) {
				// Items are appended to the same list object the adapter holds, and
				// notifyDataSetChanged redraws the rows.
				list.addAll(FastJsonUtils.getObjectsList(baseJson.getObj(), EventEntity.class));
				adapter.notifyDataSetChanged();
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

	/** OnItemClick */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// No header is added to this list, so position maps directly to an index in list.
		Intent intentDetail = new Intent(context, WebViewActivity.class);
		intentDetail.putExtra("WEB_TITLE", "活动详情");
		intentDetail.putExtra("URL", list.get(position).getMessage_url());
		startActivity(intentDetail);

	}

}
