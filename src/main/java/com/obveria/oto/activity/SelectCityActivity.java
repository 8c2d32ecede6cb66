/*
 * Loads the city list and shows the city names. On a tap it saves the chosen city's id in the app
 * preferences and its name in the base shared preferences, then returns RESULT_OK. Two lists run
 * side by side: cities holds the entities and cityNames holds the strings the ArrayAdapter shows.
 * The tapped position indexes both, so they must keep the same order and length.
 */
package com.obveria.oto.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cn.zcx.android.widget.util.ToastUtil;

import com.obveria.live114.R;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.application.BaseApplication;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;
import com.obveria.oto.action.AppAction;
import com.obveria.oto.app.O2OApplication;
import com.obveria.oto.base.BaseActivity;
import com.obveria.oto.entity.CityEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市：保存所选城市后返回，首页按新城市刷新
 */
public class SelectCityActivity extends BaseActivity implements AdapterView.OnItemClickListener {
	private ListView select_city_listview;
	private List<CityEntity> cities = new ArrayList<CityEntity>();
	/**
	 * Built from cities in the same order, so position n here names cities.get(n).
	 */
	private List<String> cityNames = new ArrayList<String>();
	private ArrayAdapter<String> adapter;
	private Context context = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_city);
		bindExit();
		setHeadName("选择城市");
		select_city_listview = (ListView) findViewById(R.id.select_city_listview);
		adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, cityNames);
		select_city_listview.setAdapter(adapter);
		select_city_listview.setOnItemClickListener(this);
		getData();
	}

	private void getData() {
		showProgressDialog(R.string.please_wait);
		AppAction.getInstance().getCityList(context, new HttpResponseHandler() {
			@Override
			public void onResponeseSucess(int code, BaseJsonEntity baseJson) {
				// Both lists start empty and are filled once, so the loop keeps them the same
				// length and order.
				cities.addAll(FastJsonUtils.getObjectsList(baseJson.getObj(), CityEntity.class));
				for (CityEntity city : cities) {
					cityNames.add(city.getCity_name());
				}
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
		// The id and the name go to two different preference stores, and both are written before
		// returning.
		O2OApplication.UserPF.saveCity_id(cities.get(position).getCity_id());
		BaseApplication.BASE_SHAREPREFERENCE.saveChooseCity(cities.get(position).getCity_name());
		// Leaving with back sets no result, so the caller sees only this path as a change of city.
		setResult(RESULT_OK);
		finish();
	}
}
