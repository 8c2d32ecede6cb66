/*
 * Shows a shop's position on a Baidu map and, on request, hands a route from the user's current
 * position to that shop to the Baidu Maps app. onCreate reads the shop's coordinates and name from
 * the launching Intent. initView sets up the header and the map at zoom 15, and initInfo drops a
 * marker on the shop and pans to it. Tapping the header's right text starts a one-shot location
 * request through getLocation. Its result comes back to this activity's onGetPositoinSuccess or
 * onGetPositoinFail, which close the progress dialog and either launch navigation or show a toast.
 */
package com.obveria.oto.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zcx.android.widget.util.ToastUtil;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.obveria.live114.R;
import com.obveria.network.application.BaseApplication;
import com.obveria.network.utils.BaiduLocationUtil;
import com.obveria.oto.base.BaseActivity;

import java.io.File;
import java.net.URISyntaxException;

/**
 * 地图显示及百度地图导航
 * 
 */
public class NewMapActivity extends BaseActivity implements
		BaiduLocationUtil.OnGetBaiDuPositon, View.OnClickListener {
	/**
	 * Shop coordinates, used as the marker position, the point the map pans to and the navigation
	 * destination.
	 */
	private double slat, slng;
	private MapView mapView;
	private Context context = NewMapActivity.this;
	private TextView window_head_name, window_head_right_textview;
	private ImageView window_head_left_img;
	private BaiduMap baiduMap;
	/**
	 * Last received own position, stored by onGetPositoinSuccess.
	 */
	private double outLat, outLon;
	/** 经纬度默认值 */
	private final static double DEFAULT_NUM = 0.000000;
	/** 浮点型错误默认值 */
	private final static double ERR = 5E-324;
	/** 定位服务 */
	private static LocationClient locationClient = null;
	/** 定位更新间隔 */
	private static final int UPDATE_TIME = 15 * 60;
	private int mXDirection;
	public MapActivity.MyLocationListener mMyLocationListener;
	private String shop_name;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_map);
		// getDoubleExtra falls back to 0, so a missing "lat" or "lon" extra silently puts the shop
		// at 0 on that axis.
		slat = getIntent().getDoubleExtra("lat", 0);
		slng = getIntent().getDoubleExtra("lon", 0);
		Log.i("lat", "---shop.getShop_lat()---" + slat);
		Log.i("lat", "---shop.getShop_lng()---" + slng);
		// Shop name, used only as the destination label in the navigation URI.
		shop_name = getIntent().getStringExtra("name");
		// initView must run first because it assigns baiduMap and the header views that initInfo
		// uses.
		initView();
		initInfo();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// MapView must be told about the activity's lifecycle; these forwards keep the map paused,
		// resumed and destroyed together with the screen.
		mapView.onResume();
	}

	@Override
	protected void onPause() {
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// The client is held in a static field, so it is stopped and cleared here; otherwise a
		// request still running would outlive this screen.
		if (locationClient != null) {
			locationClient.stop();
			locationClient = null;
		}
		mapView.onDestroy();
		super.onDestroy();
	}

	public void initView() {
		mapView = (MapView) findViewById(R.id.newmap_mapview);
		window_head_left_img = (ImageView) findViewById(R.id.window_head_left_image);
		window_head_right_textview = (TextView) findViewById(R.id.window_head_right_textview);
		window_head_left_img.setImageResource(R.drawable.head_return_btn);
		window_head_right_textview.setText("导航");
		window_head_right_textview.setVisibility(View.VISIBLE);
		window_head_name = (TextView) findViewById(R.id.window_head_name);
		window_head_name.setText("地图");

		// Only the zoom is set here; initInfo later moves the centre to the shop.
		baiduMap = mapView.getMap();
		float zoomLevel = 15;// 地图初始缩放级别
		baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
				.zoom(zoomLevel).build()));
	}

	public void initInfo() {
		window_head_left_img.setOnClickListener(this);
		window_head_right_textview.setOnClickListener(this);

		// Marker and map centre both use the shop coordinates read in onCreate.
		LatLng ll = new LatLng(slat, slng);
		BitmapDescriptor bitmap = BitmapDescriptorFactory
				.fromResource(R.drawable.icon_marka);
		OverlayOptions options = new MarkerOptions().position(ll).icon(bitmap);
		baiduMap.addOverlay(options);
		removeToLoc(slat, slng);
	}

	/**
	 * Animates the map centre to (la, lg), changing only the centre.
	 */
	private void removeToLoc(double la, double lg) {
		LatLng sourceLatLng = new LatLng(la, lg);
		MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(sourceLatLng);
		baiduMap.animateMapStatus(u);
	}

	/**
	 * Starts a fresh LocationClient for a single fix and reports it to listener. An earlier client
	 * is stopped first, and the static field is pointed at the new one so that onDestroy or a
	 * later call can stop it.
	 */
	public void getLocation(final BaiduLocationUtil.OnGetBaiDuPositon listener) {
		if (locationClient != null) {
			locationClient.stop();
		}
		final LocationClient client = new LocationClient(BaseApplication.INSTANCE);
		locationClient = client;
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);// 打开gps
		option.setIsNeedAddress(true);
		option.setCoorType("bd09ll");// bd09ll 百度经纬度 bd09 百度墨卡托经纬度
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置最高精度
		// 15 * 60 = 900 is passed as the scan span, but the callback stops the client after its
		// first result anyway.
		option.setScanSpan(UPDATE_TIME);
		locationClient.setLocOption(option);
		locationClient.registerLocationListener(new BDLocationListener() {
			@Override
			public void onReceiveLocation(BDLocation location) {
				// Stopped and cleared after the first fix, so each tap yields one
				// navigation attempt.
				client.stop();
				// The shared field is cleared only if it still points at this client, because a
				// newer tap may already have replaced it and that client must stay reachable so it
				// can be stopped.
				if (locationClient == client)
					locationClient = null;
				// A null location is reported as a failure.
				if (location == null) {
					if (listener != null)
						listener.onGetPositoinFail(location);
				} else {
					double lon = location.getLongitude();
					double lat = location.getLatitude();
					// A longitude or latitude equal to ERR is reported as a failed fix.
					if ((lon == ERR || lat == ERR) && listener != null) {
						listener.onGetPositoinFail(location);
					} else {
						if (lon == Double.MIN_VALUE)
							lon = DEFAULT_NUM;
						if (lat == Double.MIN_VALUE)
							lat = DEFAULT_NUM;
						listener.onGetPositoinSuccess(lon, lat);
					}
				}
			}
		});
		// start opens the client, and requestLocation asks for a fix at once.
		locationClient.start();
		locationClient.requestLocation();
	}

	/**
	 * 判断此包名是否存在
	 */
	private static boolean isInstallByread(String packagename) {
		// Treats an app as installed when a directory named after its package exists under
		// /data/data.
		return new File("/data/data/" + packagename).exists();
	}

	// 我的位置
	@Override
	public void onGetPositoinSuccess(double lontitude, double latitude) {
		Log.i("lon", "----" + lontitude);
		Log.i("lat", "----" + latitude);
		outLat = latitude;
		outLon = lontitude;
		// Closes the dialog that onClick opened when locating began.
		dismissProgressDialog();
		try {
			// Origin is the fix just received and the destination is the shop from the extras.
			// shop_name is URI-encoded before it is inserted.
			Intent intent = Intent
					.getIntent("intent://map/direction?origin=latlng:"
							+ latitude + "," + lontitude + "|name:"
							+ "我的位置" + "&destination=latlng:"
							+ slat + "," + slng + "|name:"
							+ Uri.encode(shop_name) + "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
			// The navigation intent is started only when Baidu Maps appears installed; otherwise a
			// toast reports that it is missing.
			if (isInstallByread("com.baidu.BaiduMap")) {
				startActivity(intent); // 启动调用
				Log.e("GasStation", "百度地图客户端已经安装");
			} else {
				ToastUtil.Show(context, "没有安装百度地图客户端");
			}
		} catch (URISyntaxException e) {
			// getIntent throws when the built string is not a valid URI; the failure is only
			// printed, so the user sees nothing.
			e.printStackTrace();
		}
	}

	@Override
	public void onGetPositoinFail(BDLocation location) {
		// On the failure path the dialog is closed and a toast is shown, and no navigation is
		// attempted.
		dismissProgressDialog();
		ToastUtil.Show(context, "定位失败");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.window_head_left_image:
			finish();
			break;
		case R.id.window_head_right_textview:
			// Shows a progress dialog, which is closed by whichever position callback comes back.
			showProgressDialog(R.string.locaing);
			getLocation(this);
			break;
		}
	}

}
