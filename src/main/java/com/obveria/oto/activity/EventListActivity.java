/*
 * Lists the events of the user's current city and opens the tapped event's page in
 * WebViewActivity. The list starts empty and is handed to EventAdapter. It is filled when
 * getEventList succeeds, and then the adapter is told to redraw. A progress dialog covers the
 * request and failures are toasted. The screen reuses the shared type-list layout with its own
 * title.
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
import com.obveria.oto.app.O2OApplication;
import com.obveria.oto.base.BaseActivity;
import com.obveria.oto.entity.EventEntity;

import java.util.ArrayList;

/**
 * 活动列表：城市的活动，点击打开活动网页
 */
public class EventListActivity extends BaseActivity implements AdapterView.OnItemClickListener {
	private ListView type_listview;
	/**
	 * The same list object is given to the adapter and indexed by position on tap, so the rows and
	 * the taps follow one order.
	 */
	private ArrayList<EventEntity> list = new ArrayList<EventEntity>();
	private EventAdapter adapter;
	private Context context = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_type_list);
		bindExit();
		setHeadName(R.string.event_list);
		type_listview = (ListView) findViewById(R.id.type_listview);
		adapter = new EventAdapter(context, list);
		type_listview.setAdapter(adapter);
		type_listview.setOnItemClickListener(this);
		// Runs after the adapter is attached, since the success callback notifies it.
		getData();
	}

	private void getData() {
		showProgressDialog(R.string.please_wait);
		AppAction.getInstance().getEventList(context, O2OApplication.UserPF.readCity_id(), new HttpResponseHandler() {
			@Override
			public void onResponeseSucess(int code, BaseJsonEntity baseJson) {
				// Appends to whatever is already present, so a second load would duplicate every
				// event.
				list.addAll(FastJsonUtils.getObjectsList(baseJson.getObj(), EventEntity.class));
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
		Intent intent = new Intent(context, WebViewActivity.class);
		intent.putExtra("WEB_TITLE", "活动详情");
		// Each event supplies its own page address, while the web screen's title is fixed.
		intent.putExtra("URL", list.get(position).getMessage_url());
		startActivity(intent);
	}
}
