// Stand-in for the AMap SDK, see README.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final int errorCode;

    AMapLocation(Location fix, int errorCode) { super(fix); this.errorCode = errorCode; }

    public int getErrorCode() { return errorCode; }
    /**
     * From the fix's extras here; the SDK's city comes from its own address lookup.
     */
    public String getCity() { return getExtras() == null ? "" : getExtras().getString("city", ""); }
}
