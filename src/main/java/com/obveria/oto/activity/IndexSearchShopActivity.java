/*
 * Searches the current city's shops by keyword, shows them in a pull-to-refresh list that also
 * loads more on scroll, and opens a shop's detail when a row is tapped. The search button only
 * starts a pull-down refresh. Loading the first page happens in onPullDownToRefresh, and reaching
 * the bottom loads the next page. getData reads the field on every request, so editing the text
 * between pages changes the query for later pages. The handler replaces the list on page 1 and
 * appends on later pages. It keeps scroll loading on only while pages come back full.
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
import com.obveria.oto.adapter.IndexShopAdapter;
import com.obveria.oto.app.O2OApplication;
import com.obveria.oto.base.BaseActivity;
import com.obveria.oto.entity.ShopItemEntity;
import com.obveria.oto.fragment.ShopFragment;
import com.pullrefresh.ui.PullToRefreshBase;
import com.pullrefresh.ui.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索商家：按关键字查找本城市的商家，滑到底部加载下一页，点击查看商家详情
 */
public class IndexSearchShopActivity extends BaseActivity implements View.OnClickListener,
		PullToRefreshBase.OnRefreshListener<ListView>, AdapterView.OnItemClickListener {
	private EditText index_search_edittext;
	private PullToRefreshListView index_search_refresh_listview;
	private List<ShopItemEntity> shopLists = new ArrayList<ShopItemEntity>();
	private IndexShopAdapter adapter;
	private UtilPage pageUtil = new UtilPage();
	private Context context = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_index_search);
		bindExit();
		setHeadName("搜索商家");
		index_search_edittext = (EditText) findViewById(R.id.index_search_edittext);
		index_search_refresh_listview = (PullToRefreshListView) findViewById(R.id.index_search_refresh_listview);
		index_search_refresh_listview.setScrollLoadEnabled(true);
		adapter = new IndexShopAdapter(context, shopLists, 0);
		index_search_refresh_listview.getRefreshableView().setAdapter(adapter);
		index_search_refresh_listview.getRefreshableView().setOnItemClickListener(this);
		index_search_refresh_listview.setOnRefreshListener(this);
		findViewById(R.id.index_search_btn).setOnClickListener(this);
	}

	/** 搜索 */
	@Override
	public void onClick(View v) {
		// The field is not checked, so an empty field still sends a request with an empty keyword.
		index_search_refresh_listview.doPullRefreshing(true, 0);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		getData(pageUtil.getFirstPage());
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		getData(pageUtil.getNextPage());
	}

	private void getData(int page) {
		// The untrimmed field text is sent, and the city id comes from the saved preferences.
		AppAction.getInstance().getShopList(context, DataFormType.HTTP, index_search_edittext.getText().toString(),
				"0", "0", "0", page, 0, 0, O2OApplication.UserPF.readCity_id(), new HttpResponseHandler() {
					@Override
					public void onResponeseSucess(int code, BaseJsonEntity baseJson) {
						List<ShopItemEntity> list = FastJsonUtils.getObjectsList(baseJson.getObj(), ShopItemEntity.class);
						// Page 1 replaces the current rows, and an empty first page shows the
						// not-found toast.
						if (pageUtil.getCurrentPage() == 1) {
							shopLists.clear();
							if (list.isEmpty()) {
								ToastUtil.Show(context, "没有找到相关商家");
							}
						}
						shopLists.addAll(list);
						adapter.notifyDataSetChanged();
						// Unlike a guard on empty results, the pager advances after every
						// successful response.
						pageUtil.skipSuccess();
						// A page whose size equals PAGE_COUNT keeps scroll loading on. A page with
						// even one fewer item turns it off.
						index_search_refresh_listview.setHasMoreData(list.size() >= ShopFragment.PAGE_COUNT);
					}

					@Override
					public void onResponeseFail(Throwable reason, String e) {
						super.onResponeseFail(reason, e);
						ToastUtil.Show(context, e);
					}

					@Override
					public void onResponesefinish() {
						// Both indicators are closed because a request may come from either a
						// pull-down or a scroll load.
						index_search_refresh_listview.onPullDownRefreshComplete();
						index_search_refresh_listview.onPullUpRefreshComplete();
					}
				});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(context, ShopDeatilActivity.class);
		// The tapped entity is passed under "shop", indexed by position in shopLists.
		intent.putExtra("shop", shopLists.get(position));
		startActivity(intent);
	}
}
