// Stand-in for the AMap SDK, see README.
package com.amap.api.maps;

public class UiSettings {
    /**
     * Each setter ignores its argument; the SDK applies it.
     */
    public void setMyLocationButtonEnabled(boolean b) {}
    public void setScaleControlsEnabled(boolean b) {}
    public void setZoomGesturesEnabled(boolean b) {}
    public void setTiltGesturesEnabled(boolean b) {}
    public void setRotateGesturesEnabled(boolean b) {}
    public void setZoomControlsEnabled(boolean b) {}
    public void setIndoorSwitchEnabled(boolean b) {}
    public void setCompassEnabled(boolean b) {}
    public void setLogoLeftMargin(int px) {}
    public void setLogoBottomMargin(int px) {}
}
