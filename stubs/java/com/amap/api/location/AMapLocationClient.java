// Stand-in for the AMap SDK, see README.
package com.amap.api.location;

import android.content.Context;
import android.location.*;
import android.os.Handler;
import android.os.Looper;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

public class AMapLocationClient {
    private final Context context;
    private final LocationListener updates = fix -> deliver(new AMapLocation(fix, 0));
    private AMapLocationListener listener;
    private long interval = 2000;

    public AMapLocationClient(Context context) throws Exception { this.context = context.getApplicationContext(); }

    // Nothing is sent anywhere, so there is no consent to keep.
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {}
    public static void updatePrivacyAgree(Context context, boolean isAgree) {}

    public void setLocationListener(AMapLocationListener l) { listener = l; }
    public void setLocationOption(AMapLocationClientOption option) { interval = option.interval; }

    // GPS and network updates and the last GPS fix; no permission: error 12.
    public void startLocation() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            if (context.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION") != PERMISSION_GRANTED) {
                throw new SecurityException();
            }
            lm.requestLocationUpdates("gps", interval, 0, updates, Looper.getMainLooper());
            lm.requestLocationUpdates("network", interval, 0, updates, Looper.getMainLooper());
            Location last = lm.getLastKnownLocation("gps");
            if (last != null) deliver(new AMapLocation(last, 0));
        } catch (SecurityException e) {
            deliver(new AMapLocation(new Location("lbs"), 12));
        }
    }

    public void stopLocation() {
        ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(updates);
    }

    // A destroyed client delivers nothing more, not even a fix already posted.
    public void onDestroy() { listener = null; }

    private void deliver(AMapLocation fix) {
        new Handler(Looper.getMainLooper()).post(() -> { if (listener != null) listener.onLocationChanged(fix); });
    }
}
