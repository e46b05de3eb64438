// Stand-in for the AMap SDK, see README.
package com.amap.api.maps;

import com.amap.api.maps.model.*;

public final class CameraUpdate {
    private final LatLng target;
    private final float zoom, zoomBy, tilt, bearing; // NaN: keep

    CameraUpdate(LatLng t, float z, float by, float tilt, float b) { target = t; zoom = z; zoomBy = by; this.tilt = tilt; bearing = b; }

    CameraPosition apply(CameraPosition p, float min, float max) {
        float z = Float.isNaN(zoom) ? p.zoom + zoomBy : zoom;
        return new CameraPosition(target != null ? target : p.target, Math.max(min, Math.min(max, z)),
                Float.isNaN(tilt) ? p.tilt : tilt, Float.isNaN(bearing) ? p.bearing : bearing);
    }
}
