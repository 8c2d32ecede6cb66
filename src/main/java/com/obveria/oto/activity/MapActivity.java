/*
 * Shows shops as image markers on a Baidu map, with a bottom panel for the tapped shop that opens
 * its detail page. onCreate reads filter extras and an initial shop list from the intent and draws
 * markers for that list at once. The location client runs between onStart and onStop. Its first
 * fix recenters the map and requests page 1 of shops near the user. Each non-empty response
 * replaces the list and redraws every marker, and overlayGeneration makes image callbacks left
 * over from an earlier redraw drop out.
 */
package com.obveria.oto.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.trinea.android.common.util.ParseUtils;
import cn.zcx.android.widget.util.ToastUtil;
import cn.zcx.android.widget.util.UtilPage;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.use.ImageLoaderUtil;
import com.obveria.data.cache.DataFormType;
import com.obveria.live114.R;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;
import com.obveria.oto.action.AppAction;
import com.obveria.oto.app.O2OApplication;
import com.obveria.oto.base.BaseActivity;
import com.obveria.oto.entity.ShopItemEntity;
import com.obveria.oto.fragment.ShopFragment;

import java.util.ArrayList;
import java.util.List;

public class MapActivity extends BaseActivity implements View.OnClickListener,
		BaiduMap.OnMapClickListener {
	/**
	 * Intent extra key under which the caller must pass the initial shop list; initInfo and
	 * addInfosOverlay call size() on it directly.
	 */
	public static final String LISTS = "LIST";// 地图连表

	private MapView map_mapview = null;
	private BaiduMap mBaiduMap;
	private ImageView mapImg, img_pic;
	private TextView map_name_tv, map_distance_tv;
	private RatingBar rating;
	/**
	 * Marker whose icon currently uses the selected background; swapped in the marker click
	 * listener.
	 */
	public Marker selectMarker;
	// 定位相关
	private LocationClient mLocationClient;
	public MyLocationListener mMyLocationListener;
	/**
	 * Cleared by the first location callback, so only the first fix recenters the map and loads
	 * page 1; later fixes just move the location dot.
	 */
	private volatile boolean isFristLocation = true;
	private float mCurrentAccracy;
	private int mXDirection;
	private MyLocationConfiguration.LocationMode mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
	private String cate, area, order;
	private List<ShopItemEntity> shopListInfo = new ArrayList<ShopItemEntity>();// 传过来的实体
	private RelativeLayout map_over_layout;
	/**
	 * Stays 0 until the first fix and is sent to getShopList as the user's position.
	 */
	private double myLantitude = 0;
	private double myLongitude = 0;
	private UtilPage pageUtil = new UtilPage();
	private Context context = this;
	/**
	 * Set by initInfo and getData from whether the last batch filled a whole page.
	 */
	private boolean haveMore = true;// 是否有下一页
	/**
	 * Incremented by each addInfosOverlay pass; every pass's image callbacks capture their own
	 * value. For example, list A is drawn as generation 1, then list B arrives as generation 2,
	 * and a late image for A sees 1 != 2 and adds no marker to B's map.
	 */
	private int overlayGeneration = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_map);
		cate = getIntent().getStringExtra("cate");
		area = getIntent().getStringExtra("area");
		order = getIntent().getStringExtra("order");
		shopListInfo = (List<ShopItemEntity>) getIntent().getSerializableExtra(
				LISTS);
		// Order matters: initView creates mBaiduMap, initInfo uses it and builds the location
		// client, and listeners are set before the first markers are added.
		initView();
		initInfo();
		initLis();
		addInfosOverlay(shopListInfo);
	}

	/**
	 * 初始化控件
	 */
	private void initView() {
		map_mapview = (MapView) findViewById(R.id.map_mapview);// 地图控件
		mBaiduMap = map_mapview.getMap();// 地图
		map_mapview.showZoomControls(false);
		mapImg = (ImageView) findViewById(R.id.map_img);
		map_name_tv = (TextView) findViewById(R.id.map_name_tv);
		rating = (RatingBar) findViewById(R.id.map_rating);
		map_distance_tv = (TextView) findViewById(R.id.map_distance_tv);
		map_over_layout = (RelativeLayout) findViewById(R.id.map_over_layout);
		mBaiduMap.setOnMapStatusChangeListener(new MyMapChangedListener());
	}

	/**
	 * 初始化数据
	 */
	private void initInfo() {
		setHeadName(R.string.map_string);
		pageUtil.setCurrentPage(1); // 初始化当前页
		// Zoom 15 is set before any fix; removeToLoc later changes only the center, so this zoom
		// stays.
		MapStatus ms = new MapStatus.Builder().zoom(15).build();
		mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
		initMyLocation();
		// A full initial page means more pages may exist; anything shorter is treated as the last
		// page.
		haveMore = shopListInfo.size() >= ShopFragment.PAGE_COUNT ? true : false;
	}

	/**
	 * 初始化监听事件
	 */
	private void initLis() {
		mBaiduMap.setOnMapClickListener(this);
		map_over_layout.setOnClickListener(this);
		initMarkerClickEvent();
	}

	/**
	 * 获取商家列表
	 * 
	 * @param page
	 *            页数
	 */
	private void getData(final int page) {
		// Dismissed in onResponesefinish, which runs after success and after failure.
		showProgressDialog(R.string.please_wait);
		AppAction.getInstance().getShopList(context, DataFormType.HTTP, "",
				cate, area, order, page, myLongitude, myLantitude,
				O2OApplication.UserPF.readCity_id(),
				new HttpResponseHandler() {

					@Override
					public void onResponeseSucess(int statusCode,
							BaseJsonEntity baseJson) {
						List<ShopItemEntity> shops = FastJsonUtils
								.getObjectsList(baseJson.getObj(),
										ShopItemEntity.class);
						// A batch shorter than PAGE_COUNT is taken as the last page and the user
						// is told so.
						if (shops.size() < ShopFragment.PAGE_COUNT) {
							haveMore = false;
							ToastUtil.Show(context, "已经是最后一页");
						}
						// An empty batch keeps the current markers and page count; otherwise the
						// list is refilled in place and all markers are redrawn.
						if (shops.size() != 0) {
							shopListInfo.clear();
							shopListInfo.addAll(shops);
							addInfosOverlay(shopListInfo);
							pageUtil.skipSuccess();
							setPage();
						}
					}

					@Override
					public void onResponeseFail(BaseJsonEntity baseJson) {
						super.onResponeseFail(baseJson);
					}

					@Override
					public void onResponesefinish() {
						super.onResponesefinish();
						dismissProgressDialog();
						bindExit();
					}

				});

	}

	private void setPage() {
		int page = pageUtil.getCurrentPage();
		// Computes the 1-based range of shops on the current page. If PAGE_COUNT were 10, page 3
		// holding 4 shops gives first = 21 and last = 20 + 4 = 24, and a full page 3 gives last =
		// 30.
		int first = (page - 1) * ShopFragment.PAGE_COUNT + 1;
		int last = shopListInfo.size() < ShopFragment.PAGE_COUNT ? (page - 1) * ShopFragment.PAGE_COUNT
				+ shopListInfo.size() : page * ShopFragment.PAGE_COUNT;
	}

	/**
	 * 对Marker的点击
	 */
	private void initMarkerClickEvent() {
		mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {

			@Override
			public boolean onMarkerClick(Marker marker) {
				// Every marker added by addInfosOverlay carries its shop in the extra bundle under
				// "info".
				ShopItemEntity info = (ShopItemEntity) marker.getExtraInfo()
						.get("info");
				ImageLoader.getInstance().displayImage(info.getShop_pic(),
						mapImg, ImageLoaderUtil.getPoints());
				map_name_tv.setText(info.getShop_name());
				rating.setRating(ParseUtils.ParseToFloat(info.getScore(), 0));
				map_distance_tv.setText(info.getShop_desc());
				map_over_layout.setVisibility(View.VISIBLE);
				// onClick reads this tag to find which shop's detail page to open.
				map_over_layout.setTag(info);

				// The previous selection is redrawn unselected first when another marker is
				// clicked. Clicking the marker that is already selected leaves it selected.
				if (selectMarker != null && selectMarker != marker) {
					ShopItemEntity info_old = (ShopItemEntity) selectMarker
							.getExtraInfo().get("info");
					setMarkerStatic(selectMarker, info_old.getShop_pic(),
							false);
				}
				if (selectMarker != marker) {
					selectMarker = marker;
					setMarkerStatic(selectMarker, info.getShop_pic(),
							true);
				}
				// Returning true marks the click as handled by this listener.
				return true;
			}

		});
	}

	/**
	 * Redraws a marker's icon with the selected (selected true) or plain background. The new icon is set
	 * only once the shop image finishes loading; if the load fails, the marker keeps its old icon.
	 */
	private void setMarkerStatic(final Marker mark, String uri, boolean selected) {
		// A fresh marker view is inflated on each call; the icon is built from it only after the
		// image has been drawn into it.
		final View markView = LayoutInflater.from(context).inflate(
				R.layout.map_img_back, null);
		RelativeLayout layout = (RelativeLayout) markView
				.findViewById(R.id.marker_rel);
		layout.setBackgroundResource(selected ? R.drawable.store_map_smalling_sel
				: R.drawable.store_map_smalling_no);
		ImageView img_pic = (ImageView) markView.findViewById(R.id.img_pic);
		ImageLoader.getInstance().displayImage(uri, img_pic,
				ImageLoaderUtil.getPoints(), new SimpleImageLoadingListener() {
					@Override
					public void onLoadingStarted(String imageUri, View view) {

					}

					@Override
					public void onLoadingFailed(String imageUri, View view,
							FailReason failReason) {

					}

					@Override
					public void onLoadingComplete(String imageUri, View v,
							Bitmap loadedImage) {
						// The current icon's bitmap is recycled before the new descriptor replaces
						// it.
						mark.getIcon().recycle();
						BitmapDescriptor bitmap = BitmapDescriptorFactory
								.fromView(markView);
						mark.setIcon(bitmap);
					}
				});

	}

	/**
	 * 初始化定位
	 */
	private void initMyLocation() {
		// Only configures the client; start() is called in onStart.
		mLocationClient = new LocationClient(this);
		mMyLocationListener = new MyLocationListener();
		mLocationClient.registerLocationListener(mMyLocationListener);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);// 打开gps
		option.setIsNeedAddress(true);
		// bd09ll coordinates are the coordinate type the Baidu map expects for its positions.
		option.setCoorType("bd09ll"); // 设置坐标类型
		option.setIsNeedAddress(true);
		// Asks for a new fix every 30000 ms while the client is started.
		option.setScanSpan(30000);
		mLocationClient.setLocOption(option);
	}

	public class MyLocationListener implements BDLocationListener {

		@Override public void onReceiveLocation(BDLocation location) {
			// map view 销毁后不在处理新接收的位置
			if (location == null || map_mapview == null)
				return;
			
			MyLocationData locData = new MyLocationData.Builder()
					.accuracy(location.getRadius())
					.direction(mXDirection).latitude(location.getLatitude())
					.longitude(location.getLongitude()).build();

			// Stores the latest position and accuracy in fields so getData can send them with its
			// request.
			mCurrentAccracy = location.getRadius();
			mBaiduMap.setMyLocationData(locData);
			myLantitude = location.getLatitude();
			myLongitude = location.getLongitude();
			// ////////////////////////////////////定位图标的样式
			BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory
					.fromResource(R.drawable.map_geo);
			MyLocationConfiguration config = new MyLocationConfiguration(
					mCurrentMode, true, mCurrentMarker);
			mBaiduMap.setMyLocationConfigeration(config);

			// First fix only: recenter and fetch page 1 with the coordinates just stored.
			if (isFristLocation) {
				isFristLocation = false;
				removeToLoc(location.getLatitude(), location.getLongitude());
				getData(1);
			}


		}

	}

	/**
	 * 添加覆盖物
	 * 
	 * @param list
	 */
	public void addInfosOverlay(List<ShopItemEntity> list) {
		// Markers
		mBaiduMap.clear();
		final int generation = ++overlayGeneration;
		// A marker is added only after its image loads, so markers appear one by one and a shop
		// whose image fails to load gets no marker.
		for (int i = 0; i < list.size(); i++) {
			final View markView = LayoutInflater.from(context).inflate(
					R.layout.map_img_back, null);
			// The img_pic field ends up holding the last marker's image view; onPause cancels only
			// that view's load.
			img_pic = (ImageView) markView.findViewById(R.id.img_pic);
			final ShopItemEntity shopInfo = list.get(i);
			// Coordinates that cannot be parsed become 0.
			final LatLng latLng = new LatLng(ParseUtils.ParseToFloat(
					shopInfo.getShop_lat(), 0), ParseUtils.ParseToFloat(
							shopInfo.getShop_lng(), 0));
			String uri = shopInfo.getShop_pic();
			ImageLoader.getInstance().displayImage(uri,
					img_pic, ImageLoaderUtil.getPoints(),
					new SimpleImageLoadingListener() {

						@Override
						public void onLoadingStarted(String imageUri, View view) {
						}

						@Override
						public void onLoadingFailed(String imageUri,
								View view, FailReason failReason) {
						}

						@Override
						public void onLoadingComplete(String imageUri, View v,
								Bitmap d) {
							if (generation != overlayGeneration)
								return;
							BitmapDescriptor bitmap = BitmapDescriptorFactory
									.fromView(markView);
							OverlayOptions overlayOptions = new MarkerOptions()
							.position(latLng).icon(bitmap);
							Marker marker = (Marker) mBaiduMap
									.addOverlay(overlayOptions);
							Bundle bundle = new Bundle();
							bundle.putSerializable("info", shopInfo);
							marker.setExtraInfo(bundle);

						}
					});
		}
	}

	/**
	 * 定位到该位置
	 * 
	 * @param lat
	 * @param lon
	 */
	private void removeToLoc(double lat, double lon) {
		LatLng ll = new LatLng(lat, lon);
		MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
		mBaiduMap.animateMapStatus(u);
	}

	@Override
	public void onClick(View v) {
		// Any click hides the panel before it is handled.
		map_over_layout.setVisibility(View.GONE);
		Intent i;
		switch (v.getId()) {
		case R.id.map_over_layout:
			ShopItemEntity info = (ShopItemEntity) v.getTag();
			i = new Intent(context, ShopDeatilActivity.class);
			i.putExtra("id", info.getShop_id());
			startActivity(i);
			break;

		default:
			break;
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// *************************开启定位图层***************************
		mBaiduMap.setMyLocationEnabled(true);
		// start() is called only when the client is not already running, because onStart follows
		// every onStop.
		if (!mLocationClient.isStarted())
			mLocationClient.start();
		// ************************************************************
	}

	@Override
	protected void onStop() {
		// ***********************关闭定位图层*****************************
		mBaiduMap.setMyLocationEnabled(false);
		// Location updates stop while the activity is hidden; onStart restarts them.
		mLocationClient.stop();
		// **************************************************************
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		// ********************退出时销毁定位*******************************
		mLocationClient.stop();
		// 关闭定位图层
		mBaiduMap.setMyLocationEnabled(false);
		map_mapview.onDestroy();
		// Cleared so that MyLocationListener returns early for fixes delivered after this point.
		map_mapview = null;
		// *****************************************************************
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		map_mapview.onResume();
		super.onResume();
	}

	@Override
	protected void onPause() {
		// Cancels the pending image load for the view held in img_pic before the map pauses.
		ImageLoader.getInstance().cancelDisplayTask(img_pic);
		map_mapview.onPause();
		super.onPause();
	}

	@Override
	public void onMapClick(LatLng arg0) {
		map_over_layout.setVisibility(View.GONE);
	}

	@Override
	public boolean onMapPoiClick(MapPoi arg0) {
		return false;
	}

	/**
	 * 地图中心点移动监听器
	 */
	class MyMapChangedListener implements BaiduMap.OnMapStatusChangeListener {

		@Override
		public void onMapStatusChange(MapStatus arg0) {
		}

		@Override
		public void onMapStatusChangeFinish(MapStatus arg0) {
			Log.i("地图结束移动", "-=-=-=-=-=-=-====================");
			// 根据屏幕上的点获取经纬度
			DisplayMetrics dm = new DisplayMetrics();
			MapActivity.this.getWindowManager().getDefaultDisplay()
			.getMetrics(dm);
			int w = dm.widthPixels;
			int h = dm.heightPixels;
			int x = w / 2;
			int y = h / 2;
			Point pPoint = new Point(x, y);
			LatLng latlng = mBaiduMap.getProjection().fromScreenLocation(pPoint);
			// Sends the map position under the screen center to shopMap as decimal strings.
			AppAction.getInstance().shopMap(context, latlng.latitude + "",
					latlng.longitude + "", new HttpResponseHandler() {

				@Override
				public void onResponeseSucess(int statusCode, BaseJsonEntity baseJson) {
					FastJsonUtils.getObjectsList(baseJson.getObj(), ShopItemEntity.class);
				}

			});
		}

		@Override
		public void onMapStatusChangeStart(MapStatus arg0) {
		}
	}
}
