// Stands in for the Baidu map SDK (com.baidu.mapapi): the map view, a plain FrameLayout with no map drawn. Its
// children are the markers of its BaiduMap (ImageViews tagged with their Marker, placed with their bottom centre at
// their point) and the location layer; a tap elsewhere on it goes to the map's OnMapClickListener.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {
    private final BaiduMap map;
    final ImageView myLocationView;
    private LatLng myLocation;
    private float touchX = Float.NaN;
    private float touchY = Float.NaN;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(232, 228, 216));
        map = new BaiduMap(this);
        myLocationView = new ImageView(context);
        myLocationView.setVisibility(GONE);
        addOverlayView(myLocationView);
        // A tap that no marker takes; without a touch (performClick) it is at the centre.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                map.onMapClick(Float.isNaN(touchX) ? getWidth() / 2f : touchX, Float.isNaN(touchY) ? getHeight() / 2f : touchY);
                touchX = Float.NaN;
                touchY = Float.NaN;
            }
        });
    }

    public BaiduMap getMap() {
        return map;
    }

    /** The stand-in has no zoom controls. */
    public void showZoomControls(boolean show) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
        showMyLocation(null);
    }

    void addOverlayView(View view) {
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    void showMyLocation(LatLng position) {
        myLocation = position;
        myLocationView.setVisibility(position == null ? GONE : VISIBLE);
        requestLayout();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        return super.onTouchEvent(event);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (Marker marker : map.markers) {
            place(marker.view, marker.position, marker.view.getMeasuredHeight());
        }
        if (myLocation != null) {
            place(myLocationView, myLocation, myLocationView.getMeasuredHeight() / 2);
        }
    }

    /** Lays the view out with its horizontal centre, and the given height above its bottom, at the point. */
    private void place(View view, LatLng point, int above) {
        int x = Math.round(map.toScreenX(point)) - view.getMeasuredWidth() / 2;
        int y = Math.round(map.toScreenY(point)) - above;
        view.layout(x, y, x + view.getMeasuredWidth(), y + view.getMeasuredHeight());
    }
}
