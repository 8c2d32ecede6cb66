/*
 * Searches the chosen city's hotels by the typed name, shows the results in a list that loads more
 * on scroll, and opens a hotel's detail when a row is tapped. The search button checks the field,
 * stores the trimmed keyword and requests the first page. Reaching the list bottom requests the
 * next page with the same stored keyword. Both paths go through getList, whose handler replaces
 * the list when the pager reports page 1, appends non-empty pages, and turns scroll loading off
 * once a page comes back empty. Pull-down refresh is disabled, so only the search button restarts
 * from the first page.
 */
package com.obveria.oto.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import cn.zcx.android.widget.util.ToastUtil;
import cn.zcx.android.widget.util.UtilPage;

import com.obveria.data.cache.DataFormType;
import com.obveria.live114.R;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;
import com.obveria.oto.action.AppAction;
import com.obveria.oto.adapter.HotelListAdapter;
import com.obveria.oto.app.O2OApplication;
import com.obveria.oto.base.BaseActivity;
import com.obveria.oto.entity.ShopItemEntity;
import com.obveria.oto.utils.ValidateUtil;
import com.pullrefresh.ui.PullToRefreshBase;
import com.pullrefresh.ui.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索酒店：按名称查找所在城市的酒店，滑到底加载下一页，点击进入酒店详情
 */
public class HotelSearchShopActivity extends BaseActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener<ListView> {
	private Context context = this;
	private EditText hotel_search_edittext;
	private PullToRefreshListView hotel_search_refresh_listview;
	/**
	 * The adapter is built on this same list, so it is changed in place and the adapter is then
	 * told to redraw.
	 */
	private ArrayList<ShopItemEntity> list = new ArrayList<ShopItemEntity>();
	private HotelListAdapter adapter;
	/**
	 * skipSuccess is called only after a non-empty page, so an empty page does not move the pager
	 * forward.
	 */
	private UtilPage pageUtil = new UtilPage();
	/**
	 * Saved when the search button is pressed, so later pages keep the same query even if the text
	 * in the field changes.
	 */
	private String keyword;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hotel_search_shop);
		bindExit();
		setHeadName("搜索酒店");
		hotel_search_edittext = (EditText) findViewById(R.id.hotel_search_edittext);
		hotel_search_refresh_listview = (PullToRefreshListView) findViewById(R.id.hotel_search_refresh_listview);
		// With pull-down off and scroll loading on, onPullUpToRefresh is the only callback the
		// list triggers.
		hotel_search_refresh_listview.setPullRefreshEnabled(false);
		hotel_search_refresh_listview.setScrollLoadEnabled(true);
		hotel_search_refresh_listview.setOnRefreshListener(this);
		ListView listview = hotel_search_refresh_listview.getRefreshableView();
		adapter = new HotelListAdapter(context, list);
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(this);
		findViewById(R.id.hotel_search_btn).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// When inNotNull reports the field empty, no request is sent and the current results stay.
		if (!ValidateUtil.inNotNull(hotel_search_edittext, "酒店名称")) {
			return;
		}
		keyword = hotel_search_edittext.getText().toString().trim();
		// Turns load-more back on, because an empty page from an earlier search may have switched
		// it off.
		hotel_search_refresh_listview.setHasMoreData(true);
		showProgressDialog(R.string.please_wait);
		getList(pageUtil.getFirstPage());
	}

	private void getList(int page) {
		// Sends the stored keyword, the requested page and the saved city id; the other fixed
		// arguments are the same on every call.
		AppAction.getInstance().getHotelOrderList(context, DataFormType.HTTP, keyword, "0", "0", page, 0, 0,
				O2OApplication.UserPF.readCity_id(), new HttpResponseHandler() {
					@Override
					public void onResponeseSucess(int code, BaseJsonEntity baseJson) {
						List<ShopItemEntity> shops = FastJsonUtils.getObjectsList(baseJson.getObj(), ShopItemEntity.class);
						// On page 1 the old results are dropped before anything is added, and an
						// empty first page also shows the not-found toast.
						if (pageUtil.getCurrentPage() == 1) {
							list.clear();
							if (shops.size() == 0) {
								ToastUtil.Show(context, "没有找到相关酒店");
							}
						}
						// An empty page ends scroll loading. A non-empty page is appended and only
						// then is the pager advanced.
						if (shops.size() == 0) {
							hotel_search_refresh_listview.setHasMoreData(false);
						} else {
							list.addAll(shops);
							pageUtil.skipSuccess();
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
						// Hides the dialog that onClick shows and ends the load-more indicator
						// used by scroll loads.
						dismissProgressDialog();
						hotel_search_refresh_listview.onPullUpRefreshComplete();
					}
				});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intentDetail = new Intent(context, HotelDetailActivity.class);
		// The position indexes the list directly, so the whole ShopItemEntity is passed under the
		// "shop" key.
		intentDetail.putExtra("shop", list.get(position));
		startActivity(intentDetail);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Loads the following page. The stored keyword is reused, not the current text in the
		// field.
		getList(pageUtil.getNextPage());
	}
}
