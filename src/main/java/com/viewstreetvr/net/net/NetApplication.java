/*
 * Keeps the Application instance in a static field so the network package can reach a Context and
 * the manifest meta-data without having one passed in.
 */
package com.viewstreetvr.net.net;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

public class NetApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Before this runs, getContext returns null.
        context = this;
    }

    static Context getContext() {
        return context;
    }

    // Base address of the server, from the manifest meta-data SERVER_URL (ends with "/").
    static String getServerUrl() throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                .metaData.getString("SERVER_URL");
    }
}
