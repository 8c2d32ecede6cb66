// Stands in for the Baidu map SDK (com.baidu.mapapi): a marker, shown as an ImageView on the MapView (its tag is
// the Marker); a tap on it goes to the map's OnMarkerClickListener.
package com.baidu.mapapi.map;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    final LatLng position;
    final ImageView view;
    private BitmapDescriptor icon;
    private Bundle extraInfo;

    Marker(final BaiduMap map, LatLng position, BitmapDescriptor icon) {
        this.position = position;
        view = new ImageView(map.mapView.getContext());
        view.setTag(this);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                map.onMarkerClick(Marker.this);
            }
        });
        setIcon(icon);
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        icon.showIn(view);
    }
}
