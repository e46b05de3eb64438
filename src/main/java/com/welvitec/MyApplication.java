/*
 * Sets up the process: it stores the singleton and prepares shared preferences, the ad config and
 * the night-mode theme. It also exposes initMapSdk for the welcome screen to call once privacy
 * consent exists. Until the stored "isReadPrivacy" flag is true, only Umeng's pre-initialization
 * runs here, and full analytics setup happens later in the welcome flow.
 */
package com.welvitec;

import android.content.Context;
import android.os.Build;
import android.os.RemoteException;
import android.os.StrictMode;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.welvitec.common.ThemeSettings;
import com.welvitec.bean.PoiBean;
import com.welvitec.tools.AppMetaData;
import com.welvitec.tools.SpUtils;
import com.umeng.commonsdk.UMConfigure;
import com.viewstreetvr.net.net.NetApplication;
import com.yingyongduoduo.ad.config.AdConfigManager;

public class MyApplication extends NetApplication {

    /**
     * Replaced with an empty PoiBean on every process start, so it is non-null once onCreate has
     * run.
     */
    public static PoiBean currentPoi;

    private static MyApplication instance;

    /**
     * Returns null if called before onCreate has run.
     */
    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        currentPoi = new PoiBean();
        // SpUtils must be initialized before the privacy flag can be read just below.
        SpUtils.init(this);

        //未同意隐私政策前只进行友盟的预初始化
        if (!(boolean) SpUtils.get("isReadPrivacy", false)) {
            UMConfigure.preInit(this, AppMetaData.getMetaData("UMENG_APPKEY"), AppMetaData.getMetaData("UMENG_CHANNEL"));
        }
        AdConfigManager.init(this);
        updateNightMode();
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.detectFileUriExposure();
        }
    }


    public void updateNightMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A stored night-mode value of 2 selects the dark theme, and every other value selects
            // the light one. Below API 21 nothing is set.
            if (ThemeSettings.getNightMode() == 2) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
        }
    }

    public void initMapSdk() {
        // Tells AMap that the privacy notice was shown and accepted before the maps SDK is
        // initialized.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        try {
            MapsInitializer.initialize(getApplicationContext());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files right after the base context is attached, before
        // onCreate runs.
        MultiDex.install(this);
    }
}
