// Stand-in for the AMap SDK, see README.
package com.amap.api.maps.model;

public class Poi {
    private final String name, id;
    private final LatLng point;

    public Poi(String name, LatLng coordinate, String poiId) { this.name = name; point = coordinate; id = poiId; }

    public String getName() { return name; }
    public LatLng getCoordinate() { return point; }
    public String getPoiId() { return id; }
}
