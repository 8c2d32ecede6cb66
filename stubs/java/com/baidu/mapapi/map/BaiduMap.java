// Stands in for the Baidu map SDK (com.baidu.mapapi): the map of a MapView. No map service is reached and no map is
// drawn: it keeps its centre, zoom and overlays, shows each marker on the MapView at its place from the centre, and
// reports taps and moves to its listeners.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    final MapView mapView;
    final List<Marker> markers = new ArrayList<>();
    private final Projection projection = new Projection(this);
    private MapStatus status = new MapStatus(new LatLng(0, 0), 12);
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnMapStatusChangeListener statusChangeListener;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.addTo(this);
        if (overlay instanceof Marker) {
            markers.add((Marker) overlay);
            mapView.addOverlayView(((Marker) overlay).view);
        }
        return overlay;
    }

    /** Removes every overlay. */
    public void clear() {
        for (Marker marker : markers) {
            mapView.removeView(marker.view);
        }
        markers.clear();
    }

    public void setMapStatus(MapStatusUpdate update) {
        move(update);
    }

    /** Moves at once: the stand-in has no animation. */
    public void animateMapStatus(MapStatusUpdate update) {
        move(update);
    }

    private void move(MapStatusUpdate update) {
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeStart(status);
        }
        status = update.applyTo(status);
        mapView.requestLayout();
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChange(status);
            statusChangeListener.onMapStatusChangeFinish(status);
        }
    }

    public Projection getProjection() {
        return projection;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        showMyLocation();
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        showMyLocation();
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
        showMyLocation();
    }

    /** The location layer: the configuration's picture at the user's position, while it is enabled. */
    private void showMyLocation() {
        boolean shown = myLocationEnabled && myLocationData != null && myLocationConfiguration != null
                && myLocationConfiguration.customMarker != null;
        if (shown) {
            myLocationConfiguration.customMarker.showIn(mapView.myLocationView);
        }
        mapView.showMyLocation(shown ? myLocationData.position : null);
    }

    void onMarkerClick(Marker marker) {
        if (markerClickListener != null) {
            markerClickListener.onMarkerClick(marker);
        }
    }

    void onMapClick(float x, float y) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(fromScreen(x, y));
        }
    }

    /** Pixels per degree: the world is 256 pixels wide at zoom 0 and doubles with each level. */
    private double scale() {
        return 256 * Math.pow(2, status.zoom) / 360;
    }

    float toScreenX(LatLng point) {
        return (float) (mapView.getWidth() / 2f + (point.longitude - status.target.longitude) * scale());
    }

    float toScreenY(LatLng point) {
        return (float) (mapView.getHeight() / 2f - (point.latitude - status.target.latitude) * scale());
    }

    LatLng fromScreen(float x, float y) {
        return new LatLng(status.target.latitude - (y - mapView.getHeight() / 2f) / scale(),
                status.target.longitude + (x - mapView.getWidth() / 2f) / scale());
    }
}
