// Stand-in for the AMap SDK, see README.
package com.amap.api.services.core;

public class LatLonPoint {
    private final double lat, lng;

    public LatLonPoint(double lat, double lng) { this.lat = lat; this.lng = lng; }

    public double getLatitude() { return lat; }
    public double getLongitude() { return lng; }
}
