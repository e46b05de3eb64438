/*
 * Lists visible GNSS satellites with constellation, id, azimuth, elevation and signal strength,
 * plus how many are used in the fix. The callback is created once in initView and registered only
 * while the screen is resumed, on the main looper, so showSatellites can update views directly.
 * Below Android 7.0 callback stays null, nothing is registered and the text stays as the layout
 * sets it.
 */
package com.welvitec.content.activity;

import android.content.Context;
import android.location.GnssStatus;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.welvitec.R;
import com.welvitec.base.BaseActivity;
import com.welvitec.databinding.ActivityRadarBinding;

import java.util.Locale;

public class RadarActivity extends BaseActivity<ActivityRadarBinding> {
    // Indexed by GnssStatus.CONSTELLATION_*; IRNSS and unknown types show as 其他.
    private static final String[] NAMES = {"其他", "GPS", "SBAS", "GLONASS", "QZSS", "北斗", "Galileo"};
    private LocationManager locationManager;
    private GnssStatus.Callback callback;

    @Override
    protected int layoutId() {
        return R.layout.activity_radar;
    }

    @Override
    protected void initView() {
        setCenterTitle("卫星雷达");
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // GnssStatus exists from Android 7.0 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            callback = new GnssStatus.Callback() {
                @Override
                public void onSatelliteStatusChanged(GnssStatus status) {
                    showSatellites(status);
                }
            };
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (callback != null) {
            // Registering requires location permission; without it the platform throws
            // SecurityException.
            locationManager.registerGnssStatusCallback(callback, new Handler(Looper.getMainLooper()));
        }
    }

    @Override
    protected void onPause() {
        if (callback != null) {
            // Unregistering before super.onPause stops updates while the screen is not in front.
            locationManager.unregisterGnssStatusCallback(callback);
        }
        super.onPause();
    }

    private void showSatellites(GnssStatus status) {
        StringBuilder text = new StringBuilder();
        // Counts satellites used in the fix while the listing is built.
        int used = 0;
        for (int i = 0; i < status.getSatelliteCount(); i++) {
            int type = status.getConstellationType(i);
            if (status.usedInFix(i)) {
                used++;
            }
            // Types at or past NAMES.length fall back to index 0. %.0f rounds angles to whole
            // degrees and %.1f rounds signal to one decimal, so an azimuth of 123.6 prints 124.
            text.append(String.format(Locale.getDefault(), "%s %d  方位 %.0f°  仰角 %.0f°  信号 %.1f dB-Hz\n",
                    type < NAMES.length ? NAMES[type] : NAMES[0], status.getSvid(i),
                    status.getAzimuthDegrees(i), status.getElevationDegrees(i), status.getCn0DbHz(i)));
        }
        // The visible count includes satellites that are not used in the fix.
        viewBinding.tvSummary.setText("可见卫星 " + status.getSatelliteCount() + " 颗，使用 " + used + " 颗");
        viewBinding.tvSatellites.setText(text);
    }
}
