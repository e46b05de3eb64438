// Stand-in for the AMap SDK, see README.
package com.amap.api.maps.model;

public class BitmapDescriptor {
}
