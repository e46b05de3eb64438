// Stand-in for the AMap SDK, see README.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

import static java.lang.Math.*;

public class AMapUtils {
    // Great-circle (haversine) distance in metres.
    public static float calculateLineDistance(LatLng a, LatLng b) {
        double h = pow(sin(toRadians(b.latitude - a.latitude) / 2), 2) + cos(toRadians(a.latitude)) * cos(toRadians(b.latitude))
                * pow(sin(toRadians(b.longitude - a.longitude) / 2), 2);
        return (float) (2 * 6371009 * asin(sqrt(h)));
    }
}
