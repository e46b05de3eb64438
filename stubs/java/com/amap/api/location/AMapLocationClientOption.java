// Stand-in for the AMap SDK, see README.
package com.amap.api.location;

public class AMapLocationClientOption {
    long interval = 2000;

    // Always high accuracy: GPS and network.
    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) { return this; }
    public AMapLocationClientOption setInterval(long ms) { interval = ms; return this; }
    public AMapLocationClientOption setSensorEnable(boolean enabled) { return this; }

    public enum AMapLocationMode { Hight_Accuracy }
}
