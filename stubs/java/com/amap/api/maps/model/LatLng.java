// Stand-in for the AMap SDK, see README.
package com.amap.api.maps.model;

public class LatLng {
    public final double latitude, longitude;

    public LatLng(double lat, double lng) { latitude = lat; longitude = lng; }
}
