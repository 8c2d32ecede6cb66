/*
 * Shows a paged list of shops for the category given in its arguments. Pull-down asks getData for
 * the first page and pull-up for the next; each successful response replaces or extends shopLists,
 * advances pageUtil and sets whether more pages remain. A tap opens ShopDeatilActivity with that
 * shop.
 */
package com.obveria.oto.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.zcx.android.widget.util.ToastUtil;
import cn.zcx.android.widget.util.UtilPage;

import com.obveria.data.cache.DataFormType;
import com.obveria.live114.R;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;
import com.obveria.oto.action.AppAction;
import com.obveria.oto.activity.ShopDeatilActivity;
import com.obveria.oto.adapter.IndexShopAdapter;
import com.obveria.oto.app.O2OApplication;
import com.obveria.oto.base.BaseFragment;
import com.obveria.oto.entity.ShopItemEntity;
import com.pullrefresh.ui.PullToRefreshBase;
import com.pullrefresh.ui.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类的商家列表：下拉刷新，滑到底部加载下一页
 */
public class ShopFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener<ListView>,
		AdapterView.OnItemClickListener {
	/**
	 * Argument keys; the caller must supply a Bundle holding both, since initInfo calls
	 * getArguments() with no null check.
	 */
	public static final String CATE_ID = "cat_id";
	public static final String CATE_NAME = "cat_name";
	/** 每页商家数 */
	public static int PAGE_COUNT = 6;

	private PullToRefreshListView shop_list_refresh_listview;
	/**
	 * The same list object is handed to the adapter, so it is only changed in place (clear,
	 * addAll) and then followed by notifyDataSetChanged.
	 */
	private List<ShopItemEntity> shopLists = new ArrayList<ShopItemEntity>();
	private IndexShopAdapter adapter;
	private UtilPage pageUtil = new UtilPage();
	private String cate;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_o2o_shop, container, false);
		// initView must run first because initInfo and initLis use the list view it looks up.
		initView(view);
		initInfo(view);
		initLis(view);
		return view;
	}

	@Override
	protected void initView(View view) {
		shop_list_refresh_listview = (PullToRefreshListView) view.findViewById(R.id.shop_list_refresh_listview);
		shop_list_refresh_listview.setScrollLoadEnabled(true);
	}

	@Override
	protected void initInfo(View view) {
		cate = getArguments().getString(CATE_ID);
		((TextView) view.findViewById(R.id.window_head_name)).setText(getArguments().getString(CATE_NAME));
		((ImageView) view.findViewById(R.id.window_head_left_image)).setImageResource(R.drawable.head_return_btn);
		adapter = new IndexShopAdapter(getActivity(), shopLists, 0);
		shop_list_refresh_listview.getRefreshableView().setAdapter(adapter);
		// Starts a refresh at once so the first page loads without the user pulling.
		shop_list_refresh_listview.doPullRefreshing(true, 100);
	}

	@Override
	protected void initLis(View view) {
		view.findViewById(R.id.window_head_left_image).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				getActivity().onBackPressed();
			}
		});
		shop_list_refresh_listview.setOnRefreshListener(this);
		shop_list_refresh_listview.getRefreshableView().setOnItemClickListener(this);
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
		// Only page, cate and the stored city id vary between calls; the other arguments are fixed
		// for this screen.
		AppAction.getInstance().getShopList(getActivity(), DataFormType.HTTP, "", cate, "0", "0", page, 0, 0,
				O2OApplication.UserPF.readCity_id(), new HttpResponseHandler() {
					@Override
					public void onResponeseSucess(int code, BaseJsonEntity baseJson) {
						List<ShopItemEntity> list = FastJsonUtils.getObjectsList(baseJson.getObj(), ShopItemEntity.class);
						// When the pager reports page 1 the old rows are dropped, so a pull-down
						// refresh replaces the list rather than appending to it.
						if (pageUtil.getCurrentPage() == 1) {
							shopLists.clear();
						}
						shopLists.addAll(list);
						adapter.notifyDataSetChanged();
						// Reached only after a parsed response, so a failed load never calls
						// skipSuccess. With PAGE_COUNT 6, a page of 4 rows turns further loading
						// off, while a full page of 6 keeps it on.
						pageUtil.skipSuccess();
						// 不足一页即没有更多
						shop_list_refresh_listview.setHasMoreData(list.size() >= PAGE_COUNT);
					}

					@Override
					public void onResponeseFail(Throwable reason, String e) {
						super.onResponeseFail(reason, e);
						ToastUtil.Show(getActivity(), e);
					}

					@Override
					public void onResponesefinish() {
						// The same handler serves pull-down and pull-up loads and does not record
						// which one started it, so both indicators are ended.
						shop_list_refresh_listview.onPullDownRefreshComplete();
						shop_list_refresh_listview.onPullUpRefreshComplete();
					}
				});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(getActivity(), ShopDeatilActivity.class);
		// Passes the whole entity, lists included, through Java serialization under the key
		// "shop"; position indexes shopLists directly.
		intent.putExtra("shop", shopLists.get(position));
		startActivity(intent);
	}
}
