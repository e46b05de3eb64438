// Stand-in for the AMap SDK, see README.
package com.amap.api.maps;

import android.content.Context;

public class MapsInitializer {
    public static void initialize(Context context) {}
}
