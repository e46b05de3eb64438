// Stand-in for the AMap SDK, see README.
package com.amap.api.maps.model;

import java.util.List;

public class Marker {
    private final MarkerOptions options;
    private final List<Marker> map;

    public Marker(MarkerOptions options, List<Marker> map) { this.options = options; this.map = map; }

    public LatLng getPosition() { return options.position; }
    public String getTitle() { return options.title; }
    public void remove() { map.remove(this); }
}
