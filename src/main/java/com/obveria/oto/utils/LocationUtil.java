/*
 * Gets one Baidu location fix and caches longitude, latitude and a province-plus-city address in
 * static fields shared by all callers. Each call that skips the cache builds a new LocationClient,
 * which stops itself on its first callback.
 */
package com.obveria.oto.utils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.obveria.network.application.BaseApplication;

/**
 * 百度定位：定位一次并记住结果
 */
public class LocationUtil {
	private static boolean hasLocation;
	private static double lastLng, lastLat;
	private static String lastAddress;

	public interface OnGetLocationLis {
		void OnSuccess(double lng, double lat, String address);

		void OnFail();
	}

	/**
	 * 获取位置；refresh 为 false 且已定位过时直接用上次的位置，否则重新定位
	 */
	public static void getLocation(final OnGetLocationLis lis, boolean refresh) {
		// The cache is used only after a successful fix, because failures never set hasLocation.
		if (!refresh && hasLocation) {
			lis.OnSuccess(lastLng, lastLat, lastAddress);
			return;
		}
		final LocationClient client = new LocationClient(BaseApplication.INSTANCE);
		LocationClientOption option = new LocationClientOption();
		// Asks the SDK to include address data, which getProvince and getCity read in the
		// callback.
		option.setIsNeedAddress(true);
		client.setLocOption(option);
		client.registerLocationListener(new BDLocationListener() {
			@Override
			public void onReceiveLocation(BDLocation location) {
				// Stopped before the result is checked, so each call gets a single fix, successful
				// or not.
				client.stop();
				// 没有定位结果
				if (location == null || (location.getLocType() != BDLocation.TypeGpsLocation
						&& location.getLocType() != BDLocation.TypeNetWorkLocation
						&& location.getLocType() != BDLocation.TypeOffLineLocation
						&& location.getLocType() != BDLocation.TypeCacheLocation)) {
					lis.OnFail();
					return;
				}
				lastLng = location.getLongitude();
				lastLat = location.getLatitude();
				// A null part counts as empty: province P with a null city gives just P.
				lastAddress = (location.getProvince() == null ? "" : location.getProvince())
						+ (location.getCity() == null ? "" : location.getCity());
				hasLocation = true;
				lis.OnSuccess(lastLng, lastLat, lastAddress);
			}
		});
		client.start();
	}
}
