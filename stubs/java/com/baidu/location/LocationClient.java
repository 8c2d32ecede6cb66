// Stand-in for Baidu location (com.baidu.location): no location service is reached. After start() the listeners get,
// on the main thread, the fix that the system property "live114.location" gives ("latitude,longitude[,province,city]",
// e.g. "45.80,126.53,黑龙江省,哈尔滨市"; province and city only when the option asks for the address), or, without
// it, an answer of type TypeCriteriaException (no fix). One answer per start() or requestLocation(); the scan span is
// not repeated.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private boolean pending;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        started = true;
        requestLocation();
    }

    public boolean isStarted() {
        return started;
    }

    /** Asks a started client for an answer, unless one is already on its way. */
    public void requestLocation() {
        if (!started || pending) {
            return;
        }
        pending = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                pending = false;
                if (!started) {
                    return;
                }
                BDLocation location = locate();
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    private BDLocation locate() {
        String[] given = System.getProperty("live114.location", "").split(",");
        try {
            if (given.length >= 2) {
                boolean address = option.needAddress && given.length >= 4;
                return new BDLocation(BDLocation.TypeNetWorkLocation, Double.parseDouble(given[0].trim()), Double.parseDouble(given[1].trim()),
                        address ? given[2].trim() : null, address ? given[3].trim() : null);
            }
        } catch (NumberFormatException e) {
            // not a fix
        }
        return new BDLocation(BDLocation.TypeCriteriaException, Double.MIN_VALUE, Double.MIN_VALUE, null, null);
    }
}
