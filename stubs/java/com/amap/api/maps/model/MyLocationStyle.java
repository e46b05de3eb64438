// Stand-in for the AMap SDK, see README.
package com.amap.api.maps.model;

/**
 * All settings are dropped; the SDK applies them.
 */
public class MyLocationStyle {
    public MyLocationStyle interval(long ms) { return this; }
    public MyLocationStyle myLocationType(int type) { return this; }
    public MyLocationStyle radiusFillColor(int color) { return this; }
    public MyLocationStyle strokeColor(int color) { return this; }
    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) { return this; }
}
