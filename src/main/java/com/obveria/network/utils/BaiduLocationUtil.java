/*
 * Holds only a callback interface: success gives longitude before latitude, failure gives the raw
 * location.
 */
package com.obveria.network.utils;

import com.baidu.location.BDLocation;

/**
 * 百度定位回调
 */
public class BaiduLocationUtil {

	public interface OnGetBaiDuPositon {
		void onGetPositoinSuccess(double lon, double lat);

		void onGetPositoinFail(BDLocation location);
	}
}
