/*
 * Reads this app's own package data on each call (manifest meta-data, version name and display
 * label) through one PackageInfo lookup against the application singleton.
 */
package com.welvitec.tools;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.welvitec.MyApplication;

public class AppMetaData {
    private static PackageInfo info() {
        Context c = MyApplication.getInstance();
        try {
            // GET_META_DATA is what fills applicationInfo.metaData; without it the bundle is not
            // loaded.
            return c.getPackageManager().getPackageInfo(c.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getMetaData(String key) {
        Object value = info().applicationInfo.metaData.get(key);
        return value == null ? null : value.toString();
    }

    /**
     * Bundle.getInt gives 0 when the key is missing or holds a value that is not an int.
     */
    public static int getWelcomeImage() { return info().applicationInfo.metaData.getInt("WELCOME_IMAGE"); }

    public static String getVersionName() { return info().versionName; }

    public static String getAppName() {
        return info().applicationInfo.loadLabel(MyApplication.getInstance().getPackageManager()).toString();
    }
}
