// Stand-in for the AMap SDK, see README.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class CameraUpdateFactory {
    private static final float K = Float.NaN; // keep

    public static CameraUpdate changeLatLng(LatLng target) { return new CameraUpdate(target, K, 0, K, K); }
    public static CameraUpdate zoomTo(float zoom) { return new CameraUpdate(null, zoom, 0, K, K); }
    public static CameraUpdate zoomIn() { return new CameraUpdate(null, K, 1, K, K); }
    public static CameraUpdate zoomOut() { return new CameraUpdate(null, K, -1, K, K); }
    public static CameraUpdate changeTilt(float tilt) { return new CameraUpdate(null, K, 0, tilt, K); }
    public static CameraUpdate changeBearing(float bearing) { return new CameraUpdate(null, K, 0, K, bearing); }
}
