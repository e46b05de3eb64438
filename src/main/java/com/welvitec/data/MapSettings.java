/*
 * Reads map display options through SpUtils. Each option has a default that applies until its key
 * is stored, and only the traffic layer has a setter here.
 */
package com.welvitec.data;

import com.welvitec.tools.SpUtils;

public class MapSettings {
    /**
     * The unboxing cast needs the value stored under the key to be a Boolean.
     */
    private static boolean is(String key, boolean def) { return (boolean) SpUtils.get(key, def); }
    public static boolean isScaleControlsEnabled() { return is("scaleControls", true); }
    public static boolean isZoomGesturesEnabled() { return is("zoomGestures", true); }
    public static boolean isTiltGesturesEnabled() { return is("tiltGestures", true); }
    public static boolean isRotateGesturesEnabled() { return is("rotateGestures", true); }
    public static boolean isTrafficEnabled() { return is("traffic", false); }
    public static void setTrafficEnabled(boolean enabled) { SpUtils.put("traffic", enabled); }
    public static int getMapStyle() { return (int) SpUtils.get("mapStyle", 1); }
    public static boolean isSatelliteMode() { return is("satellite", false); }
    public static boolean isControlsOnRight() { return is("controlsOnRight", true); }
}
