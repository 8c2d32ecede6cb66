/*
 * Lists hotels in the user's city near the current location, page by page, with an area menu and a
 * sort menu in the header that narrow the query. onCreate asks for the area tree from cache and,
 * once a location is found, for the first page of hotels from cache. NetworkHandler receives both
 * cached and network pages: a cache miss starts a pull-down refresh, and network pages either
 * replace the list (page 1) or are appended to it. The area, order and pageUtil fields and the
 * shared list feed every query and the map and detail screens.
 */
package com.obveria.oto.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import cn.trinea.android.common.util.ListUtils;
import cn.zcx.android.widget.util.ToastUtil;
import cn.zcx.android.widget.util.UtilPage;

import com.android.widget.menu.ExpandTabView;
import com.android.widget.menu.ExpandView;
import com.pullrefresh.ui.PullToRefreshBase;
import com.pullrefresh.ui.PullToRefreshListView;
import com.obveria.data.cache.DataFormType;
import com.obveria.data.cache.OnGetCacheLis;
import com.obveria.data.cache.OnGetPageCacheLis;
import com.obveria.live114.R;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;
import com.obveria.oto.action.AppAction;
import com.obveria.oto.adapter.HotelListAdapter;
import com.obveria.oto.app.O2OApplication;
import com.obveria.oto.base.BaseActivity;
import com.obveria.oto.entity.ShopAreaEntity;
import com.obveria.oto.entity.ShopItemEntity;
import com.obveria.oto.entity.ShopSortEntity;
import com.obveria.oto.utils.LocationUtil;
import com.obveria.oto.utils.TabMenuUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HotelListActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, View.OnClickListener, PullToRefreshBase.OnRefreshListener<ListView> {
	/**
	 * Static, so every instance shares it; each first page received resets it to that page's size,
	 * and it is the chunk size when the list goes to the map, e.g. a first page of 10 shops sets
	 * it to 10.
	 */
	public static int PAGE_COUNT = 10;
	private Context context = this;
	public ExpandTabView hotel_head_tab;// 类型选择栏
	private ImageView map_img;
	private PullToRefreshListView hotel_list_refresh_listview;
	private ListView listview;

	private ArrayList<ShopItemEntity> list = new ArrayList<ShopItemEntity>();

	private HotelListAdapter adapter;

	/**
	 * Receives hotel list pages from both cache and network; passed to every getHotelOrderList
	 * call.
	 */
	private NetworkHandler hand = new NetworkHandler();
	/**
	 * Fills the area menu; reused for the network request after a cache miss.
	 */
	private TabAddressHandrler addressHand = new TabAddressHandrler();
	private UtilPage pageUtil = new UtilPage();

	private ExpandView<ShopAreaEntity> typeAddress;
	private ExpandView<ShopSortEntity> typeSort;

	/**
	 * Query filters, with "0" meaning nothing chosen; area and order change through the header
	 * menus, while cate is never changed here and only goes to the map screen.
	 */
	private String area = "0";
	private String order = "0";
	private String cate = "0";

	/**
	 * Area tree in the order the area menu shows it; the menu's positions index into it, so it is
	 * refreshed together with typeAddress.setData.
	 */
	private List<ShopAreaEntity> address = new ArrayList<ShopAreaEntity>();
	private List<ShopSortEntity> sorts = new ArrayList<ShopSortEntity>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hotel_list);
		initView();
		initInfo();
		initLis();
		// The area list comes from cache first; TabAddressHandrler falls back to the network on a
		// miss.
		AppAction.getInstance().getShopAddress(context, DataFormType.CACHE,
				addressHand);
		getDate();
	}

	private void initView() {
		map_img = (ImageView) findViewById(R.id.window_head_right_image_two);
		hotel_head_tab = (ExpandTabView) findViewById(R.id.hotel_head_tab);
		hotel_list_refresh_listview = (PullToRefreshListView) findViewById(R.id.hotel_list_refresh_listview);
		listview = hotel_list_refresh_listview.getRefreshableView();
		listview.setId(6);
		listview.setDivider(getResources().getDrawable(R.drawable.default_line));
		hotel_list_refresh_listview.setScrollLoadEnabled(true);
	}

	private void initInfo() {
		bindExit();
		setHeadBtnClick(R.drawable.head_seach_btn, this);
		setHeadName(R.string.order_hotel_list);
		map_img.setImageResource(R.drawable.head_map_btn);

		// Each entry holds the id sent as order and the label shown; position in sorts equals
		// position in the menu.
		typeSort = new ExpandView<ShopSortEntity>(context, "排序",
				R.drawable.tab_cate_img);
		sorts.add(new ShopSortEntity("0", "默认排序"));
		sorts.add(new ShopSortEntity("distance", "距离最近"));
		sorts.add(new ShopSortEntity("score ", "评分最高"));
		sorts.add(new ShopSortEntity("add_time ", "最新发布"));
		typeSort.setData(sorts);
		typeAddress = new ExpandView<ShopAreaEntity>(context, "区域",
				R.drawable.tab_cate_img);

		// This order makes the area menu view 0 and the sort menu view 1, which the switch cases
		// in initLis rely on.
		hotel_head_tab.setData(typeAddress, typeSort);

		adapter = new HotelListAdapter(context, list);
		listview.setAdapter(adapter);

	}

	private void initLis() {
		map_img.setOnClickListener(this);

		listview.setOnItemClickListener(this);

		hotel_list_refresh_listview.setOnRefreshListener(this);

		hotel_head_tab.setOnSelectLis(new ExpandTabView.onSelectListerer() {

			@Override
			public void onSonSelect(int view, int fatherPos, int sonPos) {
				switch (view) {
				case 0:
					area = address.get(fatherPos).getSon().get(sonPos)
							.getArea_id();
					break;

				default:
					break;
				}
			}

			@Override
			public void onFatherSelect(int view, int fatherPos) {
				switch (view) {
				case 0:
					area = address.get(fatherPos).getArea_id();
					break;
				case 1:
					order = sorts.get(fatherPos).getId();
					break;
				default:
					break;
				}
			}

			@Override
			public void onFinish() {
				getDate();
			}
		});
	}

	/**
	 * Gets the location with the flag false, then requests the first page from cache; if location
	 * fails, nothing is requested and the list stays as it was.
	 */
	private void getDate() {
		LocationUtil.getLocation(new LocationUtil.OnGetLocationLis() {

			@Override
			public void OnSuccess(double lng, double lat, String address) {
				AppAction.getInstance().getHotelOrderList(context,
						DataFormType.CACHE, "", area, order,
						pageUtil.getFirstPage(), lng, lat,
						O2OApplication.UserPF.readCity_id(), hand);
			}

			@Override
			public void OnFail() {

			}
		}, false);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.window_head_right_image_one:
			Intent intentSearch = new Intent(context, HotelSearchShopActivity.class);
			startActivity(intentSearch);
			break;

		case R.id.window_head_right_image_two:
			// With no hotels loaded there is nothing to plot, so the tap is ignored; otherwise the
			// list goes over in chunks of PAGE_COUNT with the current filters.
			if (list == null || list.size() == 0) {
				return;
			}
			Intent intentMap = new Intent(context, MapActivity.class);
			intentMap.putExtra("cate", cate);
			intentMap.putExtra("area", area);
			intentMap.putExtra("order", order);
			intentMap.putExtra("LIST", ListUtils.split(list, PAGE_COUNT));
			startActivity(intentMap);
			break;

		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intentDetail = new Intent(context, HotelDetailActivity.class);
		// Passes the whole ShopItemEntity as "shop", so HotelDetailActivity takes its shopId from
		// it.
		intentDetail.putExtra("shop", list.get(position));
		startActivity(intentDetail);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		getListFromHttp(pageUtil.getFirstPage(), true);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		getListFromHttp(pageUtil.getNextPage(), false);
	}

	/**
	 * refreshLocation is handed to LocationUtil.getLocation as its flag. Pull-down passes true and pull-up
	 * passes false.
	 */
	private void getListFromHttp(final int page, boolean refreshLocation) {
		// page is final so the anonymous callback can use it; this request goes to the network
		// rather than the cache, and a location failure only logs.
		LocationUtil.getLocation(new LocationUtil.OnGetLocationLis() {

			@Override
			public void OnSuccess(double lng, double lat, String address) {

				Log.d("slg", "OnSuccess------------------");
				AppAction.getInstance()
						.getHotelOrderList(context, DataFormType.HTTP, "",
								area,order, page, lng, lat,
								O2OApplication.UserPF.readCity_id(), hand);
			}

			@Override
			public void OnFail() {
				Log.d("slg", "OnFail------------------");

			}
		}, refreshLocation);
	}

	/**
	 * Shows only the time of day, e.g. 14:05:09; cached results pass the cache's save time,
	 * network results the current time.
	 */
	private void setLastUpdateTime(Date data) {
		SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
		hotel_list_refresh_listview.setLastUpdatedLabel(dateFormat
				.format(data));
	}

	/**
	 * Gets both the cache lookup and the network responses for the hotel list; getPage reports
	 * pageUtil's current page to the cache listener.
	 */
	private class NetworkHandler extends HttpResponseHandler implements
			OnGetPageCacheLis {

		@Override
		public void onGetCacheSuccess(long updataTime, BaseJsonEntity baseJson) {
			setLastUpdateTime(new Date(updataTime));
			List<ShopItemEntity> shops = FastJsonUtils.getObjectsList(
					baseJson.getObj(), ShopItemEntity.class);
			// A cached page replaces the whole list instead of being appended.
			list.clear();
			list.addAll(shops);
			adapter.notifyDataSetInvalidated();
			adapter.notifyDataSetChanged();
		}

		@Override
		public void onGetCacheFail(boolean hasCache) {
			// A cache miss hands over to the widget's pull-down refresh.
			hotel_list_refresh_listview.doPullRefreshing(true, 100);
		}

		@Override
		public int getPage() {
			return pageUtil.getCurrentPage();
		}

		@Override
		public void onResponeseSucess(int code, BaseJsonEntity baseJson) {
			Log.d("slg", "onResponeseSucess------------------------");
			setLastUpdateTime(new Date());
			List<ShopItemEntity> shops = FastJsonUtils.getObjectsList(
					baseJson.getObj(), ShopItemEntity.class);
			// Both refresh indicators are closed whichever direction started the request.
			hotel_list_refresh_listview.onPullDownRefreshComplete();
			hotel_list_refresh_listview.onPullUpRefreshComplete();

			// Page 1 means a fresh load, so the list is cleared and PAGE_COUNT takes this page's
			// size, e.g. 8 shops set it to 8.
			if (pageUtil.getCurrentPage() == 1) {
				PAGE_COUNT = shops.size();
				list.clear();
				adapter.notifyDataSetInvalidated();
			}
			// An empty page turns off further pull-up loading; only a non-empty page is appended
			// and calls skipSuccess on pageUtil.
			if (shops == null || shops.size() == 0) {
				hotel_list_refresh_listview.setHasMoreData(false);
			} else {
				list.addAll(shops);
				adapter.notifyDataSetChanged();
				pageUtil.skipSuccess();
			}
		}

		@Override
		public void onResponeseFail(Throwable reason, String e) {
			super.onResponeseFail(reason, e);
			ToastUtil.Show(context, e);
			// Closes both indicators so the list isn't left refreshing; the list keeps its earlier
			// contents.
			hotel_list_refresh_listview.onPullDownRefreshComplete();
			hotel_list_refresh_listview.onPullUpRefreshComplete();
		}

	}

	/**
	 * Loads the area tree for the area menu, cache first and network second; both paths pass the
	 * areas through TabMenuUtil.getAreaList before showing them.
	 */
	private class TabAddressHandrler extends HttpResponseHandler implements
			OnGetCacheLis {
		@Override
		public void onGetCacheSuccess(long updataTime, BaseJsonEntity baseJson) {
			List<ShopAreaEntity> areas = FastJsonUtils.getObjectsList(
					baseJson.getObj(), ShopAreaEntity.class);
			address.clear();
			address.addAll(TabMenuUtil.getAreaList(areas));
			typeAddress.setData(address);
		}

		@Override
		public void onGetCacheFail(boolean hasCache) {
			// The same handler serves the network request, so its onResponeseSucess fills the
			// menu.
			AppAction.getInstance().getShopAddress(context, DataFormType.HTTP,
					addressHand);
		}

		@Override
		public void onResponeseSucess(int code, BaseJsonEntity baseJson) {
			List<ShopAreaEntity> areas = FastJsonUtils.getObjectsList(
					baseJson.getObj(), ShopAreaEntity.class);
			address.clear();
			address.addAll(TabMenuUtil.getAreaList(areas));
			typeAddress.setData(address);
		}

		@Override
		public void onResponeseFail(Throwable reason, String e) {
			super.onResponeseFail(reason, e);
			ToastUtil.Show(context, e);
		}
	}

}
