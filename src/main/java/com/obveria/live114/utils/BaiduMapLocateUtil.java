/*
 * Starts a new Baidu LocationClient on the application context with address lookup on, and stops
 * it on the first result so each call locates once. Only GPS, network, offline and cached results
 * reach the listener; any other type ends without a callback.
 */
package com.obveria.live114.utils;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 百度定位：定位一次，得到位置后回调经纬度和带省市的位置信息；没有定位结果时不回调。
 */
public class BaiduMapLocateUtil {

    public interface OnLocateCompletedListener {
        void onLocateCompleted(double latitude, double longitude, BDLocation location);
    }

    public static void locate(Context context, final OnLocateCompletedListener listener) {
        // Application context, so the client does not keep the calling activity alive.
        final LocationClient client = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        client.setLocOption(option);
        client.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Stopped before the type is checked, so a failed attempt is not retried.
                client.stop();
                int type = location.getLocType();
                if (type == BDLocation.TypeGpsLocation || type == BDLocation.TypeNetWorkLocation
                        || type == BDLocation.TypeOffLineLocation || type == BDLocation.TypeCacheLocation) {
                    // The location carries province and city because setIsNeedAddress was set
                    // above.
                    listener.onLocateCompleted(location.getLatitude(), location.getLongitude(), location);
                }
            }
        });
        client.start();
    }
}
